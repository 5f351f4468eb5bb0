/*
 * Holds fixed composable lambdas that show PaymentMethodScaffold full screen and inside a dialog,
 * each with a one-line text as content and a back handler that does nothing.
 */
package video.joinbits.ui.home.settings.payment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import video.joinbits.ui.theme.OffWhite150

internal object `ComposableSingletons$PaymentMethodScaffoldKt` {
    /**
     * Passed as the content of lambda_2, just as lambda_3 is passed to lambda_4.
     */
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        Text(text = "Full screen", color = OffWhite150)
    }

    internal val lambda_2: @Composable () -> Unit = {
        PaymentMethodScaffold(showInDialog = false, onBack = { }, content = lambda_1)
    }

    internal val lambda_3: @Composable ColumnScope.() -> Unit = {
        Text(text = "Dialog", color = OffWhite150)
    }

    internal val lambda_4: @Composable () -> Unit = {
        PaymentMethodScaffold(showInDialog = true, onBack = { }, content = lambda_3)
    }
}

/*
 * Holds ready-made composable lambdas that render ShippingAddressScaffold in full-screen and
 * dialog modes, each with a no-op back handler and a text label, plus standalone ColumnScope
 * bodies carrying the same labels.
 */
package video.joinbits.ui.home.settings.shipping

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import video.joinbits.ui.theme.offWhite150

val fullScreenContent: @Composable (ColumnScope.() -> Unit) = {
    Text("Full screen", color = offWhite150)
}
val fullScreenScaffold: @Composable (() -> Unit) = {
    ShippingAddressScaffold(
        showInDialog = false,
        onBack = { }
    ) {
        Text("Full screen", color = offWhite150)
    }
}
val dialogContent: @Composable (ColumnScope.() -> Unit) = {
    Text("Dialog", color = offWhite150)
}
/**
 * Matches the full-screen variant except that showInDialog is true, so the two scaffold lambdas
 * differ only in display mode and label text.
 */
val dialogScaffold: @Composable (() -> Unit) = {
    ShippingAddressScaffold(
        showInDialog = true,
        onBack = { }
    ) {
        Text("Dialog", color = offWhite150)
    }
}

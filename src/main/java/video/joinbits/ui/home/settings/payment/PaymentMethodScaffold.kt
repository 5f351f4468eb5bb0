/*
 * Wraps payment-method screen content in one of two frames, chosen by a flag: a full-screen header
 * scaffold for settings, or a scrollable dialog-style column with a top line and a back button.
 * Callers pass the same onBack and column content either way, so the content itself does not
 * depend on where it is shown.
 */
package video.joinbits.ui.home.settings.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.buttons.UpButton
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.theme.Space

@Composable
fun PaymentMethodScaffold(
    showInDialog: Boolean,
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (showInDialog) {
        PaymentMethodDialogScaffold(onBack, content)
    } else {
        HeaderWithShapesScaffold(HeaderType.SETTINGS_PAYMENT_METHOD, onBack, content = content)
    }
}

@Composable
private fun PaymentMethodDialogScaffold(
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // wrapContentHeight lets the column size itself to its children, and verticalScroll lets it
    // scroll when they need more height than the container allows.
    Column(
        modifier =
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Space.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // The top line is centered in a full-width box, while the back button below stays
        // start-aligned.
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = Space.large),
            contentAlignment = Alignment.TopCenter,
        ) {
            BottomDialogTopLine()
        }
        Box(
            contentAlignment = Alignment.CenterStart,
        ) {
            UpButton(onBack)
        }
        content()
    }
}

@PreviewLightDark
@Composable
fun PaymentMethodScaffoldFullScreenPreview() {
    VoggtThemeWithSurface {
        // false selects the header-scaffold variant, and the preview at 82 passes true for the
        // dialog variant.
        PaymentMethodScaffold(false, {}) {
            Text("Hallo")
            Text("Hallo2")
        }
    }
}

@PreviewLightDark
@Composable
fun PaymentMethodScaffoldDialogPreview() {
    VoggtThemeWithSurface {
        PaymentMethodScaffold(true, {}) {
            Text("Hallo")
            Text("Hallo2")
        }
    }
}

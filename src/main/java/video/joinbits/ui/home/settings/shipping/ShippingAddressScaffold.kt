/*
 * Chooses between two layouts for shipping-address screens and places the caller's column content
 * inside the chosen one. When showInDialog is true, a private scrollable column stacks a top-line
 * handle, an up button wired to onBack, and then the content. Otherwise the shared header scaffold
 * with the SETTINGS_SHIPPING_ADDRESS header type hosts the content. The two previews at the end
 * render each branch with empty content and a no-op back handler.
 */
package video.joinbits.ui.home.settings.shipping

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.buttons.UpButton
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.theme.Space

@Composable
fun ShippingAddressScaffold(
    showInDialog: Boolean,
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's lambda is rewrapped in both branches, so the same ColumnScope content runs in
    // whichever layout is picked, and onBack reaches either one.
    if (showInDialog) {
        ShippingAddressDialogScaffold(
            onBack = onBack,
            content = { content() },
        )
    } else {
        HeaderWithShapesScaffold(
            HeaderType.SETTINGS_SHIPPING_ADDRESS,
            onBack,
        ) {
            content()
        }
    }
}

@Composable
private fun ShippingAddressDialogScaffold(
    onBack: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // fillMaxHeight with verticalScroll lets tall content scroll inside the dialog. Because the
    // content emits straight into this column, spacedBy(Space.large) spaces the handle, the up
    // button and each content child equally.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Space.large),
    ) {
        // The full-width box with TopCenter alignment keeps the handle horizontally centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.large),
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

@Composable
fun PaymentMethodScaffoldFullScreenPreview() {
    // Shows the full-screen header branch.
    VoggtThemeWithSurface(
        content = {
            ShippingAddressScaffold(
                showInDialog = false,
                onBack = {},
                content = {},
            )
        },
    )
}

@Composable
fun ShippingAddressScaffoldPreview() {
    // Shows the dialog branch.
    VoggtThemeWithSurface(
        content = {
            ShippingAddressScaffold(
                showInDialog = true,
                onBack = {},
                content = {},
            )
        },
    )
}

package video.joinbits.ui.show.restriction

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.LargeRoundedShape
import video.joinbits.ui.theme.OffWhite150

@Composable
fun BuyRestrictionDialog(
    isEuropeanBuyer: Boolean,
    onBackHome: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Back press and a tap outside both call onDismiss; onBackHome is passed only to
    // BuyRestrictionDialogContent.
    Dialog(
        onDismissRequest = remember(onDismiss) { { onDismiss.invoke() } },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        Card(
            shape = LargeRoundedShape,
            colors = CardDefaults.cardColors(containerColor = OffWhite150)
        ) {
            BuyRestrictionDialogContent(
                onDismiss = { onDismiss.invoke() },
                isEuropeanBuyer = isEuropeanBuyer,
                onBackHome = onBackHome
            )
        }
    }
}

/**
 * Previews only the European-buyer variant.
 */
@Preview
@Composable
fun BuyRestrictionDialogPreview() {
    VoggtThemeWithSurface {
        BuyRestrictionDialog(
            isEuropeanBuyer = true,
            onDismiss = { },
            onBackHome = { }
        )
    }
}

package video.joinbits.ui.show.restriction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.theme.LargeRoundedShape
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black160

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
 * Why the buyer can't buy (the seller ships from the other side of the UK/EU border), with a button
 * back home; the close icon dismisses.
 */
@Composable
fun BuyRestrictionDialogContent(onDismiss: () -> Unit, isEuropeanBuyer: Boolean, onBackHome: () -> Unit) {
    Column(modifier = Modifier.padding(Space.large), verticalArrangement = Arrangement.spacedBy(Space.medium)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.buy_restriction_title),
                style = Style.Common.title3.copy(color = black160),
            )
            Icon(
                modifier = Modifier.size(24.dp).clickable(onClick = onDismiss),
                painter = painterResource(R.drawable.ic_close_white),
                contentDescription = null,
                tint = black160,
            )
        }
        Text(
            text = stringResource(
                if (isEuropeanBuyer) R.string.buy_restriction_european_buyer_description
                else R.string.buy_restriction_british_buyer_description
            ),
            style = Style.Common.callout1.copy(color = black140),
        )
        PrimaryButton(text = stringResource(R.string.buy_restriction_back_home_button), modifier = Modifier.fillMaxWidth(), onClick = onBackHome)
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

/*
 * Shows a modal dialog explaining that buying is restricted, choosing the description text from
 * whether the buyer is European. BuyRestrictionDialog wraps the content in a Dialog and a Card and
 * passes both callbacks down. Back press, a tap outside and the OK button all go to onDismiss,
 * while the primary button calls onBackHome.
 */
package video.joinbits.ui.show.restriction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import video.joinbits.R
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.theme.Black150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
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
    // The dismiss lambda is remembered with onDismiss as its key, so a new wrapper is built only
    // when a different callback instance arrives.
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
            // onDismiss is wrapped in a fresh lambda here, while onBackHome is passed through
            // unchanged; both become button click handlers in the content.
            BuyRestrictionDialogContent(
                onDismiss = { onDismiss.invoke() },
                isEuropeanBuyer = isEuropeanBuyer,
                onBackHome = onBackHome
            )
        }
    }
}

@Preview
@Composable
fun BuyRestrictionDialogPreview() {
    // The preview renders only the European variant inside the app theme; change the flag to see
    // the other description.
    VoggtThemeWithSurface {
        BuyRestrictionDialog(
            isEuropeanBuyer = true,
            onDismiss = { },
            onBackHome = { }
        )
    }
}

/**
 * Why buying is not possible here (the European-buyer text for a buyer in the EU), with a way back
 * to the feed and a close button.
 */
@Composable
fun BuyRestrictionDialogContent(
    onDismiss: () -> Unit,
    isEuropeanBuyer: Boolean,
    onBackHome: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(Space.large),
        verticalArrangement = Arrangement.spacedBy(Space.medium),
    ) {
        Text(text = stringResource(R.string.show_buy_restriction_title), style = Style.Common.body2, color = Black150)
        // The flag chooses the resource: true selects the European description and false the
        // generic one, and the title stays the same.
        Text(
            text = stringResource(
                if (isEuropeanBuyer) R.string.show_buy_restriction_european_description else R.string.show_buy_restriction_description
            ),
            style = Style.Common.body3,
            color = Black150,
        )
        // This button calls only onBackHome and never onDismiss, so closing the dialog afterwards
        // is left to the caller.
        PrimaryButton(text = stringResource(R.string.show_buy_restriction_back_home), onClick = onBackHome)
        SecondaryButton(text = stringResource(R.string.shared_ok), onClick = onDismiss)
    }
}

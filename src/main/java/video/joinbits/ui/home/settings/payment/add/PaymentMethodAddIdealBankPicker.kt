/*
 * Shows a modal dialog where the user picks an iDEAL bank from radio buttons and confirms with a
 * button. The outer composable holds the current choice in local state and passes it down. The
 * content composable only draws the list and reports clicks back. The caller hears about the
 * choice only through onBankSelected, which fires when the dialog is dismissed or the button is
 * pressed.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.payment.PaymentIdealBank
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.RadioButton
import video.joinbits.ui.theme.Black150
import video.joinbits.ui.theme.LargeRoundedShape
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.TextDialogHeader

@Composable
fun PaymentMethodAddIdealBankPicker(
    initialBank: PaymentIdealBank?,
    onBankSelected: (PaymentIdealBank?) -> Unit
) {
    // Seeded from initialBank once: since remember has no key, a later change to initialBank is
    // ignored while the dialog stays in composition.
    var selectedBank by remember { mutableStateOf(initialBank) }
    // Dismissing the dialog reports the current choice just as the button does. It can report null
    // if nothing was picked and initialBank was null.
    Dialog(
        onDismissRequest = { onBankSelected(selectedBank) },
        content = {
            Surface(
                modifier = Modifier.padding(vertical = Space.extraLarge),
                shape = LargeRoundedShape,
                color = Black150
            ) {
                // Radio clicks only change the local state, so nothing reaches the caller until
                // validate or dismiss.
                PaymentMethodAddIdealBankPickerContent(
                    selectedBank = selectedBank,
                    onBankClick = { selectedBank = it },
                    onValidate = { onBankSelected(selectedBank) }
                )
            }
        }
    )
}

@Preview
@Composable
fun PaymentMethodAddIdealBankPickerContentPreview() {
    VoggtThemeWithSurface {
        // With UNKNOWN as the initial bank, no radio shows as selected, because UNKNOWN is
        // filtered out of the list. The button is still enabled because the selection is non-null.
        PaymentMethodAddIdealBankPicker(initialBank = PaymentIdealBank.UNKNOWN, onBankSelected = {})
    }
}

@Composable
fun PaymentMethodAddIdealBankPickerContent(
    selectedBank: PaymentIdealBank?,
    onBankClick: (PaymentIdealBank) -> Unit,
    onValidate: () -> Unit
) {
    val scrollState = rememberScrollState()
    LazyColumn(
        modifier = Modifier.scrollable(scrollState, Orientation.Vertical),
        contentPadding = PaddingValues(vertical = Space.large),
        verticalArrangement = Arrangement.spacedBy(Space.small),
        content = {
            item {
                Text(
                    modifier = Modifier.padding(horizontal = Space.large),
                    text = stringResource(R.string.shared_payment_method_add_ideal_dialog_bank),
                    style = TextDialogHeader
                )
            }
            items(
                items = PaymentIdealBank
                    .values()
                    .filter { it != PaymentIdealBank.UNKNOWN }
            ) {
                RadioButton(
                    modifier = Modifier.padding(horizontal = Space.large),
                    text = it.label,
                    selected = selectedBank == it,
                    onClick = { onBankClick(it) }
                )
            }
            item {
                Spacer(Modifier.height(Space.extraLarge))
                // Enabled for any non-null choice, including an UNKNOWN initial value that no row
                // displays.
                PrimaryButton(
                    modifier = Modifier
                        .padding(horizontal = Space.large)
                        .fillMaxWidth(),
                    text = stringResource(R.string.shared_next),
                    onClick = { onValidate() },
                    enabled = selectedBank != null
                )
            }
        }
    )
}

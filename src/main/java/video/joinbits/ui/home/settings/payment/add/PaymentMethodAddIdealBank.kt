/*
 * Collects an iDEAL bank choice and passes it to a save callback. The read-only field shows the
 * chosen bank's label, and focusing it sets a local flag that shows the picker. Picking a bank
 * stores it, hides the picker and clears focus, so focusing the field again reopens the picker.
 * The save button is enabled only when the caller's button state is ENABLED and a bank has been
 * chosen.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.payment.PaymentIdealBank
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.Section
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space

@Composable
fun PaymentMethodAddIdealBank(
    buttonState: ButtonState,
    onAdd: (PaymentIdealBank) -> Unit,
) {
    // Read during composition because the picker's selection callback runs later, outside
    // composition, and still needs it to drop focus from the field.
    val focusManager = LocalFocusManager.current
    // Starts as null, so no label and a disabled save button, until the picker reports a choice.
    var bank: PaymentIdealBank? by remember { mutableStateOf(null) }
    var showBankPicker by remember { mutableStateOf(false) }
    Column {
        Section(
            title = stringResource(R.string.payment_method_ideal_bank_title),
            spacing = Space.small,
        ) {
            // Read-only field: focusing it opens the bank picker
            TextField(
                value = bank?.label ?: "",
                onValueChange = {},
                placeholder = stringResource(R.string.payment_method_ideal_bank_placeholder),
                modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.hasFocus) showBankPicker = true }.focusable(),
                trailingIcon = { Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null) },
                readOnly = true,
            )
            Spacer(modifier = Modifier.height(Space.extraLarge))
            // With ENABLED but no bank chosen, the button stays disabled; the onClick relies on
            // that check before forcing bank to non-null.
            PrimaryButton(
                text = stringResource(R.string.shared_save),
                modifier = Modifier.fillMaxWidth(),
                enabled = buttonState == ButtonState.ENABLED && bank != null,
                onClick = { onAdd(bank!!) },
            )
        }
    }
    // Drawn outside the Column and given the current bank as its starting selection.
    if (showBankPicker) {
        PaymentMethodAddIdealBankPicker(
            initialBank = bank,
            onBankSelected = {
                showBankPicker = false
                bank = it
                focusManager.clearFocus()
            },
        )
    }
}

/**
 * No bank is chosen at first, so the save button renders disabled even with ENABLED.
 */
@Preview
@Composable
fun PaymentMethodAddIdealBankPreview() {
    VoggtThemeWithSurface {
        PaymentMethodAddIdealBank(
            buttonState = ButtonState.ENABLED,
            onAdd = {},
        )
    }
}

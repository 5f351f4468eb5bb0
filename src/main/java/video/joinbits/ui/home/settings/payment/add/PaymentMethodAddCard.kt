/*
 * Collects a payment card's number, expiration and verification code in a Compose form and hands
 * the three strings to a caller's callback when the user taps save. Each field's text lives in
 * state remembered inside PaymentMethodAddCard. The number and expiration handlers cap and strip
 * input and move focus on once the capped input reaches its limit. The save button is enabled only
 * when the caller's ButtonState is ENABLED and isFormValid accepts the current lengths.
 * LegalInformation draws the row with the lock icon, the security message and the logo under the
 * fields.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.ui.compose.autofill
import video.joinbits.domain.model.ButtonState
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.Section
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.common.compose.texts.input.CreditCardExpirationDateVisualTransformation
import video.joinbits.ui.common.compose.texts.input.CreditCardNumberVisualTransformation
import video.joinbits.ui.theme.Black120
import video.joinbits.ui.theme.Black130
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

/**
 * Renders the form inside the app theme with an enabled button and an onAdd that does nothing, so
 * tapping save has no effect here.
 */
@Composable
fun PaymentMethodAddCardPreview() {
    VoggtThemeWithSurface {
        PaymentMethodAddCard(buttonState = ButtonState.ENABLED, onAdd = { _, _, _ -> })
    }
}

/**
 * Values passed to onAdd are the stored strings, not the formatted text on screen, because visual
 * transformations change only what is displayed.
 */
@Composable
fun PaymentMethodAddCard(
    buttonState: ButtonState,
    onAdd: (cardNumber: String, expiration: String, cardVerification: String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // remember keeps these values across recompositions but not across a configuration change,
    // since this is not rememberSaveable.
    var cardNumber by remember {
        mutableStateOf("")
    }
    var expiration by remember {
        mutableStateOf("")
    }
    var cardVerification by remember {
        mutableStateOf("")
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Section(
            title = stringResource(id = R.string.payment_method_card_title),
            spacing = Space.small
        ) {
            // Input is cut to 16 characters before non-digits are removed. Typing a 17th digit
            // after "1234567890123456" keeps the stored value at those 16 digits. Autofill writes
            // through onFill, which applies no cap or filter.
            TextField(
                value = cardNumber,
                onValueChange = {
                    val trimmed = it.take(16)
                    cardNumber = trimmed.filter { char -> char.isDigit() }
                    if (trimmed.length == 16) {
                        // The 16-character check counts characters before filtering, so pasted
                        // text with spaces can move focus while fewer than 16 digits are stored.
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .autofill(
                        autofillTypes = listOf(AutofillType.CreditCardNumber),
                        onFill = {
                            cardNumber = it
                        }
                    ),
                placeholder = stringResource(id = R.string.payment_method_card_number_placeholder),
                visualTransformation = CreditCardNumberVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                )
            )
            // Both fields use weight(1f), so they split the row's remaining width equally.
            Row(horizontalArrangement = Arrangement.spacedBy(Space.small), verticalAlignment = Alignment.Top) {
                // Expiration is stored as at most four digits, and the visual transformation
                // formats it for display. The same take-then-filter rule as the card number
                // applies here.
                TextField(
                    value = expiration,
                    onValueChange = {
                        val trimmed = it.take(4)
                        expiration = trimmed.filter { char -> char.isDigit() }
                        if (trimmed.length == 4) {
                            // Focus moves to the verification field once the capped input is four
                            // characters long.
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                    },
                    modifier = Modifier.weight(1f),
                    placeholder = stringResource(id = R.string.payment_method_expiration_placeholder),
                    visualTransformation = CreditCardExpirationDateVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    )
                )
                // Verification text is stored exactly as typed or autofilled. Its only constraint
                // is the minimum length that isFormValid checks.
                TextField(
                    value = cardVerification,
                    onValueChange = {
                        cardVerification = it
                    },
                    modifier = Modifier
                        .weight(1f)
                        .autofill(
                            autofillTypes = listOf(AutofillType.CreditCardSecurityCode),
                            onFill = { autofillValue ->
                                cardVerification = autofillValue
                            }
                        ),
                    placeholder = stringResource(id = R.string.payment_method_cvc_placeholder),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.clearFocus()
                        }
                    )
                )
            }
        }
        // Placed between the fields and the button so the security notice sits directly above
        // save.
        Section {
            LegalInformation()
        }
        Section {
            // enabled is recomputed on each recomposition triggered by the three states, so the
            // button follows every keystroke as well as the caller's buttonState.
            PrimaryButton(
                text = stringResource(id = R.string.shared_save),
                modifier = Modifier
                    .padding(vertical = Space.large)
                    .fillMaxWidth(),
                enabled = buttonState == ButtonState.ENABLED && isFormValid(
                    cardNumber = cardNumber,
                    expiration = expiration,
                    cardVerification = cardVerification
                ),
                onClick = {
                    onAdd(cardNumber, expiration, cardVerification)
                }
            )
        }
    }
}

/**
 * Both icons pass a null contentDescription, so accessibility services skip them and only the text
 * is read.
 */
@Composable
private fun LegalInformation(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 24dp size comes before the padding, so the glyph is drawn inside the 24dp box minus
        // Space.micro on each side.
        Icon(
            painter = painterResource(id = R.drawable.stripe_ic_lock),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(Space.micro),
            tint = Black130
        )
        Spacer(modifier = Modifier.width(Space.micro))
        Text(
            text = stringResource(R.string.payment_method_secured_title),
            style = Style.Common.callout3.copy(color = Black120),
        )
        // Color.Unspecified leaves the logo drawable in its own colors instead of applying a tint.
        Icon(
            painter = painterResource(id = R.drawable.ic_stripe_logo),
            contentDescription = null,
            modifier = Modifier
                .width(50.dp)
                .height(25.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Checks lengths only, with no date or checksum test. For example, a 15-digit number, "1226" and
 * "123" pass, while the same values with "12" as the verification code fail. Longer card numbers
 * also pass, because the test is a minimum of 15.
 */
private fun isFormValid(cardNumber: String, expiration: String, cardVerification: String): Boolean {
    return cardNumber.length >= 15 && expiration.length == 4 && cardVerification.length > 2
}

/*
 * Collects a name and an email in two text fields, prefilled from PaymentAddData, and passes both
 * strings to onAdd when the user saves. Both values live in local remembered state. isFormValid
 * decides whether the save button is enabled and which keyboard action the email field shows. On
 * first composition, focus moves to the name field once. A preview renders the form with default
 * data.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.ui.compose.autofill
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.payment.add.PaymentAddData
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space

/**
 * The fields are seeded from data only on first composition, because remember has no keys, so a
 * later change to data does not overwrite what the user typed.
 */
@Composable
fun PaymentMethodAddBancontactDetails(
    buttonState: ButtonState,
    data: PaymentAddData,
    onAdd: (name: String, email: String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // One remembered instance is attached to the name field and used by the LaunchedEffect below,
    // so both refer to the same field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // A null name or email starts as an empty string, which keeps isFormValid false until both are
    // filled in.
    var name by remember { mutableStateOf(data.name ?: "") }
    var email by remember { mutableStateOf(data.email ?: "") }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Vertical padding of Space.medium above and below frames the title and the field block as
        // one section.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium)
        ) {
            SectionTitle(
                title = stringResource(R.string.payment_method_account_title),
                modifier = Modifier
                    .padding(horizontal = Space.large)
                    .padding(bottom = Space.large)
            )

            // Inside this column, the email field's IME action is Done only when both fields are
            // non-blank, and Done calls onAdd only if buttonState is ENABLED. Otherwise the action
            // is Next, which just clears focus.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.small),
                horizontalAlignment = Alignment.Start
            ) {
                // Name field
                TextField(
                    value = name,
                    onValueChange = { name = it },
                    placeholder = stringResource(R.string.payment_method_name_placeholder),
                    modifier = Modifier
                        .fillMaxWidth()
                        .autofill(autofillTypes = listOf(AutofillType.PersonFullName)) { name = it }
                        .focusRequester(focusRequester),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    )
                )

                // Email field
                TextField(
                    value = email,
                    onValueChange = { email = it },
                    placeholder = stringResource(R.string.payment_method_email_placeholder),
                    modifier = Modifier
                        .fillMaxWidth()
                        .autofill(autofillTypes = listOf(AutofillType.EmailAddress)) { email = it },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = if (isFormValid(name, email)) ImeAction.Done else ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { if (buttonState == ButtonState.ENABLED) onAdd(name, email) },
                        onNext = { focusManager.clearFocus() },
                    )
                )

                // Because the column uses spacedBy, the gap between the email field and the button
                // is Space.small + Space.extraLarge + Space.small, not extraLarge alone.
                Spacer(modifier = Modifier.height(Space.extraLarge))

                // Both conditions must hold, so name "Ann" with email "   " is blank and leaves
                // the button disabled even when buttonState is ENABLED.
                PrimaryButton(
                    text = stringResource(R.string.shared_save),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = buttonState == ButtonState.ENABLED && isFormValid(name, email),
                    onClick = { onAdd(name, email) }
                )

                // Keyed on Unit, this runs once when the form enters composition, after the
                // focusRequester modifier is attached, and recompositions caused by typing do not
                // refocus the name field.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}

/**
 * isNotBlank rejects whitespace-only input. The email's format is not checked, so "x" passes.
 */
private fun isFormValid(name: String, email: String): Boolean {
    return name.isNotBlank() && email.isNotBlank()
}

@Composable
@Preview(showBackground = true)
fun PaymentMethodAddBancontactDetailsPreview() {
    // Default PaymentAddData gives the preview empty fields, so its save button shows as disabled.
    val data = PaymentAddData()
    VoggtThemeWithSurface {
        // A no-op onAdd lets the preview render without any handler behind it.
        PaymentMethodAddBancontactDetails(
            buttonState = ButtonState.ENABLED,
            onAdd = { _, _ -> },
            data = data
        )
    }
}

/*
 * Shows a form that collects a name and an email, prefilled from PaymentAddData, and passes both
 * to onNext. Both values live in remembered Compose state, which typing or autofill can update. On
 * every recomposition isFormValid decides whether the Next button is enabled and which IME action
 * the email keyboard shows. A shared FocusRequester gives the name field focus once, on first
 * composition. A preview renders the form with default data.
 */
package video.joinbits.ui.home.settings.payment.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import video.joinbits.domain.model.payment.add.PaymentAddData
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space

@Composable
fun PaymentMethodAddIdealDetails(
    data: PaymentAddData,
    onNext: (name: String, email: String) -> Unit,
) {
    val manager = LocalFocusManager.current
    // Remembered so the same requester stays attached to the name field across recompositions,
    // letting the LaunchedEffect below focus that field.
    val textFieldFocusRequester = remember { FocusRequester() }

    // Because remember has no keys, data is read only on first composition, so later changes to
    // data do not reset what the user typed; a null value starts as an empty string.
    var name by remember {
        mutableStateOf(data.name.orEmpty())
    }
    var email by remember {
        mutableStateOf(data.email.orEmpty())
    }

    Column {
        val title = stringResource(id = R.string.payment_method_account_title)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Space.medium),
        ) {
            SectionTitle(
                title = title,
                modifier = Modifier
                    .padding(horizontal = Space.large)
                    .padding(bottom = Space.large),
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.small),
            ) {
                val namePlaceholder = stringResource(id = R.string.payment_method_name_placeholder)
                val nameKeyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next,
                )
                // Autofill writes into the same name state as typing, so filled values count
                // toward validation just like typed ones.
                TextField(
                    value = name,
                    onValueChange = { name = it },
                    placeholder = namePlaceholder,
                    modifier = Modifier
                        .fillMaxWidth()
                        .autofill(
                            autofillTypes = listOf(AutofillType.PersonFullName),
                            onFill = { name = it },
                        )
                        .focusRequester(textFieldFocusRequester),
                    keyboardOptions = nameKeyboardOptions,
                )

                val emailPlaceholder = stringResource(id = R.string.payment_method_email_placeholder)
                val emailKeyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = if (isFormValid(name, email)) ImeAction.Done else ImeAction.Next,
                )
                // onDone submits the same values as the button and is offered only while the form
                // is valid. onNext just clears focus, so the keyboard never submits an incomplete
                // form.
                val emailKeyboardActions = KeyboardActions(
                    onDone = {
                        onNext(name, email)
                    },
                    onNext = {
                        manager.clearFocus()
                    },
                )
                TextField(
                    value = email,
                    onValueChange = { email = it },
                    placeholder = emailPlaceholder,
                    modifier = Modifier
                        .fillMaxWidth()
                        .autofill(
                            autofillTypes = listOf(AutofillType.EmailAddress),
                            onFill = { email = it },
                        ),
                    keyboardOptions = emailKeyboardOptions,
                    keyboardActions = emailKeyboardActions,
                )
                Spacer(modifier = Modifier.height(Space.extraLarge))
                val nextButtonText = stringResource(id = R.string.shared_next)
                // Enabled is recomputed from the current state on every recomposition, so the
                // button turns on as soon as both fields are non-blank.
                PrimaryButton(
                    text = nextButtonText,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isFormValid(name, email),
                ) {
                    onNext(name, email)
                }
                // Keyed on Unit, so this runs once when the form enters composition. It runs as an
                // effect because the requester must already be attached through the name field's
                // modifier before focus can be requested.
                LaunchedEffect(key1 = Unit) {
                    textFieldFocusRequester.requestFocus()
                }
            }
        }
    }
}

private fun isFormValid(name: String, email: String): Boolean {
    // Blank means empty or only whitespace, so a name of "  " fails. The email is not checked for
    // format, only for being non-blank.
    return name.isNotBlank() && email.isNotBlank()
}

@Preview
@Composable
fun PaymentMethodAddIdealDetailsPreview() {
    // Built with no arguments, so every PaymentAddData parameter needs a default for the preview
    // to compile.
    val data = PaymentAddData()
    VoggtThemeWithSurface {
        PaymentMethodAddIdealDetails(
            data = data,
            onNext = { _, _ -> },
        )
    }
}

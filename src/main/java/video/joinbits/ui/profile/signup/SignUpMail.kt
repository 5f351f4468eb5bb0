/*
 * Renders the email step of sign-up: a title, a text field bound to a local email state, domain
 * suggestions while no @ has been typed, and a continue button. The field, the suggestion row and
 * the button each get helper objects built around the same email state, so all three work on one
 * value, which starts from signUpData.email.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.SignUpData
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

/**
 * The EMAIL step: the address, with mail domains to append, sent as typed.
 */
@Composable
fun SignUpMail(signUpData: SignUpData, buttonState: ButtonState, onNextButtonPressed: (email: String) -> Unit) {
    // Read here during composition, since a CompositionLocal's current value is only available
    // inside a composable, and passed on to the suggestion handler.
    val focusManager = LocalFocusManager.current
    // remember has no key, so once the screen is shown, a later signUpData with another email does
    // not replace the typed text. A null email starts as empty.
    val email = remember { mutableStateOf(signUpData.email ?: "") }

    HeaderWithShapesScaffold(HeaderType.PROFILE_INFORMATION) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.large, vertical = Space.medium),
            verticalArrangement = Arrangement.spacedBy(Space.large),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.signup_email_placeholder),
                style = Style.Common.title2.copy(color = offWhite150, fontSize = 32.sp)
            )
            TextField(
                email.value,
                onValueChange = EmailUpdate(email),
                placeholder = stringResource(R.string.signup_email_placeholder),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                )
            )
            // Suggestions show only for non-empty text without an @: "abc" shows them, while
            // "abc@" and "" hide them.
            if (email.value.isNotEmpty() && !email.value.contains("@")) {
                MailSuggestionIndicators(onMailSelected = AppendMailSuggestion(focusManager, email))
            }
        }

        // The weighted spacer takes the height left over between the input column and the button
        // column.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.large, vertical = Space.medium)
        ) {
            // Enabling needs both an ENABLED buttonState and non-blank text, so "   " keeps the
            // button off even when the state allows it.
            PrimaryButton(
                text = stringResource(R.string.shared_continue),
                modifier = Modifier.fillMaxWidth(),
                enabled = buttonState == ButtonState.ENABLED && email.value.isNotBlank(),
                onClick = SendEmailAction(onNextButtonPressed, email)
            )
        }
    }
}

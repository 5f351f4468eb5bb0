/*
 * Renders the sign-up step where the user picks a password: a title, a masked password field with
 * requirement indicators beneath it, and a continue button pushed to the bottom by a weighted
 * spacer. The typed text lives in local remembered state seeded from data.password, and each edit
 * is passed to the requirements object's check. The continue button is enabled only when the
 * caller's buttonState is ENABLED and the requirements report a valid password; tapping it hands
 * the current text to onSend. On first composition the field requests focus.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect

import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.SignUpData
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

@Composable
fun SignUpPassword(data: SignUpData, buttonState: ButtonState, onSend: (password: String) -> Unit) {
    // Remembered without keys, so it is seeded once from data.password (empty string when null),
    // and later changes to data do not reset what the user typed.
    var password by remember { mutableStateOf(data.password ?: "") }
    // Built once from the initial password; afterwards the same object is updated through check on
    // every edit rather than replaced, so the indicators and the button both read from this one
    // instance.
    var passwordRequirements by remember { mutableStateOf(checkPasswordRequirements(password)) }
    // Attached to the password field below and used by the LaunchedEffect at the end to give that
    // field focus.
    val emailFocusRequester = remember { FocusRequester() }

    HeaderWithShapesScaffold(HeaderType.PROFILE_INFORMATION) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.large),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.signup_password_title),
                    style = Style.Common.title2.copy(
                        color = offWhite150,
                        fontSize = 32.sp
                    )
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.small),
                horizontalAlignment = Alignment.Start
            ) {
                // The new text is stored before check is called, so the password sent by the
                // button and the state the requirements were checked against come from the same
                // edit.
                TextField(
                    password,
                    onValueChange = { newPassword ->
                        password = newPassword
                        passwordRequirements.check(newPassword)
                    },
                    placeholder = stringResource(R.string.signup_password_placeholder),
                    modifier = Modifier.focusRequester(emailFocusRequester),
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    )
                )
                // Receives the same requirements object that onValueChange updates, so it reflects
                // the latest checked value.
                PasswordRequirementsIndicators(
                    passwordRequirements,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // weight(1f) takes up all leftover vertical space, which pins the button column to the
        // bottom of the scaffold content; Modifier.weight only works inside a column or row scope,
        // so this relies on the scaffold's content lambda providing one.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both conditions must hold: with buttonState DISABLED, as in the preview, the
                // button stays disabled even for a valid password, and with ENABLED it still waits
                // for isPasswordValid.
                PrimaryButton(
                    text = stringResource(R.string.shared_continue),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = buttonState == ButtonState.ENABLED && passwordRequirements.isPasswordValid(),
                    onClick = {
                        onSend(password)
                    }
                )
            }
        }
    }

    // Keyed on Unit, so the effect runs once when the screen enters composition. Effects run after
    // the composition is applied, so by then the focusRequester modifier is already attached to
    // the field.
    LaunchedEffect(Unit) {
        emailFocusRequester.requestFocus()
    }
}

@Preview
@Composable
fun SignUpPasswordPreview() {
    VoggtThemeWithSurface {
        // Empty email, username and password with a fixed birth date and a disabled button; the
        // trailing empty lambda is onSend.
        SignUpPassword(
            data = SignUpData(
                email = "",
                username = "",
                password = "",
                birthDate = DateTime(2005, 1, 9, 0, 0),
            ),
            buttonState = ButtonState.DISABLED,
        ) {}
    }
}

/*
 * Shows a password-reset screen that collects an email address and hands it to the caller. The
 * caller controls the button state and whether the confirmation message appears, while the typed
 * text is held only inside this composable. Text goes from the field into local state, and the
 * keyboard's Send action or the primary button passes it to onSend. When
 * displayConfirmationMessage is true, the soft keyboard is hidden and a success line appears under
 * the field. Focus is requested once, after the first composition, so the field is focused when
 * the screen opens.
 */
package video.joinbits.ui.profile.forgotpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.ButtonState
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

@Composable
fun ForgotPassword(
  buttonState: ButtonState,
  displayConfirmationMessage: Boolean,
  onBack: () -> Unit,
  onSend: (String) -> Unit,
  fixedWidthPx: Int? = null,
) {
  // The same remembered instance is attached to the text field through the focusRequester modifier
  // and used by the LaunchedEffect below, so both must refer to this one object.
  val requester = remember { FocusRequester() }
  // Starts empty, so the button stays disabled until something non-blank is typed; plain remember
  // keeps the text across recompositions but not across configuration changes.
  var inputText by remember { mutableStateOf("") }

  // This runs during composition, so the hide call repeats on every recomposition while the flag
  // stays true, not just once when it turns on.
  if (displayConfirmationMessage) {
    LocalSoftwareKeyboardController.current?.hide()
  }

  // fixedWidthPx is passed straight through; null, the default, leaves the width to the scaffold.
  HeaderWithShapesScaffold(HeaderType.PROFILE_AUTHENTICATION, onBack, fixedWidthPx) {
    Box(modifier = Modifier.fillMaxWidth().background(black150), contentAlignment = Alignment.TopStart) {
      Column(modifier = Modifier.fillMaxWidth().padding(vertical = Space.medium), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Space.large), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          Text(
            text = stringResource(R.string.reset_password_title),
            style = Style.Common.title1.copy(
              color = offWhite150,
              lineHeight = 40.sp
            )
          )
        }
      }
      Column(modifier = Modifier.fillMaxWidth().padding(vertical = Space.medium), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Space.large), verticalArrangement = Arrangement.spacedBy(Space.micro), horizontalAlignment = Alignment.Start) {
          // ImeAction.Send makes the keyboard show a Send key, which triggers
          // keyboardActions.onSend below; the email keyboard type without capitalization or
          // autocorrect keeps typed addresses unchanged.
          val keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Send
          )
          // Blank input is ignored here, as is any send while the button is not enabled. Otherwise
          // the text is passed on untrimmed, exactly as typed.
          val keyboardActions = KeyboardActions(
            onSend = {
              if (buttonState == ButtonState.ENABLED && inputText.isNotBlank()) {
                onSend(inputText)
              }
            }
          )

          TextField(
            value = inputText,
            onValueChange = {
              inputText = it
            },
            placeholder = stringResource(id = R.string.reset_password_placeholder),
            modifier = Modifier.focusRequester(requester),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
          )
          // The field stays editable below the message.
          if (displayConfirmationMessage) {
            Text(
              text = stringResource(R.string.reset_password_success),
              style = Style.Common.callout1.copy(
                color = black120,
                lineHeight = 24.sp
              )
            )
          }
        }
      }
      Column(modifier = Modifier.fillMaxWidth().padding(vertical = Space.medium), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Space.large), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          // The enabled rule matches the keyboard check, so both paths reject the same input: with
          // ENABLED and "   " typed, isNotBlank is false and the button stays disabled. Any other
          // button state also disables it, and onClick relies on that instead of checking again.
          PrimaryButton(
            text = stringResource(id = R.string.shared_next),
            modifier = Modifier.fillMaxWidth(),
            enabled = buttonState == ButtonState.ENABLED && inputText.isNotBlank(),
            onClick = {
              onSend(inputText)
            }
          )
        }
      }
    }
  }

  // The Unit key makes this run once when the screen enters composition, after the field and its
  // requester have been composed, and not again on recomposition.
  LaunchedEffect(Unit) {
    requester.requestFocus()
  }
}

@Composable
fun ForgotPasswordPreview() {
  // Converts 392 dp to pixels at the current density; at density 2.0 that gives 784, and toInt
  // drops any fraction.
  val previewWidthPx = with(LocalDensity.current) { 392.dp.toPx().toInt() }

    VoggtThemeWithSurface {
            ForgotPassword(
                buttonState = ButtonState.ENABLED,
                displayConfirmationMessage = false,
                onBack = {},
                onSend = { _ ->},
                fixedWidthPx = previewWidthPx,
            )
        }
}

@Composable
fun ForgotPasswordConfirmationMessagePreview() {
  // Same fixed width as the other preview, but with the flag on, so the success text shows under
  // the field and the keyboard hide call runs.
  val previewWidthPx = with(LocalDensity.current) { 392.dp.toPx().toInt() }

    VoggtThemeWithSurface {
      ForgotPassword(
        buttonState = ButtonState.ENABLED,
        displayConfirmationMessage = true,
        onBack = {},
        onSend = { _ ->},
        fixedWidthPx = previewWidthPx,
      )
    }
}

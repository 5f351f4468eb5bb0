/*
 * Builds the sign-up screen where the user picks a username, checks it remotely through a
 * callback, and continues once it is accepted. The typed text lives in local state, and each
 * change is pushed into a shared flow that a long-running effect debounces before asking the
 * caller to verify it. The caller answers by passing a new UsernameState, which drives the
 * trailing icon, the error line, the suggestion chips and whether Continue is enabled. Picking a
 * suggestion or clearing via the cross icon calls the verify callback directly, bypassing the
 * debounce.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import video.joinbits.R
import video.joinbits.core.kotlin.addLink
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.UsernameState
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.popup.HtmlText
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.errorPastel
import video.joinbits.ui.theme.extraLargeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Stateless about the verification result: usernameState and buttonState come from the caller and
 * are only read, while the typed text is kept here and only reaches the caller through
 * onVerifyUsername and onSend.
 */
@Composable
fun SignUpUsername(
    buttonState: ButtonState,
    usernameState: UsernameState,
    onSend: (String) -> Unit,
    onVerifyUsername: (String) -> Unit
) {
    // Needed because emit is a suspend call and onValueChange is not; launching keeps each
    // keystroke from waiting on the collector.
    val coroutineScope = rememberCoroutineScope()
    val username = remember { mutableStateOf("") }
    // With the default arguments this flow has no replay and no buffer, so a value emitted while
    // no collector is running is simply dropped.
    val usernameCheckDebounce = remember { MutableSharedFlow<String>() }

    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    HeaderWithShapesScaffold(headerType = HeaderType.PROFILE_INFORMATION) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.large),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.signup_username_title),
                    style = Style.Common.title2.copy(lineHeight = 32.sp, color = offWhite150),
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.micro),
                horizontalAlignment = Alignment.Start,
            ) {
                // Every change both updates the visible text and emits it, so the debounce below
                // sees each intermediate value and forwards only the last one after a pause.
                TextField(value = username.value,
                          onValueChange = {
                              username.value = it
                              coroutineScope.launch { usernameCheckDebounce.emit(it) }
                          },
                          placeholder = stringResource(R.string.signup_username_placeholder),
                          modifier = Modifier.focusRequester(focusRequester),
                          trailingIcon = {
                              when (usernameState) {
                                  is UsernameState.VALID -> AvailableUsernameIcon()
                                  is UsernameState.UNAVAILABLE -> UnavailableUsernameIcon(onClick = {
                                      username.value = ""
                                      onVerifyUsername(username.value)
                                  })
                                  else -> {}
                              }
                          },
                          keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None,
                                                            autoCorrect = false,
                                                            keyboardType = KeyboardType.Text,
                                                            imeAction = ImeAction.Next))

                // The error text and suggestions appear only in the UNAVAILABLE state; an empty
                // suggestion list shows the error alone.
                if (usernameState is UsernameState.UNAVAILABLE) {
                    Text(text = usernameState.error,
                         modifier = Modifier,
                         style = Style.Common.callout1.copy(color = errorPastel))

                    if (usernameState.suggestions.isNotEmpty())
                        UsernameSuggestionsRow(suggestions = usernameState.suggestions,
                                               onSuggestionClick = {
                                                   focusManager.clearFocus()
                                                   username.value = it
                                                   onVerifyUsername(it)
                                               })
                }
            }
        }

        // Modifier.weight is only available inside a Row or Column scope, which the scaffold
        // content must therefore supply. The spacer takes whatever space the other children leave.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.small),
                horizontalAlignment = Alignment.Start,
            ) {
                // The agreement string with its two links is passed as HTML to HtmlText.
                HtmlText(html = generateTermsAndAgreementText(),
                         textLinkColor = black110,
                         onInflate = UsernameTextViewStyle)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // All three conditions must hold. For example, with ENABLED and VALID but an empty
                // field, the button stays disabled.
                PrimaryButton(text = stringResource(R.string.shared_continue),
                              modifier = Modifier.fillMaxWidth(),
                              enabled = buttonState == ButtonState.ENABLED &&
                                      username.value.isNotBlank() &&
                                      usernameState is UsernameState.VALID,
                              onClick = { onSend(username.value) })
            }
        }
    }

    // Verifies the username once typing has paused
    LaunchedEffect(usernameCheckDebounce) {
        // The callback reads username.value rather than the emitted value. Both match after a
        // pause, because the last emission is the current text. If the text typed "abc" is
        // debounced, then changes to "abcd" and back to "abc" within 500 ms, the settled value
        // repeats and distinctUntilChanged suppresses a second check.
        usernameCheckDebounce.filterNotNull()
            .debounce(500)
            .distinctUntilChanged()
            .onEach { onVerifyUsername(username.value) }
            .collect()
    }

    // A LaunchedEffect runs after the first composition, when the focus requester is already
    // attached to the field, so requesting focus here is valid and happens once.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Renders suggestion chips in a horizontal lazy row, and each chip reports its own text back
 * through onSuggestionClick.
 */
@Composable
fun UsernameSuggestionsRow(
    suggestions: List<String>,
    onSuggestionClick: (String) -> Unit
) {
    LazyRow(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Space.small)) {
        // Items are addressed by index, so only the chips currently scrolled into view are
        // composed.
        items(suggestions.size) { index ->
            SuggestionBox(suggestion = suggestions[index], onClick = onSuggestionClick)
        }
    }
}

/**
 * Draws one rounded outlined chip that passes its suggestion text to onClick when tapped.
 */
@Composable
fun SuggestionBox(
    suggestion: String,
    onClick: (String) -> Unit
) {
    Box(
        modifier = Modifier
            .clip(extraLargeRoundedShape)
            .border(1.dp, offWhite150, extraLargeRoundedShape)
            .clickable { onClick(suggestion) }
            .padding(horizontal = Space.medium, vertical = Space.micro),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = suggestion,
            style = Style.Common.callout1.copy(lineHeight = 21.sp, color = offWhite150),
        )
    }
}

/**
 * Draws a 16 dp cross tinted with the error color. Tapping it runs onClick, which the screen uses
 * to clear the field.
 */
@Composable
fun UnavailableUsernameIcon(onClick: () -> Unit) {
    Icon(painter = painterResource(id = R.drawable.ic_cross),
         contentDescription = null,
         modifier = Modifier
             .size(16.dp)
             .clickable(onClick = onClick),
         tint = errorPastel)
}

/**
 * Draws a 16 dp check mark with no click handling.
 */
@Composable
fun AvailableUsernameIcon() {
    Icon(painter = painterResource(id = R.drawable.ic_validated),
         contentDescription = null,
         modifier = Modifier
             .size(16.dp)
             .padding(Space.micro),
         tint = offWhite150)
}

/**
 * Must be composable because stringResource only works during composition.
 */
@Composable
private fun generateTermsAndAgreementText(): String {
    var text = stringResource(R.string.signup_agreement)
    // Each call passes one phrase and its URL resource to addLink, and the result of the first
    // call feeds the second, so both links end up in one string.
    text = text.addLink(stringResource(R.string.signup_agreement_terms_and_conditions),
                        stringResource(R.string.terms_and_conditions_url))
    text = text.addLink(stringResource(R.string.signup_agreement_privacy_policy),
                        stringResource(R.string.privacy_policy_url))
    return text
}

/**
 * Previews the VALID state. The field starts empty, so Continue appears disabled despite ENABLED.
 */
@Preview
@Composable
fun SignUpUsernamePreview() {
    VoggtThemeWithSurface {
        SignUpUsername(
            buttonState = ButtonState.ENABLED,
            usernameState = UsernameState.VALID,
            onSend = {},
            onVerifyUsername = {},
        )
    }
}

/**
 * Previews the UNAVAILABLE state with an error line, a cross icon and three suggestion chips.
 */
@Preview
@Composable
fun SignUpUsernamePreview_withSuggestions() {
    VoggtThemeWithSurface {
        SignUpUsername(
            buttonState = ButtonState.ENABLED,
            usernameState = UsernameState.UNAVAILABLE(
                error = "Username already taken",
                suggestions = listOf("username1", "username2", "username3"),
            ),
            onSend = {},
            onVerifyUsername = {},
        )
    }
}

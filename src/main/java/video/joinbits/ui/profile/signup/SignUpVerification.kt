/*
 * Shows a sign-up step where the user types a four-digit code sent to a phone number, with a timed
 * link to ask for a new one. SignUpVerification keeps the typed code in local state, strips
 * non-digits, and passes the code out through onSend only when it is complete and the caller
 * reports buttonState as ENABLED. Countdown keeps its own seconds counter, which a coroutine
 * lowers once a second; the counter goes back to its start value whenever resetCountdownFlow
 * emits. At zero the counter is replaced by a resend link that calls onResendCode. The caller owns
 * both button states and the reset signal, and the screen only reports user actions back.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.ButtonState
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

/**
 * Number of digits a complete code has: input longer than this is dropped, and both Continue and
 * the keyboard Send action require exactly this many.
 */
private const val CODE_LENGTH = 4
/**
 * Seconds before the resend link appears; Countdown starts from this value and returns to it on
 * each reset emission.
 */
private const val DELAY_BEFORE_SENDING_NEW_CODE = 30

/**
 * Renders the code entry screen; buttonState gates sending the code, resendCodeButtonState gates
 * the resend link, and fixedWidthPx is only forwarded to the scaffold.
 */
@Composable
fun SignUpVerification(
    resetCountdownFlow: Flow<Boolean>,
    phoneNumber: String,
    buttonState: ButtonState,
    resendCodeButtonState: ButtonState,
    onBack: () -> Unit,
    onResendCode: () -> Unit,
    onSend: (String) -> Unit,
    fixedWidthPx: Int? = null,
) {
    // Kept here rather than by the caller, so the typed code only leaves this function as the
    // argument of onSend; remember keeps it across recompositions but not once the screen leaves
    // composition.
    var code by remember { mutableStateOf("") }

    // Attached to the code field through its modifier and used by the LaunchedEffect at the end to
    // focus the field once.
    val focusRequester = remember { FocusRequester() }

    HeaderWithShapesScaffold(
        headerType = HeaderType.PROFILE_VERIFY,
        onBack = onBack,
        fixedWidthPx = fixedWidthPx,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(black150),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Space.medium, bottom = Space.medium),
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(Space.large),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Space.large),
                ) {
                    Text(
                        text = stringResource(R.string.signup_verification_code_title),
                        style = Style.Common.title1.copy(color = offWhite150, lineHeight = 40.sp),
                    )
                    // The phone number is inserted into the subtitle as a string format argument.
                    Text(
                        text = stringResource(R.string.signup_verification_code_subtitle, phoneNumber),
                        style = Style.Common.body3.copy(color = black110, lineHeight = 24.sp)
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Space.small),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large)
            ) {
                TextField(
                    value = code,
                    onValueChange = { newValue ->
                        // Ignores input longer than the code and keeps only digits
                        if (newValue.length <= CODE_LENGTH) {
                            // The length check runs on the raw input before filtering: "12-3" is
                            // four characters, so it passes and becomes "123", while "12345" is
                            // five and is dropped, leaving the previous value unchanged.
                            code = newValue.replace(Regex("[^0-9]"), "")
                        }
                    },
                    placeholder = stringResource(id = R.string.signup_verification_code_placeholder),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Send,
                    ),
                    keyboardActions = KeyboardActions(onSend = {
                        if (buttonState == ButtonState.ENABLED && code.trim().length == CODE_LENGTH) onSend(code)
                    }),
                    visualTransformation = CodeVisualTransformation(),
                    textAlign = TextAlign.Center,
                    textStyle = Style.Common.body3.copy(
                        fontSize = 24.sp,
                        lineHeight = 28.sp,
                        color = offWhite150,
                        textAlign = TextAlign.Center,
                        letterSpacing = 14.sp,
                    ),
                    modifier = Modifier
                        .width(205.dp)
                        .align(Alignment.CenterHorizontally)
                        .focusRequester(focusRequester)
                )
                // The reset flow is passed through unchanged, so the caller can restart the timer,
                // for example after a resend succeeds.
                Countdown(
                    onResendCode = onResendCode,
                    resendCodeButtonState = resendCodeButtonState,
                    resetCountdownFlow = resetCountdownFlow,
                )
            }
        }

        // Takes all leftover space in the scaffold content, pushing the Continue button block to
        // the far end.
        Spacer(modifier = Modifier.weight(1f))

        // Continue stays disabled until exactly CODE_LENGTH digits are entered and the caller
        // reports ENABLED; the keyboard Send action checks the same.
        val enableButton = buttonState == ButtonState.ENABLED && code.trim().length == CODE_LENGTH

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large)
            ) {
                // With two digits typed, enableButton is false whatever buttonState says; with
                // four digits and ENABLED, a tap sends the code as typed.
                PrimaryButton(
                    text = stringResource(id = R.string.shared_continue),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enableButton,
                    onClick = { onSend(code) }
                )
            }
        }
    }

    // Runs after the first composition, when the field's focusRequester modifier is already
    // attached, so requesting focus here is valid; keyed on Unit, it does not run again on
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Shows either a seconds countdown or, at zero, a resend link; its counter lives inside this
 * composable and changes only through its own coroutines.
 */
@Composable
fun Countdown(
    resetCountdownFlow: Flow<Boolean>,
    resendCodeButtonState: ButtonState,
    onResendCode: () -> Unit,
) {
    // Starts at DELAY_BEFORE_SENDING_NEW_CODE each time Countdown enters composition.
    val counter = remember { mutableStateOf(DELAY_BEFORE_SENDING_NEW_CODE) }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // Zero is the only value that shows the link, and the decrement loop never goes below it.
        if (counter.value == 0) {
            // The link becomes visible at zero but ignores taps unless resendCodeButtonState is
            // ENABLED.
            Text(
                text = stringResource(id = R.string.signup_verification_code_retry_button_title),
                modifier = Modifier.clickable(
                    enabled = resendCodeButtonState == ButtonState.ENABLED,
                    onClick = onResendCode,
                ),
                textAlign = TextAlign.Center,
                style = Style.Common.callout6.copy(
                    color = offWhite150,
                    lineHeight = 24.sp,
                    textDecoration = TextDecoration.Underline,
                )
            )
        } else {
            // The remaining seconds are passed as a format argument, so the text updates on every
            // tick.
            Text(
                text = stringResource(
                    id = R.string.signup_verification_code_retry_timer_button_title,
                    counter.value
                ),
                textAlign = TextAlign.Center,
                style = Style.Common.callout3.copy(
                    color = black120,
                    lineHeight = 16.sp
                ),
            )
        }
    }
    // Keyed on Unit, so both coroutines start once, keep the flow instance received at that point,
    // and are cancelled together when Countdown leaves composition.
    LaunchedEffect(Unit) {
        launch {
            // The emitted Boolean is ignored; any emission, true or false, sets the counter back
            // to the full delay, even in the middle of a countdown.
            resetCountdownFlow.onEach { counter.value = DELAY_BEFORE_SENDING_NEW_CODE }.collect()
        }
        launch {
            // The first tick comes one second after start, so 30 reaches 0 after about 30 seconds.
            // The loop keeps running at zero, so a later reset starts the countdown again without
            // relaunching the coroutine.
            delay(1000)
            while (true) {
                if (counter.value != 0) counter.value -= 1
                delay(1000)
            }
        }
    }
}

/**
 * Previews the screen with both buttons enabled and an empty reset flow, so the counter is never
 * reset here.
 */
@Preview
@Composable
fun SignUpVerificationPreview() {
    // Used to turn 392.dp into pixels for fixedWidthPx, matching the Int that the screen expects.
    val density = LocalDensity.current
    VoggtThemeWithSurface {
        SignUpVerification(
            resetCountdownFlow = flow { },
            phoneNumber = "+33639980000",
            buttonState = ButtonState.ENABLED,
            onBack = {},
            onResendCode = {},
            onSend = {},
            resendCodeButtonState = ButtonState.ENABLED,
            fixedWidthPx = density.run { 392.dp.toPx().toInt() },
        )
    }
}

/*
 * Renders a sign-up step where the user can enter a referral code, see whether it checks out, and
 * then skip or continue. SignUpReferral keeps the typed text in local state and emits each edit
 * into a shared flow. A LaunchedEffect debounces that flow and calls onVerifyReferral. The caller
 * returns the result as referralCodeState, which picks the trailing badge and gates the continue
 * button. Both buttons report through onSend; skip always sends an empty string, and the two label
 * composables draw the valid and invalid badges.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.ReferralCodeState
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.common.compose.screens.LoaderAnimation
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.errorPastel
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.positivePastel

/**
 * The caller owns verification and submission: it must update referralCodeState after
 * onVerifyReferral fires and set buttonState to control both buttons, since this composable holds
 * only the text.
 */
@Composable
fun SignUpReferral(buttonState: ButtonState, referralCodeState: ReferralCodeState, onSend: (String) -> Unit, onVerifyReferral: (String) -> Unit) {
    // Needed because emit is a suspend call and onValueChange is not; coroutines launched here are
    // cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Starts empty, so continue is disabled on first display. Because it uses remember rather than
    // rememberSaveable, the typed text survives recomposition but not a configuration change.
    val referralState = remember { mutableStateOf("") }
    // Remembered so the same instance keys the LaunchedEffect below; a fresh flow on each
    // recomposition would restart the effect. With no replay or buffer, each emit waits until the
    // collector takes the value.
    val flow = remember { MutableSharedFlow<String>() }
    HeaderWithShapesScaffold(headerType = HeaderType.PROFILE_INFORMATION) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                Modifier.fillMaxWidth().padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.large),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.signup_referral_description),
                    style = Style.Common.title2.copy(color = offWhite150, lineHeight = 32.sp),
                )
            }
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                Modifier.fillMaxWidth().padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.small),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each edit both emits to the flow and updates the local state. The emit feeds the
                // debounced verification, and the state drives what the field shows and the
                // continue button's check.
                TextField(
                    value = referralState.value,
                    onValueChange = {
                        coroutineScope.launch { flow.emit(it) }
                        referralState.value = it
                    },
                    placeholder = stringResource(id = R.string.signup_referral_placeholder),
                    trailingIcon = {
                        when (referralCodeState) {
                            // UNSET draws no trailing icon, leaving the field plain until the
                            // first verification result arrives.
                            ReferralCodeState.UNSET -> {}
                            ReferralCodeState.INVALID -> InvalidReferralCodeLabel()
                            ReferralCodeState.VALID -> ValidReferralCodeLabel()
                            // Shown while the caller reports a pending verification.
                            ReferralCodeState.LOADING -> LoaderAnimation(size = 20.dp)
                        }
                    }, keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
                    )
                )
            }
        }

        // Takes all leftover height, so the skip and continue buttons sit at the bottom of the
        // scaffold.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                Modifier.fillMaxWidth().padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Skip is gated only by buttonState and passes an empty code, ignoring the typed
                // text.
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = buttonState == ButtonState.ENABLED,
                    text = stringResource(id = R.string.signup_referral_skip_button),
                    onClick = {
                        onSend("")
                    })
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
                Modifier.fillMaxWidth().padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // All three conditions must hold. For example, if "ABC" was verified VALID and the
                // user clears the field, isNotEmpty fails and the button is disabled, even though
                // referralCodeState may still read VALID until the next check returns.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = buttonState == ButtonState.ENABLED && referralState.value.isNotEmpty() && referralCodeState == ReferralCodeState.VALID,
                    text = stringResource(id = R.string.shared_continue),
                    onClick = {
                        onSend(referralState.value)
                    })
            }
        }

        // Verify the referral code once typing has paused
        LaunchedEffect(key1 = flow) {
            // debounce(500L) waits for 500 ms without edits: typing "A", "AB" and "ABC" in quick
            // succession yields one verification, for "ABC". distinctUntilChanged then drops a
            // repeat. If "ABC" was verified, typing "ABCD" and deleting back to "ABC" within 500
            // ms sends nothing new. Clearing the field and pausing passes "" through to
            // verification.
            flow
                .filterNotNull()
                .debounce(500L)
                .distinctUntilChanged()
                .onEach {
                    // Reads the field's current text rather than the flow value; after a 500 ms
                    // pause with no edits, the two hold the same text.
                    onVerifyReferral(referralState.value)
                }
                .collect()
        }
    }
}

/**
 * Pill badge for an accepted code. Modifier order matters here: the first padding leaves space
 * outside the pill, clip and background shape it, and the last padding insets the text and icon
 * inside the coloured area.
 */
@Composable
internal fun ValidReferralCodeLabel(){
    Row(
        modifier = Modifier
            .padding(horizontal = Space.large)
            .clip(RoundedCornerShape(Space.mini))
            .background(positivePastel)
            .padding(horizontal = Space.small, vertical = Space.micro),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(id = R.string.signup_referral_applied_state),
            style = Style.Common.callout4.copy(lineHeight = 16.sp, color = black150),
        )
        Spacer(Modifier.width(Space.small))
        // Decorative only: contentDescription is null, so accessibility services skip it and the
        // text carries the meaning.
        Icon(
            painter = painterResource(id = R.drawable.ic_validated),
            contentDescription = null,
            modifier = Modifier.size(8.dp),
            tint = black150
        )
    }
}

/**
 * Same pill layout as ValidReferralCodeLabel, with the error colour and a close icon for a
 * rejected code.
 */
@Composable
internal fun InvalidReferralCodeLabel(){
    Row(
        modifier = Modifier
            .padding(horizontal = Space.large)
            .clip(RoundedCornerShape(Space.mini))
            .background(errorPastel)
            .padding(horizontal = Space.small, vertical = Space.micro),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(id = R.string.signup_referral_invalid_state),
            style = Style.Common.callout4.copy(lineHeight = 16.sp, color = black150),
        )
        Spacer(Modifier.width(Space.small))
        Icon(
            painter = painterResource(id = R.drawable.ic_close_white),
            contentDescription = null,
            modifier = Modifier.size(8.dp),
            tint = black150
        )
    }
}

/**
 * Previews the idle state with no-op callbacks. referralCodeState stays UNSET, so no badge appears
 * and continue never becomes enabled, whatever is typed.
 */
@Preview
@Composable
fun SignUpReferralPreview() {
    VoggtThemeWithSurface {
        SignUpReferral(ButtonState.ENABLED,ReferralCodeState.UNSET, {}, {})
    }
}

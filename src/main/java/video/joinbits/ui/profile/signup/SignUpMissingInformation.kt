/*
 * Collects the details a sign-up still needs (username, email, an optional referral code and, for
 * phone sign-ups only, a password) and hands them to the caller through onSend. The fields are
 * local Compose state seeded from SignUpData. Username and referral edits are pushed into two
 * shared flows, and effects collect those flows and call the verification callbacks. The caller
 * then passes the verdicts back in as usernameState and referralCodeState, which drive the
 * trailing icons and the error text. The submit button combines buttonState with the local field
 * checks, and a TextView-backed HtmlText renders the linked terms text.
 */
package video.joinbits.ui.profile.signup

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.kotlin.addLink
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.ui.widget.removeLinksUnderline
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.ReferralCodeState
import video.joinbits.domain.model.user.signup.SignUpData
import video.joinbits.domain.model.user.signup.SignUpType
import video.joinbits.domain.model.user.signup.UsernameState
import video.joinbits.ui.common.compose.StepsIndicator
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.errorPastel
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.positivePastel

/**
 * Stateless toward the caller except for the field text: the four field values live only here,
 * while verification results and the overall button state must be fed back in on each
 * recomposition. Because the remembers below have no keys, a later change to data does not reset
 * text the user has already entered. fixedWidthPx is only forwarded to the scaffold.
 */
@Composable
fun SignUpMissingInformation(
    data: SignUpData,
    buttonState: ButtonState,
    referralCodeState: ReferralCodeState,
    usernameState: UsernameState,
    onBack: () -> Unit,
    onSend: (String, String, String, String) -> Unit,
    onVerifyUsername: (username: String) -> Unit,
    onVerifyReferral: (referralCode: String) -> Unit,
    fixedWidthPx: Int? = null
) {
    val focusManager = LocalFocusManager.current
    // Each field starts from the matching SignUpData value, or from an empty string when that
    // value is null.
    var username by remember { mutableStateOf(data.username ?: "") }
    var password by remember { mutableStateOf(data.password ?: "") }
    var email by remember { mutableStateOf(data.email ?: "") }
    // The referral code is never prefilled from data, so it always starts empty.
    var referral by remember { mutableStateOf("") }
    // Checked against any password prefilled from data, then recomputed when the field is edited.
    var passwordRequirements by remember {
        mutableStateOf(checkPasswordRequirements(password))
    }
    val coroutineScope = rememberCoroutineScope()
    // Both flows are remembered once, so the LaunchedEffect keys below stay the same object and
    // their collectors are not restarted on recomposition. With the default constructor there is
    // no replay or buffer, so an emit made while no collector is active is dropped.
    val usernameCheckDebounce = remember { MutableSharedFlow<String>() }
    val referralCodeCheckDebounce = remember { MutableSharedFlow<String>() }

    HeaderWithShapesScaffold(
        HeaderType.PROFILE_INFORMATION,
        onBack,
        fixedWidthPx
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
                    // The steps indicator receives fixed arguments rather than values derived from
                    // data.
                    StepsIndicator(3, 4)
                    Text(
                        text = stringResource(id = R.string.signup_user_information_title),
                        style = Style.Common.title1.copy(
                            color = offWhite150,
                            lineHeight = 40.sp
                        )
                    )
                    Text(
                        text = stringResource(id = R.string.signup_user_information_subtitle),
                        style = Style.Common.body3.copy(
                            color = black110,
                            lineHeight = 24.sp
                        )
                    )
                }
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
                verticalArrangement = Arrangement.spacedBy(Space.micro),
                horizontalAlignment = Alignment.Start
            ) {
                TextField(
                    value = username,
                    onValueChange = { value ->
                        // The text is set before the emit is launched, so the state change comes
                        // before the value reaches the collector.
                        username = value
                        coroutineScope.launch {
                            usernameCheckDebounce.emit(value)
                        }
                    },
                    placeholder = stringResource(id = R.string.signup_username_placeholder),
                    trailingIcon = {
                        when (usernameState) {
                            is UsernameState.VALID -> AvailableUsernameIcon()
                            is UsernameState.UNAVAILABLE -> {
                                // Tapping the icon in the unavailable state re-sends the current
                                // username for verification without waiting for another edit.
                                UnavailableUsernameIcon {
                                    onVerifyUsername(username)
                                }
                            }
                            else -> Unit
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )

                // The smart cast to UNAVAILABLE gives access to its error message, which is shown
                // under the field only in that state.
                if (usernameState is UsernameState.UNAVAILABLE) {
                    Text(
                        text = usernameState.error,
                        modifier = Modifier.padding(horizontal = Space.small),
                        style = Style.Common.callout1.copy(
                            color = errorPastel
                        )
                    )
                }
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
                TextField(
                    value = email,
                    onValueChange = { value ->
                        email = value
                    },
                    placeholder = stringResource(id = R.string.signup_email_placeholder),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(
                        onNext = {
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                    )
                )

                // Suggestions appear as soon as any text is typed. Picking one keeps everything
                // before the first "@" and appends the suggestion. For example, "ana@gm" keeps
                // "ana". If there is no "@", substringBefore returns the whole text, so the
                // suggestion is appended to everything typed. Focus moves on first; the new email
                // value then triggers recomposition.
                if (email.isNotEmpty()) {
                    MailSuggestionIndicators(onMailSelected = { suggestion ->
                        focusManager.moveFocus(FocusDirection.Down)
                        email = email.substringBefore("@") + suggestion
                    })
                }
            }
        }

        // The password section is composed only for phone sign-ups. For any other type, the
        // password stays at its seeded value and is still passed to onSend.
        if (data.signUpType == SignUpType.PHONE) {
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
                    TextField(
                        value = password,
                        onValueChange = { value ->
                            password = value
                            passwordRequirements = checkPasswordRequirements(value)
                        },
                        placeholder = stringResource(id = R.string.signup_password_placeholder),
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            autoCorrect = false,
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Next
                        )
                    )

                    PasswordRequirementsIndicators(
                        requirements = passwordRequirements,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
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
                TextField(
                    value = referral,
                    onValueChange = { value ->
                        referral = value
                        coroutineScope.launch {
                            referralCodeCheckDebounce.emit(value)
                        }
                    },
                    placeholder = stringResource(id = R.string.signup_referral_placeholder),
                    trailingIcon = {
                        when (referralCodeState) {
                            // Only the VALID and INVALID states show a label. Every other referral
                            // state leaves the trailing slot empty.
                            ReferralCodeState.VALID -> ValidReferralCodeLabel()
                            ReferralCodeState.INVALID -> InvalidReferralCodeLabel()
                            else -> Unit
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Next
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
                HtmlText(
                    html = generateTermsAndAgreementText(),
                    textLinkColor = black110,
                    underLine = true,
                    onInflate = {}
                )
            }
        }

        // The weighted spacer takes whatever vertical space is left in the scaffold's content,
        // pushing the submit section to the bottom when the fields don't fill the screen. It needs
        // the scaffold content to provide a weight scope.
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
                val enableSubmitButton: Boolean = buttonState == ButtonState.ENABLED
                        && username.isNotBlank()
                        && email.isNotBlank()
                        && (data.signUpType != SignUpType.PHONE
                        || passwordRequirements.isPasswordValid())
                PrimaryButton(
                    stringResource(id = R.string.signup_user_information_button_title),
                    Modifier.fillMaxWidth(),
                    enableSubmitButton
                ) {
                    // The arguments go in the fixed order username, email, password, referral,
                    // which callers must match because all four are plain strings. Referral may be
                    // empty.
                    onSend(username, email, password, referral)
                }
            }
        }

        // Passes the current username state rather than the emitted value. The state is never older
        // than the emitted value because the field is set before the emit is launched. collectLatest drops an
        // older value still being handled when a newer one arrives.
        LaunchedEffect(usernameCheckDebounce) { // verify the latest entered username
            // The collected value itself is ignored; only its arrival matters. The effect is keyed
            // only on the flow, so it keeps the verification callback from the composition in
            // which it started.
            usernameCheckDebounce.collectLatest {
                onVerifyUsername(username)
            }
        }

        LaunchedEffect(referralCodeCheckDebounce) { // verify the latest entered referral code
            // This works the same way as the username collector: each emitted referral value
            // triggers a check of the current referral state, and collectLatest abandons a check
            // still running when a newer value arrives.
            referralCodeCheckDebounce.collectLatest {
                onVerifyReferral(referral)
            }
        }
    }
}

/**
 * Renders the screen for an empty SignUpData, with both verification states VALID and the button
 * state ENABLED. The password section appears only if SignUpData's default sign-up type is PHONE.
 */
@Composable
fun SignUpMissingInformationPreview() {
    val data = SignUpData()
    // The 392dp preview width is converted to pixels with the current density. For example, at
    // density 2.0 it becomes 784.
    val previewWidthPx: Int = with(LocalDensity.current) {
        392.dp.toPx().toInt()
    }
    VoggtThemeWithSurface {
        SignUpMissingInformation(
            data = data,
            buttonState = ButtonState.ENABLED,
            referralCodeState = ReferralCodeState.VALID,
            usernameState = UsernameState.VALID,
            onBack = {},
            onSend = { _, _, _, _ -> },
            onVerifyUsername = {},
            onVerifyReferral = {},
            fixedWidthPx = previewWidthPx
        )
    }
}

/**
 * Shows the non-phone layout: the GOOGLE type hides the password section, the username is shown as
 * unavailable with its error text, and the referral label shows the invalid state.
 */
@Composable
fun SignUpMissingInformationFromSSOPreview() {
    val data = SignUpData(signUpType = SignUpType.GOOGLE)
    val previewWidthPx: Int = with(LocalDensity.current) {
        392.dp.toPx().toInt()
    }
    VoggtThemeWithSurface {
        SignUpMissingInformation(
            data = data,
            buttonState = ButtonState.ENABLED,
            referralCodeState = ReferralCodeState.INVALID,
            usernameState = UsernameState.UNAVAILABLE("Unavailable username", emptyList()),
            onBack = {},
            onSend = { _, _, _, _ -> },
            onVerifyUsername = {},
            onVerifyReferral = {},
            fixedWidthPx = previewWidthPx
        )
    }
}

/**
 * Shows HTML in a classic TextView, because the link handling comes from the View system. The
 * TextView is created once in factory. The update block sets the text, the movement method, the
 * link colour and the underline choice again whenever it runs, and it calls onInflate on each of
 * those runs, not only after creation.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    textLinkColor: Color = offWhite150,
    underLine: Boolean = false,
    onInflate: (TextView) -> Unit = {}
) {
    // FROM_HTML_MODE_COMPACT parses the markup into a Spanned. LinkMovementMethod is what makes
    // the link spans respond to taps; without it they would draw as links but do nothing. The
    // Compose colour is converted to an ARGB int for setLinkTextColor.
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = {
            it.text =
                HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            it.movementMethod = LinkMovementMethod.getInstance()
            it.setLinkTextColor(textLinkColor.toArgb())

            if (!underLine) {
                // Underlines are stripped only when underLine is false. When it is true, the link
                // styling produced by the HTML parsing is left as it is.
                it.removeLinksUnderline()
            }

            onInflate(it)
        }
    )
}

/**
 * Builds the agreement string by calling addLink twice on the agreement text, first for the
 * terms-and-conditions label and URL and then for the privacy-policy label and URL. The result is
 * used as HTML by HtmlText. It reads string resources, so it has to be called during composition.
 */
@Composable
private fun generateTermsAndAgreementText(): String {
    val agreementText = stringResource(R.string.signup_agreement)
    val termsAndConditionsText =
        stringResource(R.string.signup_agreement_terms_and_conditions)
    val termsAndConditionsUrl = stringResource(R.string.terms_and_conditions_url)
    val privacyPolicyText = stringResource(R.string.signup_agreement_privacy_policy)
    val privacyPolicyUrl = stringResource(R.string.privacy_policy_url)

    return agreementText.addLink(
        termsAndConditionsText,
        termsAndConditionsUrl
    ).addLink(
        privacyPolicyText, privacyPolicyUrl
    )
}

/*
 * Draws the login screen and turns what the user does on it into caller callbacks. Identifier and
 * password live in remembered state, are trimmed as the user types, and reach onLogin either from
 * the Next button or from the keyboard's Send action. Both routes require buttonsState to be
 * ENABLED and both fields to be non-blank. Google results come back through an activity-result
 * launcher, while a single Facebook helper is registered on entering composition and disposed on
 * leaving it. Errors from both providers go to onSSOError.
 */
package video.joinbits.ui.profile.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.ui.auth.FacebookSSOHelper
import video.joinbits.core.ui.auth.GoogleSSOHelper
import video.joinbits.core.ui.auth.SSOProvider
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.ui.compose.autofill
import video.joinbits.domain.model.ButtonState
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Black120
import video.joinbits.ui.theme.Black150
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

/**
 * The caller owns loading and enablement through buttonsState. fixedWidthPx is passed straight to
 * the scaffold, and inPreview only controls whether the Facebook callbacks get registered.
 */
@Composable
fun Login(
    buttonsState: ButtonState,
    displayGoogleSSO: Boolean,
    onBack: () -> Unit,
    onLogin: (String, String) -> Unit,
    onSSOLogin: (SSOProvider, String) -> Unit,
    onSSOError: (String) -> Unit,
    onForgotPassword: () -> Unit,
    inPreview: Boolean = false,
    fixedWidthPx: Int? = null,
) {
    // Both SSO buttons need this context to start their sign-in flows.
    val context = LocalContext.current
    // This controller can be null, so hiding the keyboard uses a safe call and is skipped when
    // there is none.
    val keyboard = LocalSoftwareKeyboardController.current
    // A null success result calls neither onSSOLogin nor onSSOError, so the screen stays as it is
    // without any feedback.
    val launcher = GoogleSSOHelper.rememberLauncher(
        onSuccess = {
            if (it != null) {
                onSSOLogin(SSOProvider.GOOGLE, it.idToken)
            }
        },
        onError = onSSOError,
    )
    // remember keeps one helper instance across recompositions. The variable is never reassigned,
    // so the DisposableEffect key below stays the same for as long as the screen is shown.
    val facebookSSOHelper by remember { mutableStateOf(FacebookSSOHelper()) }
    // The Facebook callbacks are only registered outside of previews
    if (inPreview.not()) {
        // The key is constant, so init runs once when the screen enters composition. The callbacks
        // registered here are the ones captured in that first composition.
        DisposableEffect(facebookSSOHelper) {
            facebookSSOHelper.init(
                onSuccess = { onSSOLogin(SSOProvider.FACEBOOK, it) },
                onError = onSSOError,
            )

            // This pairs with init. Leaving composition releases the helper's registration, and
            // re-entering creates a new remembered helper.
            onDispose { facebookSSOHelper.dispose() }
        }
    }

    // remember keeps these values across recompositions but not across a configuration change or
    // process recreation, because it is not rememberSaveable.
    var identifier by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // The same strings are used as the placeholder text of the two fields.
    val identifierCd = stringResource(R.string.login_identifier_placeholder)
    val passwordCd = stringResource(R.string.login_password_placeholder)
    // The content block uses Modifier.weight below, so the scaffold's slot is laid out as a
    // column.
    HeaderWithShapesScaffold(
        headerType = HeaderType.PROFILE_AUTHENTICATION,
        onBack = onBack,
        fixedWidthPx = fixedWidthPx,
    ) {
        // The Black150 background covers only the title and the identifier field.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Black150),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Space.Medium, bottom = Space.Medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Space.Large),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.login_title),
                        style = Style.Common.Title1.copy(
                            color = OffWhite150,
                            lineHeight = 40.sp,
                        ),
                    )

                    // Because every edit is trimmed, spaces can never stay at either end. For
                    // example, typing "a" then a space gives "a " trimmed to "a", and typing "b"
                    // then gives "ab". An inner space can only be kept by inserting it between
                    // existing characters. Autofilled values are stored untrimmed.
                    TextField(
                        value = identifier,
                        onValueChange = { identifier = it.trim() },
                        modifier = Modifier
                            .padding(top = Space.SuperLarge)
                            .fillMaxWidth()
                            .autofill(
                                autofillTypes = listOf(
                                    AutofillType.Username,
                                    AutofillType.EmailAddress,
                                    AutofillType.PhoneNumberNational,
                                ),
                                onFill = { identifier = it },
                            ),
                        keyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.None,
                            autoCorrect = false,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                        placeholder = identifierCd,
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.Medium, bottom = Space.Medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.Large),
                verticalArrangement = Arrangement.spacedBy(Space.Micro),
                horizontalAlignment = Alignment.Start,
            ) {
                // The password is trimmed on each edit the same way, so a password that truly
                // starts or ends with a space cannot be typed, although autofill stores its value
                // exactly as given. Send hides the keyboard in every case, then applies the same
                // condition as the Next button's enabled flag, so the two checks must be changed
                // together.
                TextField(
                    value = password,
                    onValueChange = { password = it.trim() },
                    modifier = Modifier
                        .autofill(
                            autofillTypes = listOf(AutofillType.Password),
                            onFill = { password = it },
                        )
                        .padding(bottom = Space.Micro),
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Send,
                    ),
                    keyboardActions = KeyboardActions(onSend = {
                        keyboard?.hide()
                        if (buttonsState == ButtonState.ENABLED &&
                            identifier.isNotBlank() &&
                            password.isNotBlank()
                        ) {
                            onLogin(identifier, password)
                        }
                    }),
                    placeholder = passwordCd,
                )
                // Tapping this text goes straight to onForgotPassword. It does not depend on
                // buttonsState or on what has been typed.
                Text(
                    text = stringResource(R.string.login_reset_password_button_title),
                    modifier = Modifier
                        .clickable(onClick = onForgotPassword),
                    style = Style.Common.Callout6.copy(color = Black120, lineHeight = 24.sp),
                    textAlign = TextAlign.Center,
                )
            }
        }
        // The weight takes up the leftover height of the scaffold's column, which pushes the Next
        // button and the SSO section to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.Medium, bottom = Space.Medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.Large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The button is enabled only if all three checks pass. For example, with ENABLED,
                // identifier "user" and password "", isNotBlank fails and the button stays
                // disabled. Any state other than ENABLED also disables it.
                PrimaryButton(
                    text = stringResource(R.string.shared_next),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = buttonsState == ButtonState.ENABLED &&
                            identifier.isNotBlank() &&
                            password.isNotBlank(),
                    onClick = { onLogin(identifier, password) },
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.Medium, bottom = Space.Medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.Large),
                verticalArrangement = Arrangement.spacedBy(Space.Small),
                horizontalAlignment = Alignment.Start,
            ) {
                // This text is centred on its own, while the other children of this column stay
                // start-aligned.
                Text(
                    text = stringResource(R.string.login_provider_conjunction),
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(bottom = Space.Small),
                    style = Style.Common.Body3.copy(color = Black120, lineHeight = 24.sp),
                )

                // The Google button is left out entirely when the flag is false. The Facebook
                // button below is always shown.
                if (displayGoogleSSO) {
                    // "Google" is filled into the shared title resource as a format argument.
                    // GoogleSignInClick is evaluated on each composition that shows this button,
                    // and its result becomes the click handler.
                    SecondaryButton(
                        text = stringResource(R.string.login_sso_button_title, "Google"),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = buttonsState == ButtonState.ENABLED,
                        containerColor = Black150,
                        iconRes = R.drawable.ic_sso_google,
                        onClick = GoogleSignInClick(launcher, context),
                    )
                }

                // Like the Google button, this is disabled whenever buttonsState is not ENABLED.
                // In a preview the helper's callbacks were never registered.
                SecondaryButton(
                    text = stringResource(R.string.login_sso_button_title, "Facebook"),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = buttonsState == ButtonState.ENABLED,
                    containerColor = Black150,
                    iconRes = R.drawable.ic_sso_facebook,
                    onClick = {
                        facebookSSOHelper.signInWithFacebook(context)
                    },
                )
            }
        }
    }
}

/**
 * This renders the login screen with no-op callbacks and every button enabled.
 */
@Preview
@Composable
fun LoginPreview() {
    // This is true inside preview tooling, which skips the Facebook registration in Login.
    val inPreview = LocalInspectionMode.current
    // 392 dp is converted to pixels with the current density and the fraction is dropped. For
    // example, at density 2.0 this gives 784 px.
    val previewWidthPx = with(LocalDensity.current) { 392.dp.toPx() }.toInt()
    // The theme wrapper supplies the styling and the surface that the screen is drawn on.
    VoggtThemeWithSurface {
        Login(
            buttonsState = ButtonState.ENABLED,
            displayGoogleSSO = true,
            onBack = {},
            onLogin = { _, _ -> },
            onSSOLogin = { _, _ -> },
            onSSOError = { },
            onForgotPassword = {},
            inPreview = inPreview,
            fixedWidthPx = previewWidthPx,
        )
    }
}

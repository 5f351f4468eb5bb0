/*
 * Runs a multi-step sign-up flow as a navigation graph whose destinations all read from and report
 * back to one SignUpViewModel. The view model's nextScreen flow drives the flow. Each step it
 * emits is tracked through AdjustHelper and then navigated to, while a step with an empty route
 * ends the flow by calling the listener's onComplete, after a Google sign-out when isSSO is set.
 * Button, username, referral and category states are collected once at the top and handed down, so
 * every destination sees the same values. A private helper formats the phone number shown on the
 * verification step.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.ui.auth.GoogleSSOHelper
import video.joinbits.domain.model.user.signup.SignUpData
import video.joinbits.domain.model.user.signup.SignUpStep
import video.joinbits.ui.common.compose.ToastListener

@Composable
fun SignUpScreen(adjustHelper: AdjustHelper, initialStep: SignUpStep = SignUpStep.PHONE, initialSignUpData: SignUpData? = null, listener: SignUpScreenEventListener) {
    val context = LocalContext.current
    val navController = rememberNavController()
    // The view model is scoped to the nearest ViewModelStoreOwner, not to a single destination, so
    // data entered on one step is still there on the next.
    val signUpViewModel = viewModel<SignUpViewModel>()
    val buttonState = signUpViewModel.buttonsState.collectAsState()
    val referralCodeStatus = signUpViewModel.referralStatus.collectAsState()
    val usernameStatus = signUpViewModel.usernameStatus.collectAsState()
    var isSSO = remember { mutableStateOf(false) }
    val parentCategories = signUpViewModel.parentCategories.collectAsState()
    val categories = signUpViewModel.categories.collectAsState()
    val selectedCategories = signUpViewModel.selectedCategories.collectAsState()

    // This sits in the composable body, not in an effect, so a non-null argument is written into
    // the view model on each recomposition. A null argument leaves whatever the view model already
    // holds.
    initialSignUpData?.let { data ->
        signUpViewModel.signUpData = data
    }

    // Keyed on Unit, this effect starts once when the screen enters composition and is not
    // restarted by recompositions.
    LaunchedEffect(Unit) {
        logScreenStarted("SignUpScreen")
        // The start destination is shown by NavHost without any nextScreen emission, so it has to
        // be tracked here by hand.
        trackScreenViewed(signUpViewModel, adjustHelper, initialStep)

        // The collection runs in a child coroutine of the effect, so it is cancelled when the
        // screen leaves composition.
        launch {
            signUpViewModel.nextScreen
                .onEach { nextScreen ->
                    trackScreenViewed(signUpViewModel, adjustHelper, nextScreen)
                    // An empty route marks the end of the flow rather than a destination. For that
                    // step, trackScreenViewed has already run just above.
                    if (nextScreen.route.isEmpty()) {
                        if (isSSO.value) GoogleSSOHelper.signOut(context)
                        listener.onComplete()
                    } else {
                        navController.navigate(nextScreen.route)
                    }
                }.collect()
        }
    }

    // The trailing lambda runs alongside the error handling, so an attempt that fails during an
    // SSO sign-up does not leave the Google account signed in.
    ToastListener(signUpViewModel.errorMessage) {
        if (isSSO.value) GoogleSSOHelper.signOut(context)
    }

    // Passing initialStep lets a caller resume partway through the flow. For example,
    // SignUpStep.USERNAME together with initialSignUpData skips the phone and verification steps.
    NavHost(
        navController = navController,
        startDestination = initialStep.route
    ) {
        composable(SignUpStep.PHONE.route) {
            // Back goes to the listener here, since this step is the default start destination and
            // there may be nothing to pop.
            SignUpPhone(
                data = signUpViewModel.signUpData,
                buttonsState = buttonState.value,
                onBack = listener::onBack,
                onRegister = { countryCode, phoneNumber ->
                    isSSO.value = false
                    signUpViewModel.sendCode(countryCode, phoneNumber)
                }
            )
        }

        composable(SignUpStep.VERIFICATION.route) {
            // This is collected inside the destination, so the resend state is observed only while
            // the verification step is shown.
            val resendCodeButtonState = signUpViewModel.resendCodeButtonState.collectAsState()
            SignUpVerification(
                resetCountdownFlow = signUpViewModel.resetCodeCountdown,
                phoneNumber = signUpViewModel.signUpData.getFormattedPhoneNumber(),
                buttonState = buttonState.value,
                resendCodeButtonState = resendCodeButtonState.value,
                onBack = { navController.popBackStack() },
                onResendCode = { signUpViewModel.resendCode() },
                onSend = { signUpViewModel.checkCode(it) }
            )
        }

        composable(SignUpStep.EMAIL.route) {
            SignUpMail(
                signUpData = signUpViewModel.signUpData,
                buttonState = buttonState.value,
                onNextButtonPressed = { email -> signUpViewModel.onEmailAdded(email) }
            )
        }

        composable(SignUpStep.PASSWORD.route) {
            SignUpPassword(
                data = signUpViewModel.signUpData,
                buttonState = buttonState.value,
                onSend = { password -> signUpViewModel.onPasswordAdded(password) }
            )
        }

        composable(SignUpStep.USERNAME.route) {
            // A sign-up that began with the phone number asks the rest in one form (username,
            // email, password, referral code) and completes with it
            if (signUpViewModel.signUpData.phoneNumber != null) {
                SignUpMissingInformation(
                    data = signUpViewModel.signUpData,
                    buttonState = buttonState.value,
                    referralCodeState = referralCodeStatus.value,
                    usernameState = usernameStatus.value,
                    onBack = { navController.popBackStack() },
                    onSend = signUpViewModel::completeRegister,
                    onVerifyUsername = { signUpViewModel.verifyUsername(it) },
                    onVerifyReferral = { signUpViewModel.verifyReferral(it) }
                )
            } else SignUpUsername(
                buttonState = buttonState.value,
                usernameState = usernameStatus.value,
                onVerifyUsername = { signUpViewModel.verifyUsername(it) },
                onSend = { username -> signUpViewModel.onUsernameAdded(username) }
            )
        }

        composable(SignUpStep.REFERRAL.route) {
            SignUpReferral(
                buttonState = buttonState.value,
                referralCodeState = referralCodeStatus.value,
                onVerifyReferral = { signUpViewModel.verifyReferral(it) },
                onSend = { referralCode -> signUpViewModel.onReferralAdded(referralCode) }
            )
        }

        composable(SignUpStep.PREFERENCE.route) {
            // The tapped id goes to onParentCategoryClicked, and the resulting selection comes
            // back through selectedCategories.
            SignUpPreference(
                buttonState = buttonState.value,
                parentCategories = parentCategories.value,
                onCategorySelected = { parentCategoryId ->
                    signUpViewModel.onParentCategoryClicked(
                        parentCategoryId
                    )
                },
                onValidate = {
                    adjustHelper.trackRegisterEvent("czy1e1", signUpViewModel.signUpData.signUpType)
                    signUpViewModel.onParentCategoriesValidated()
                },
                selectedCategories = selectedCategories.value
            )
        }

        composable(SignUpStep.CATEGORIES.route) {
            // Closing and skipping both end the flow through finishRegistration, so leaving this
            // step has the same effect whichever way the user chooses.
            SignUpFollowCategories(
                categories = categories.value,
                buttonState = buttonState.value,
                onCloseButtonPressed = { signUpViewModel.finishRegistration() },
                onCategoryFollowChanged = { subCategoryId, isFollowed ->
                    if (isFollowed) {
                        // Each toggle sends one follow or unfollow request for that sub-category,
                        // depending on the new isFollowed value.
                        signUpViewModel.followCategory(subCategoryId)
                    } else {
                        signUpViewModel.unfollowCategory(subCategoryId)
                    }
                },
                onSkipButtonPressed = { signUpViewModel.finishRegistration() }
            )
        }
    }
}

/**
 * Maps a step to its event token and sends it together with the current sign-up type. Steps
 * without a branch, such as CATEGORIES, send nothing.
 */
private fun trackScreenViewed(signUpViewModel: SignUpViewModel, adjustHelper: AdjustHelper, signUpStep: SignUpStep) {
    when (signUpStep) {
        SignUpStep.PHONE -> {
            adjustHelper.trackRegisterEvent("tdt4yh", signUpViewModel.signUpData.signUpType)
        }
        SignUpStep.VERIFICATION -> {
            adjustHelper.trackRegisterEvent("h6pvha", signUpViewModel.signUpData.signUpType)
        }
        SignUpStep.USERNAME -> {
            adjustHelper.trackRegisterEvent("p3nkax", signUpViewModel.signUpData.signUpType)
        }
        SignUpStep.PASSWORD -> {
            adjustHelper.trackRegisterEvent("9kphqn", signUpViewModel.signUpData.signUpType)
        }
        SignUpStep.REFERRAL -> {
            adjustHelper.trackRegisterEvent("4xkdtg", signUpViewModel.signUpData.signUpType)
        }

        SignUpStep.EMAIL -> {
            adjustHelper.trackRegisterEvent("uxoj91", signUpViewModel.signUpData.signUpType)
        }
        SignUpStep.PREFERENCE -> {
            adjustHelper.trackRegisterEvent("58nok2", signUpViewModel.signUpData.signUpType)
        }

        else -> {
            // do nothing
        }
    }
}

/**
 * Shows the number in the country's national format, with spaces made non-breaking. If parsing or
 * formatting throws, it falls back to completePhoneNumber.
 */
private fun SignUpData.getFormattedPhoneNumber(): String {
    // getInstance returns the library's shared instance, so the second getInstance call below
    // refers to the same object.
    val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    return try {
        // Without countryData, or with an ISO2 code that the library can't read phoneNumber under
        // (it decides how a number without a leading "+" is read), this throws into the fallback.
        val phoneNumberFormat = PhoneNumberUtil.getInstance().parse(phoneNumber, countryData!!.iso2)
        val phoneNumberString =
            phoneNumberUtil.format(phoneNumberFormat, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        // Non-breaking spaces keep the digit groups of a number such as "06 12 34 56 78" together
        // on one line instead of letting the text wrap between them.
        phoneNumberString.replace(" ", "\u00A0")
    } catch (e: Exception) {
        completePhoneNumber
    }
}

/*
 * Drives a multi-step account sign-up: phone or email registration, code check, password,
 * username, referral code, then category preferences. Each step calls UserRepository or
 * CategoryRepository in viewModelScope. While a call runs, the shared button state is disabled; on
 * success the next SignUpStep is emitted on nextScreen, and on failure the button is re-enabled
 * and a message is emitted on errorMessage. Collected data lives in two places: the working
 * signUpData and _signUpData, which is stored in the SavedStateHandle. The token from
 * registerPhoneNumber or registerEmail must be set before any step that reads signUpData.token!!.
 */
package video.joinbits.ui.profile.signup

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.i18n.phonenumbers.PhoneNumberUtil
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import video.joinbits.core.coroutines.noBehaviourOnException
import video.joinbits.core.crash.notifyError
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.data.repository.category.CategoryRepository
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.user.signup.CountryData
import video.joinbits.domain.model.user.signup.ReferralCodeState
import video.joinbits.domain.model.user.signup.SignUpData
import video.joinbits.domain.model.user.signup.SignUpStep
import video.joinbits.domain.model.user.signup.SignUpType
import video.joinbits.domain.model.user.signup.UsernameState
import video.joinbits.domain.model.user.signup.VerifyUsernameError
import video.joinbits.domain.model.user.signup.VerifyUsernameSuccess
import video.joinbits.domain.repository.user.UserRepository

/**
 * Hilt supplies the SavedStateHandle, the two repositories and the analytics helper; the handle is
 * used only through the _signUpData delegate.
 */
@HiltViewModel
class SignUpViewModel @Inject constructor(
    state: SavedStateHandle,
    private val userRepository: UserRepository,
    private val adjustHelper: AdjustHelper,
    private val categoryRepository: CategoryRepository,
) : ViewModel() {

    /**
     * Enabled state of the main step buttons, shared by every step; each network step sets
     * DISABLED before its call and sets ENABLED again on success, refusal or exception.
     */
    private val _buttonsState = MutableStateFlow(ButtonState.ENABLED)
    val buttonsState = _buttonsState.asStateFlow()

    /**
     * Kept apart from _buttonsState so that a resend locks only the resend button and leaves the
     * main button as it is.
     */
    private val _resendCodeButtonState = MutableStateFlow(ButtonState.ENABLED)
    val resendCodeButtonState = _resendCodeButtonState.asStateFlow()

    /**
     * Only resendCode emits here, and only the value true.
     */
    private val _resetCodeCountdown = MutableSharedFlow<Boolean>()
    val resetCodeCountdown = _resetCodeCountdown.asSharedFlow().filterNotNull()

    /**
     * None of these shared flows replay, so an event emitted while nothing collects is dropped,
     * and emit waits until the active collectors have taken it.
     */
    internal val _nextScreen = MutableSharedFlow<SignUpStep>()
    val nextScreen = _nextScreen.asSharedFlow().filterNotNull()

    /**
     * Nullable because it carries Throwable.message, which may be null; the public flow drops
     * nulls, so an exception with no message shows nothing.
     */
    private val _errorMessage = MutableSharedFlow<String?>()
    val errorMessage = _errorMessage.asSharedFlow().filterNotNull()

    // Sign-up progress kept in the saved state under the property name
    private var _signUpData: SignUpData? by object : ReadWriteProperty<Any?, SignUpData?> {
        // Reads whatever the handle holds under "_signUpData", the delegated property's name; this
        // is null before the first write.
        override fun getValue(thisRef: Any?, property: KProperty<*>): SignUpData? =
            state.get<SignUpData>(property.name)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: SignUpData?) {
            state.set(property.name, value)
        }
    }

    /**
     * Filled by getAllCategories once registration succeeds.
     */
    private val _parentCategories = MutableStateFlow<List<ParentCategory>>(emptyList())
    val parentCategories: StateFlow<List<ParentCategory>> = _parentCategories.asStateFlow()

    /**
     * Replaced by the result of addPreferences, then edited in place by follow and unfollow.
     */
    private val _categories = MutableStateFlow<List<Category>>(emptyList())
    val categories: StateFlow<List<Category>> = _categories.asStateFlow()

    private val _referralStatus = MutableStateFlow(ReferralCodeState.UNSET)
    val referralStatus = _referralStatus.asStateFlow()

    private val _usernameStatus: MutableStateFlow<UsernameState> = MutableStateFlow(UsernameState.UNSET)
    val usernameStatus = _usernameStatus.asStateFlow()

    /**
     * Ids of the parent categories the user has picked, toggled by onParentCategoryClicked and
     * sent to addPreferences.
     */
    private val _selectedCategories = MutableStateFlow<List<String>>(emptyList())
    val selectedCategories = _selectedCategories.asStateFlow()

    /**
     * Working copy that the steps read; init sets it from the saved-state value, and the steps
     * that produce a token write it into both.
     */
    var signUpData: SignUpData

    init {
        // Restores progress from the saved state if any is there; otherwise it stores a fresh
        // SignUpData so that both properties start from it.
        if (_signUpData == null) {
            _signUpData = SignUpData()
        }
        signUpData = _signUpData!!
    }

    fun sendCode(countryData: CountryData, phoneNumber: String) {
        // The country's iso2 is the default region, and only the national number is kept. For
        // example, "06 12 34 56 78" with "FR" gives 612345678, because nationalNumber is a Long
        // and the national prefix is dropped. parse throws on unreadable input; this happens
        // outside the coroutine, so the exception reaches the caller and not errorMessage.
        val phoneUtil = PhoneNumberUtil.getInstance()
        signUpData.countryData = countryData
        signUpData.phoneNumber = phoneUtil.parse(phoneNumber, countryData.iso2).nationalNumber.toString()

        // Tracked before any network call, so the event is recorded whether or not the code is
        // sent.
        adjustHelper.trackRegisterEvent("sjaqci", signUpData.signUpType)

        viewModelScope.launch {
            _buttonsState.emit(ButtonState.DISABLED)
            try {
                // A sign-up that starts here has no registration token yet: the phone number
                // registers it. Both copies get it, as in onEmailAdded.
                if (signUpData.token == null) {
                    val token = userRepository.registerPhoneNumber(signUpData.completePhoneNumber)
                    signUpData = signUpData.copy(token = token)
                    _signUpData = _signUpData?.copy(token = token)
                }
                // A false result only re-enables the button and stays on this step with no
                // message.
                if (userRepository.sendCode(signUpData.completePhoneNumber, signUpData.token!!)) {
                    _buttonsState.emit(ButtonState.ENABLED)
                    _nextScreen.emit(SignUpStep.VERIFICATION)
                } else {
                    _buttonsState.emit(ButtonState.ENABLED)
                }
            } catch (error: Exception) {
                _buttonsState.emit(ButtonState.ENABLED)
                _errorMessage.emit(error.message)
            }
        }
    }

    /**
     * Checks the code sent to the phone against the token set by sendCode or onEmailAdded. If
     * neither has run, token!! throws inside the try, and the exception goes out as an error
     * message.
     */
    fun checkCode(code: String) {
        adjustHelper.trackRegisterEvent("nvtsaw", signUpData.signUpType)

        viewModelScope.launch {
            try {
                _buttonsState.emit(ButtonState.DISABLED)
                // true moves to USERNAME; false only re-enables the button, with no message.
                if (userRepository.verifyPhoneNumber(signUpData.token!!, code)) {
                    _buttonsState.emit(ButtonState.ENABLED)
                    _nextScreen.emit(SignUpStep.USERNAME)
                } else {
                    _buttonsState.emit(ButtonState.ENABLED)
                }
            } catch (error: Exception) {
                _buttonsState.emit(ButtonState.ENABLED)
                _errorMessage.emit(error.message)
            }
        }
    }

    /**
     * Same request as sendCode, but without registering, tracking or navigating; success emits
     * true on resetCodeCountdown.
     */
    fun resendCode() {
        viewModelScope.launch {
            try {
                _resendCodeButtonState.emit(ButtonState.DISABLED)
                if (userRepository.sendCode(signUpData.completePhoneNumber, signUpData.token!!)) {
                    _resendCodeButtonState.emit(ButtonState.ENABLED)
                    _resetCodeCountdown.emit(true)
                } else {
                    _resendCodeButtonState.emit(ButtonState.ENABLED)
                }
            } catch (error: Exception) {
                _resendCodeButtonState.emit(ButtonState.ENABLED)
                // Unlike sendCode, a failure here is also reported through notifyError before the
                // message is shown.
                error.notifyError()
                _errorMessage.emit(error.message)
            }
        }
    }

    /**
     * Copies the final fields into signUpData, then collects one of two registration flows in
     * viewModelScope; the token must already be set.
     */
    internal fun completeRegister(username: String, email: String, password: String?, referralCode: String?) {
        signUpData.username = username
        signUpData.email = email
        signUpData.password = password

        // Only a PHONE sign-up that began with the email step uses its endpoint (the email and
        // password are already registered). One that began with the phone number, and every
        // other type, go through the SSO one, which takes the email and the password.
        if (signUpData.signUpType == SignUpType.PHONE && signUpData.phoneNumber == null) {
            // The button is disabled when collection starts. Each emitted value loads the parent
            // categories, re-enables the button and moves to PREFERENCE. Because catch sits after
            // onEach, it also handles anything thrown there.
            userRepository.completeRegister(signUpData.token!!, username, email, password, referralCode)
                .onStart { _buttonsState.emit(ButtonState.DISABLED) }
                .onEach {
                    getAllCategories()
                    _buttonsState.emit(ButtonState.ENABLED)
                    _nextScreen.emit(SignUpStep.PREFERENCE)
                }
                .catch {
                    _buttonsState.emit(ButtonState.ENABLED)
                    _errorMessage.emit(it.message)
                }.launchIn(viewModelScope)
        } else {
            // Same handling as the branch above; only the endpoint differs.
            userRepository.completeRegisterSSO(signUpData.token!!, username, email, password, referralCode)
                .onStart { _buttonsState.emit(ButtonState.DISABLED) }
                .onEach {
                    getAllCategories()
                    _buttonsState.emit(ButtonState.ENABLED)
                    _nextScreen.emit(SignUpStep.PREFERENCE)
                }
                .catch {
                    _buttonsState.emit(ButtonState.ENABLED)
                    _errorMessage.emit(it.message)
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Lets a screen push its own message through the same errorMessage stream.
     */
    fun onError(error: String) {
        viewModelScope.launch {
            _errorMessage.emit(error)
        }
    }

    /**
     * Each call starts a new collection that replaces parentCategories on every emission and runs
     * until the flow completes or viewModelScope is cancelled.
     */
    private fun getAllCategories() {
        categoryRepository.getAll().onEach { _parentCategories.value = it }.launchIn(viewModelScope)
    }

    fun followCategory(id: String) {
        adjustHelper.trackFollowCategory(id, AdjustHelper.Companion.FollowSource.REGISTER)
        // The follow is tracked before the request. The local list is marked followed once for
        // each value the follow flow emits, so a flow that emits nothing leaves it unchanged.
        viewModelScope.launch(noBehaviourOnException) {
            categoryRepository.follow(id).onEach { updateCategoriesList(id, true) }.collect()
        }
    }

    /**
     * Same as followCategory, but nothing is tracked and the entry is marked unfollowed.
     */
    fun unfollowCategory(id: String) {
        viewModelScope.launch(noBehaviourOnException) {
            categoryRepository.unfollow(id).onEach { updateCategoriesList(id, false) }.collect()
        }
    }

    /**
     * Rebuilds the list with only the matching id changed: with [a(false), b(false)] and ("b",
     * true) the result is [a(false), b(true)]. An unknown id leaves every entry as it was.
     */
    internal fun updateCategoriesList(categoryId: String, followAction: Boolean) {
        _categories.value = _categories.value.map { category ->
            if (category.id == categoryId) category.copy(isFollowing = followAction) else category
        }
    }

    /**
     * Sends the selected parent ids and publishes the returned categories before moving to
     * CATEGORIES. On failure it only calls notifyError, so the screen stays where it is and
     * neither the button nor errorMessage is touched.
     */
    fun onParentCategoriesValidated() {
        viewModelScope.launch {
            try {
                _categories.value = userRepository.addPreferences(_selectedCategories.value)
                _nextScreen.emit(SignUpStep.CATEGORIES)
            } catch (error: Exception) {
                error.notifyError()
            }

        }
    }

    /**
     * Tracks completion and emits END; no repository call is made here.
     */
    fun finishRegistration() {
        adjustHelper.trackFinishSignUp(signUpData.signUpType)
        viewModelScope.launch {
            _nextScreen.emit(SignUpStep.END)
        }
    }

    fun verifyReferral(referralCode: String) {
        // An empty code resets the status without making a request.
        if (referralCode.isEmpty()) {
            _referralStatus.value = ReferralCodeState.UNSET
        } else {
            // Shows LOADING while the check runs, then VALID or INVALID from the boolean; any
            // failure returns the status to UNSET instead of showing an error. Each call starts
            // its own collection.
            userRepository.verifyReferralCode(signUpData.token!!, referralCode)
                .onStart { _referralStatus.value = ReferralCodeState.LOADING }
                .onEach { isCodeValid ->
                    if (isCodeValid) {
                        _referralStatus.value = ReferralCodeState.VALID
                    } else {
                        _referralStatus.value = ReferralCodeState.INVALID
                    }
                }
                .catch { _referralStatus.value = ReferralCodeState.UNSET }
                .launchIn(viewModelScope)
        }
    }

    fun verifyUsername(username: String) {
        if (username.isEmpty()) {
            _usernameStatus.value = UsernameState.UNSET
        } else {
            // Same pattern as verifyReferral. Any response that is not VerifyUsernameSuccess is
            // read as VerifyUsernameError, and its error and suggestions go into UNAVAILABLE. An
            // exception thrown in onEach lands in the downstream catch, which resets the status to
            // UNSET.
            userRepository.verifyUsername(signUpData.token!!, username)
                .onStart { _usernameStatus.value = UsernameState.LOADING }
                .onEach { response ->
                    if (response is VerifyUsernameSuccess) {
                        _usernameStatus.value = UsernameState.VALID
                    } else {
                        _usernameStatus.value = UsernameState.UNAVAILABLE(
                            error = (response as VerifyUsernameError).error,
                            suggestions = response.suggestions
                        )
                    }
                }
                .catch { _usernameStatus.value = UsernameState.UNSET }
                .launchIn(viewModelScope)
        }
    }

    /**
     * The email goes into the saved state first. For PHONE, registerEmail returns the token, both
     * copies take it, and the flow moves to PASSWORD. Every other type only checks the email:
     * verifyEmail returns null when the email is accepted, so both copies take it and the flow
     * moves to USERNAME; otherwise it returns a message string that is shown as it is.
     */
    fun onEmailAdded(email: String) {
        _signUpData = _signUpData?.copy(email = email)
        adjustHelper.trackRegisterEvent("p8swlg", signUpData.signUpType)
        if (signUpData.signUpType == SignUpType.PHONE) {
            viewModelScope.launch {
                try {
                    _buttonsState.emit(ButtonState.DISABLED)
                    val token = userRepository.registerEmail(email)
                    signUpData = signUpData.copy(token = token, email = email)
                    _signUpData = _signUpData?.copy(token = token)
                    _buttonsState.emit(ButtonState.ENABLED)
                    _nextScreen.emit(SignUpStep.PASSWORD)
                } catch (error: Exception) {
                    _buttonsState.emit(ButtonState.ENABLED)
                    _errorMessage.emit(error.message)
                    error.notifyError()
                }
            }
        } else {
            viewModelScope.launch {
                try {
                    _buttonsState.emit(ButtonState.DISABLED)
                    val error = userRepository.verifyEmail(email)
                    if (error == null) {
                        signUpData = signUpData.copy(email = email)
                        _signUpData = _signUpData?.copy(email = email)
                        _buttonsState.emit(ButtonState.ENABLED)
                        _nextScreen.emit(SignUpStep.USERNAME)
                    } else {
                        _buttonsState.emit(ButtonState.ENABLED)
                        _errorMessage.emit(error)
                    }
                } catch (error: Exception) {
                    _buttonsState.emit(ButtonState.ENABLED)
                    _errorMessage.emit(error.message)
                }
            }
        }
    }

    fun onPasswordAdded(password: String) {
        adjustHelper.trackRegisterEvent("2k3yvt", signUpData.signUpType)
        viewModelScope.launch {
            try {
                _buttonsState.emit(ButtonState.DISABLED)
                // The password is checked against the token; false re-enables the button and stays
                // on this step with no message. Only after acceptance is the password stored, and
                // only in the saved state; PHONE then moves to USERNAME and other types to
                // REFERRAL.
                if (!userRepository.verifyPassword(signUpData.token!!, password)) {
                    _buttonsState.emit(ButtonState.ENABLED)
                    return@launch
                }
                _buttonsState.emit(ButtonState.ENABLED)
                _signUpData = _signUpData?.copy(password = password)
                viewModelScope.launch {
                    if (signUpData.signUpType == SignUpType.PHONE) {
                        _nextScreen.emit(SignUpStep.USERNAME)
                    } else {
                        _nextScreen.emit(SignUpStep.REFERRAL)
                    }
                }
            } catch (error: Exception) {
                _buttonsState.emit(ButtonState.ENABLED)
                _errorMessage.emit(error.message)
                error.notifyError()
            }
        }
    }

    /**
     * Stores the username in the saved state only and moves to REFERRAL; no availability check
     * happens here, since verifyUsername handles that separately.
     */
    fun onUsernameAdded(username: String) {
        adjustHelper.trackRegisterEvent("98fz46", signUpData.signUpType)
        _signUpData = _signUpData?.copy(username = username)
        viewModelScope.launch {
            _nextScreen.emit(SignUpStep.REFERRAL)
        }
    }

    fun onReferralAdded(referralCode: String?) {
        // A null or empty code and a real code are tracked under different event keys.
        if (referralCode.isNullOrEmpty()) {
            adjustHelper.trackRegisterEvent("d2zegb", signUpData.signUpType)
        } else {
            adjustHelper.trackRegisterEvent("36q0si", signUpData.signUpType)
        }
        _signUpData = _signUpData?.copy(referralCode = referralCode)
        signUpData.referralCode = referralCode
        // Takes username and email from the saved state, falling back to signUpData; !! throws if
        // neither holds a value. The password comes only from the saved state, so it is null for
        // any sign-up that never passed onPasswordAdded.
        _signUpData?.let {
            completeRegister(
                username = it.username ?: signUpData.username!!,
                email = it.email ?: signUpData.email!!,
                password = it.password,
                referralCode = it.referralCode
            )
        }
    }

    /**
     * Toggles membership: with [a] selected, clicking a gives [] and clicking b gives [a, b]. A
     * new list is assigned, so the StateFlow emits it.
     */
    fun onParentCategoryClicked(id: String) {
        val updatedCategories = _selectedCategories.value.toMutableList()

        if (_selectedCategories.value.contains(id)) {
            updatedCategories.remove(id)
        } else {
            updatedCategories.add(id)
        }
        _selectedCategories.value = updatedCategories
    }
}

package video.joinbits.ui.authenticated

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import video.joinbits.domain.repository.user.UserRepository
import video.joinbits.ui.BaseViewModel

/**
 * View model of a screen that needs a signed-in user: an authentication error signs the user out,
 * and the session's UNAUTHENTICATED state sends the screens back to login.
 */
abstract class AuthenticatedViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /** Signs out when [throwable] (or one of its causes) says that the session is no longer valid. */
    fun checkAuthenticationThrowable(throwable: Throwable) {
        if (throwable.isAuthenticationError()) {
            viewModelScope.launch { userRepository.logout() }
        }
    }
}

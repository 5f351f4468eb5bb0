/*
 * Reads debug values once at construction from the injected signature, push and user sources, and
 * owns the release-logging switch. The switch is mirrored in a StateFlow so the UI sees changes.
 * setEnableLogs writes the global Logger flag first, then the flow, then logs the change.
 */
package video.joinbits.ui.debug

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import video.joinbits.core.android.SignatureHolder
import video.joinbits.core.log.Logger
import video.joinbits.core.log.log
import video.joinbits.core.network.push.PushNotificationsHelper
import video.joinbits.domain.repository.user.UserRepository

@HiltViewModel
class DebugViewModel
@Inject
constructor(
    signatureHolder: SignatureHolder,
    pushNotificationsHelper: PushNotificationsHelper,
    userRepository: UserRepository,
) : ViewModel() {

  val appSignature = signatureHolder.signatures.joinToString()
  // Falls back to an empty string when the helper returns null.
  val batchInstallationId = pushNotificationsHelper.getInstallationId() ?: ""

  val userId = userRepository.getLocalUser().id

  private val _enableLogs = MutableStateFlow(Logger.enableLogsInRelease)
  val enableLogs: StateFlow<Boolean> = _enableLogs.asStateFlow()

  fun setEnableLogs(enable: Boolean) {
    Logger.enableLogsInRelease = enable
    _enableLogs.value = enable
    log { "Enable logs: $enable" }
  }
}

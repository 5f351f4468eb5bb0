/*
 * Connects DebugViewModel to the stateless DebugMenu: fixed values are read once, the logs flag is
 * collected so toggles recompose, and back goes to the listener.
 */
package video.joinbits.ui.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.core.log.logScreenStarted

@Composable
fun DebugMenuScreen(listener: DebugMenuEventListener) {
  val model = viewModel<DebugViewModel>()
  val userId = model.userId
  val enableLogs by model.enableLogs.collectAsState()

  // Keyed on Unit, so this logs once per entry into composition, not on each recomposition.
  LaunchedEffect(Unit) { logScreenStarted("DebugMenuScreen") }

  DebugMenu(
      appSignature = model.appSignature,
      batchInstallationId = model.batchInstallationId,
      userId = userId,
      enableLogs = enableLogs,
      onEnableLogsChanged = { model.setEnableLogs(it) },
      onBack = { listener.onBack() },
  )
}

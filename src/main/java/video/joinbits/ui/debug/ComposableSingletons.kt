/*
 * Holds two prebuilt composable lambdas: an empty one, and one drawing DebugMenu with fixed sample
 * values and no-op callbacks.
 */
package video.joinbits.ui.debug

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = @Composable {}

internal val lambda2: @Composable () -> Unit = @Composable {
  DebugMenu(
      appSignature = "0123456789abcdef",
      batchInstallationId = "installation_id",
      userId = "User|4",
      enableLogs = false,
      onEnableLogsChanged = {},
      onBack = {},
  )
}

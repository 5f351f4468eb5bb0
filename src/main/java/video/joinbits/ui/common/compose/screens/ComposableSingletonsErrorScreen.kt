package video.joinbits.ui.common.compose.screens

import androidx.compose.runtime.Composable

/**
 * A sample error screen
 */
val errorScreenLambda: @Composable () -> Unit = { ErrorScreen(onRetry = { /* no-op */ }) }

package video.joinbits.ui.common.compose.screens

import androidx.compose.runtime.Composable

/**
 * Shows loading indicator
 */
val loaderLambda: @Composable () -> Unit = { Loader() }

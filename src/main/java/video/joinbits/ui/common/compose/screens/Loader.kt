/*
 * Shows a looping Lottie loading animation, either centred in a screen-filling box by Loader or at
 * a fixed size by LoaderAnimation, with a themed preview. The composition loads from a raw
 * resource, so its value stays null until ready.
 */
package video.joinbits.ui.common.compose.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface

@Composable
public fun Loader(modifier: Modifier = Modifier, size: Dp = 96.dp) {
  Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    LoaderAnimation(size)
  }
}

@Composable
public fun LoaderAnimation(size: Dp = 96.dp, modifier: Modifier = Modifier) {
  Box(modifier = modifier.size(size), contentAlignment = Alignment.TopStart) {
    val composition =
      rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_list_loader))
    // Plays at 1.8 times normal speed; Int.MAX_VALUE iterations keep it looping in practice.
    val progress =
      animateLottieCompositionAsState(composition.value, speed = 1.8f, iterations = Int.MAX_VALUE)
    // Passing a lambda defers reading progress to LottieAnimation, so frame updates need not
    // recompose this Box; keyed on the state object.
    val progressMapped = remember(progress) { { progress.value } }
    LottieAnimation(composition.value, progressMapped)
  }
}

@Preview
@Composable
public fun ListLoaderPreview() {
  // Wraps Loader in the app theme so the preview renders with a surface.
  VoggtThemeWithSurface { Loader() }
}

/*
 * Shows a looping Lottie animation as a loading indicator, centred at a fixed size in a box that
 * fills the space it is given.
 */
package video.joinbits.ui.show.loader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import video.joinbits.R

@Composable
fun SmallShowLoader(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize()) {
        // The composition loads asynchronously and stays null until ready, so nothing is drawn at
        // first.
        val loaderComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_list_loader))
        // Progress plays at 1.8 times normal speed and repeats forever, so the loader never stops
        // on its last frame.
        val loaderProgress by animateLottieCompositionAsState(
            composition = loaderComposition,
            speed = 1.8f,
            iterations = LottieConstants.IterateForever
        )

        // Passing progress as a lambda lets the animation read it while drawing instead of
        // recomposing every frame.
        LottieAnimation(
            composition = loaderComposition,
            progress = { loaderProgress },
            modifier = Modifier
                .align(Alignment.Center)
                .size(72.dp)
        )
    }
}

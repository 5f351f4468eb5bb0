/*
 * Draws a dimmed overlay that fills its area, with a looping animation and optional centered title
 * and description text below it. A Box supplies the dark backdrop, and a top-centered Column
 * stacks a top gap, the animation, then whichever texts are given.
 */
package video.joinbits.ui.streaming.loader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import video.joinbits.R
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

@Composable
fun StreamingLoader(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null
) {

    // The top byte of this ARGB color is below full alpha, so whatever lies beneath the loader
    // stays visible but dimmed.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xBF1D1D1D)),
        contentAlignment = Alignment.TopStart
    ) {
        // The column wraps its content, so it is only as wide as its widest child; each child
        // centers itself with align(CenterHorizontally), which overrides the Start alignment set
        // here.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pushes the content down by 15% of the height the column may take; on an 800dp-tall
            // overlay that is a 120dp gap.
            Spacer(modifier = Modifier.fillMaxHeight(0.15f))
            // The composition loads asynchronously and is null until ready, so nothing is drawn in
            // the 72dp slot until then.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_list_loader))
            // Loops without end and plays 1.8 times faster than the file's own timing.
            val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever, speed = 1.8f)
            // Passing progress as a lambda defers reading the animated state until drawing, rather
            // than reading it while this function composes.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .size(72.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(Space.Large))
            if(title != null) {
                Text(
                    text = title,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = Style.Common.body2.copy(color = offWhite150, lineHeight = 24.sp)
                )
            }
            // The Small spacer comes with the description, so a description without a title sits
            // Large plus Small below the animation.
            if(description != null) {
                Spacer(modifier = Modifier.height(Space.Small))
                Text(
                    text = description,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = Style.Common.body1.copy(color = offWhite150, lineHeight = 24.sp)
                )
            }
        }
    }
}

/**
 * Shows the loader with both texts set.
 */
@Preview(showBackground = true)
@Composable
fun StreamingLoader_Preview() {
    StreamingLoader(
        modifier = Modifier.fillMaxSize(),
        title = "Connection lost",
        description = "Trying to reconnect"
    )
}

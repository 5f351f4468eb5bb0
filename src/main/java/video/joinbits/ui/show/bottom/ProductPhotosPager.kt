/*
 * Shows a list of image links as a full-screen, swipeable gallery that can be dismissed by
 * dragging it up or down. The composable keeps a vertical offset in remembered state, adds each
 * drag's vertical movement to it and shifts the whole column by that offset. When the drag ends,
 * one of four private suspend helpers is launched in the composition's coroutine scope. Each
 * helper calls itself every 20 ms to nudge the same offset state, either sliding the gallery off
 * screen and then calling onClose, or sliding it back and resetting the offset to zero. Pages
 * scale and fade by their distance from the page the pager is on.
 */
package video.joinbits.ui.show.bottom

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.google.android.material.animation.AnimationUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Lays out a top bar, a page indicator and the pager in a column; index picks the first page
 * shown, and onClose is passed both to the top bar and to the dismiss animations.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProductPhotosPager(index: Int = 0, imageLinks: List<String>, onClose: () -> Unit) {
    val pagerState = rememberPagerState(initialPage = index)
    val coroutineScope = rememberCoroutineScope()
    // Screen height in dp, used as the distance a dismiss slides the gallery.
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    val offsetX = remember { mutableStateOf(0f) }
    // Accumulated vertical drag, read by the offset modifier and written by the drag handler and
    // by the helpers below.
    val offsetY = remember { mutableStateOf(0f) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .offset { IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt()) }
            .background(black160)
            .pointerInput(Unit) {
                // On release, the accumulated offset decides the outcome: a drag beyond 300 down
                // or up dismisses the gallery, and a smaller drag springs back.
                detectDragGestures(onDragEnd = {
                    val verticalTranslate = offsetY.value - 0f
                    if (verticalTranslate > 300f) {
                        coroutineScope.launch {
                            // Example: with a screen height of 800 and a release at 400, 400 is
                            // left to travel, so 34 steps of 12 run for about 680 ms before
                            // onClose.
                            scrollToTheBottom(
                                onClose,
                                offsetY,
                                screenHeight - offsetY.value
                            )
                        }
                    } else if (verticalTranslate < -300f){
                        coroutineScope.launch {
                            // Starts from the current negative offset and stops once it reaches
                            // minus the screen height, so the gallery leaves through the top.
                            scrollToTheTop(onClose, offsetY, offsetY.value, -screenHeight)
                        }
                    } else if (verticalTranslate.toInt() in 0..299){
                        coroutineScope.launch {
                            // A downward drag under the threshold slides back up, and so does one
                            // whose value rounds to 0.
                            scrollFromBotToInitialPosition(offsetY, offsetY.value)
                        }
                    } else if (verticalTranslate.toInt() in -299..-1){
                        coroutineScope.launch {
                            // An upward drag under the threshold slides back down.
                            scrollFromTopToInitialPosition(offsetY, offsetY.value)
                        }
                    }
                }, onDrag = { change, dragAmount ->
                    change.consume()
                    offsetY.value += dragAmount.y
                })
            }
    ) {

        // Top Bar
        ProductPagerTopBar(onClose)

        Spacer(modifier = Modifier.height(Space.extraLarge))

        //Indicator
        if (imageLinks.size > 1) {
            // Drawn only when there is more than one image; it follows the same pager state as the
            // pager, so it marks the page being shown.
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                activeColor = offWhite150,
                inactiveColor = black130,
                indicatorWidth = 16.dp,
                indicatorHeight = 4.dp,
                spacing = Space.mini,
                indicatorShape = largeRoundedShape
            )
        }

        Spacer(modifier = Modifier.height(Space.large))

        // Image Pager
        HorizontalPager(
            count = imageLinks.size,
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) { currentPage ->
            Column(
                modifier = Modifier.graphicsLayer {
                    // Distance of this page from the pager's current scroll position: 0 when
                    // settled and 1 when a full page away. It is clamped below, so pages further
                    // off keep the smallest size.
                    val pageOffset = calculateCurrentOffsetForPage(currentPage).absoluteValue
                    // Blends linearly from 85 % to full size; at half a page away the scale is
                    // 0.85 + 0.5 × 0.15 = 0.925.
                    AnimationUtils.lerp(
                        0.85f,
                        1f,
                        1f - pageOffset.coerceIn(0f, 1f)
                    ).also { scale ->
                        scaleX = scale
                        scaleY = scale
                    }

                    // The same fraction fades the page from half to full opacity, giving 0.75 at
                    // half a page away.
                    alpha = AnimationUtils.lerp(
                        0.5f,
                        1f,
                        1f - pageOffset.coerceIn(0f, 1f)
                    )
                },
            ) {
                // Fit keeps the whole photo visible inside the page without cropping it.
                AsyncImage(
                    model = imageLinks[currentPage],
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }

        Spacer(modifier = Modifier.height(Space.extraLarge))
    }
}

// Moves the pager down every 20 ms until the remaining offset is used up, then closes it.
private suspend fun scrollToTheBottom(onClose: () -> Unit, offsetY: MutableState<Float>, offset: Float) {
    // Each step moves the offset 12 down and lowers the remaining distance by 12, so the last step
    // may go up to 12 past the target before closing.
    if (offset > 0f) {
        delay(20)
        offsetY.value += 12f
        scrollToTheBottom(
            onClose,
            offsetY,
            offset - 12f
        )
    } else onClose()
}

// Moves the pager up by 30 every 20 ms until it passes the given limit, then closes it.
private suspend fun scrollToTheTop(onClose: () -> Unit, offsetY: MutableState<Float>, offset: Float, screenHeight: Float) {
    // Example: going from -350 to a limit of -800 takes 15 steps of 30, about 300 ms.
    if (offset > screenHeight) {
        delay(20)
        offsetY.value -= 30f
        scrollToTheTop(onClose, offsetY, offset - 30f, screenHeight)
    } else onClose()
}

// Moves the pager back up by 20 every 20 ms until it is at its initial position.
private suspend fun scrollFromBotToInitialPosition(offsetY: MutableState<Float>, offset: Float) {
    // Example: starting from 250, thirteen steps of 20 reach -10, and then the offset is set to
    // exactly 0.
    if (offset > 0f) {
        delay(20)
        offsetY.value += -20f
        scrollFromBotToInitialPosition(offsetY, offset - 20f)
    } else offsetY.value = 0f
}

// Moves the pager back down by 20 every 20 ms until it is at its initial position.
private suspend fun scrollFromTopToInitialPosition(offsetY: MutableState<Float>, offset: Float) {
    // Setting the offset to 0 at the end likewise removes any overshoot past the start caused by
    // the 20-unit steps.
    if (offset < 0f) {
        delay(20)
        offsetY.value += 20f
        scrollFromTopToInitialPosition(offsetY, offset + 20f)
    } else offsetY.value = 0f
}

@Preview(showSystemUi = true)
@Composable
fun ProductPhotosPagerPreview() {
    // Previews the gallery with a single link, so the page indicator is not drawn.
    VoggtThemeWithSurface { ProductPhotosPager(0, listOf("")) { } }
}

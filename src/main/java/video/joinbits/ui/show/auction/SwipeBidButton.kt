/*
 * Renders a swipe-to-bid control: a thumb dragged horizontally with Material's swipeable between a
 * rest anchor at 0 and a Confirmed anchor at the measured track width. Settling on Confirmed calls
 * onSwipe unless an error is flagged. Several LaunchedEffects send the thumb back to rest: a new
 * auction or product id, the button becoming disabled, confirmation while flagged, and, for
 * auctions, a new amount arriving mid-swipe. The error flag clears only when the thumb is back at
 * offset 0, and when disabled a static badge replaces the track while DraggableControl draws the
 * thumb's icon or loader.
 */
package video.joinbits.ui.show.auction

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.errorPastel
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160

/**
 * onSwipe is called from a LaunchedEffect keyed on the settled anchor, so it fires when a release
 * lands on Confirmed, not on every drag frame; loading and disabled looks come only from the
 * caller through isLoading and enable.
 */
@Composable
fun SwipeBidButton(
    params: SwipeButtonParam,
    onSwipe: () -> Unit,
    enable: Boolean,
    isLoading: Boolean = false,
    marginEnd: Dp = Space.small,
    shouldFillMaxWidth: Boolean = false,
    modifier: Modifier
) {
    // Flipped by the loop below, which runs for as long as this composable stays composed; the two
    // arrow pairs read it with opposite tints.
    var animateBackground by remember { mutableStateOf(false) }

    // Toggles the arrow tints every half second
    LaunchedEffect(Unit) {
        while (true) {
            delay(500)
            animateBackground = !animateBackground
        }
    }
    // Outer track size in pixels, written by onGloballyPositioned; it stays IntSize.Zero until the
    // first layout of the enabled track.
    val buttonSize = remember { mutableStateOf(IntSize.Zero) }
    // Must match the 80.dp width DraggableControl gives itself: it is subtracted from the track
    // width for the range and also pads the label Row clear of the thumb at rest.
    val controlPadding = 80.dp

    val haptic = LocalHapticFeedback.current
    // Set when the amount changes mid-swipe; it tints the track errorPastel and keeps a later
    // Confirmed from calling onSwipe until the thumb returns to offset 0.
    var error by remember { mutableStateOf(false) }

    val swipeableState = rememberSwipeableState(ConfirmationState.Default)
    // Distance the control can travel: button width minus the border and the control itself
    val swipeRange = with(LocalDensity.current) {
        (buttonSize.value.width.toFloat() - (1.dp.toPx() + controlPadding.toPx()))
    }

    // Anchors are pixel offsets: a 300px-wide track at density 2 gives a swipeRange of 300 - (2 +
    // 160) = 138, so the thumb reaches Confirmed 138px to the right.
    val anchors = mapOf(0f to ConfirmationState.Default, swipeRange to ConfirmationState.Confirmed)

    // Only its zero or non-zero value is read below; the explicit zero check keeps it at 0 at rest
    // instead of dividing, which would give NaN if the range were also 0.
    val progress by remember {
        derivedStateOf {
            if (swipeableState.offset.value == 0f) 0f else swipeableState.offset.value / swipeRange
        }
    }

    // Applied to the outer Box, which reports its size into buttonSize.
    val parentModifier = modifier.onGloballyPositioned { buttonSize.value = it.size }

    // Each new auction or product id restarts its effect and returns the thumb to rest, so a swipe
    // left over from the previous item does not carry across.
    if (params is SwipeButtonParam.Auction) {
        LaunchedEffect(params.auctionId) { swipeableState.animateTo(ConfirmationState.Default) }
    }
    if (params is SwipeButtonParam.PreBid) {
        LaunchedEffect(params.productId) { swipeableState.animateTo(ConfirmationState.Default) }
    }
    // Reruns on every change of enable; disabling resets the thumb so the track reappears at rest,
    // while enabling does nothing.
    LaunchedEffect(enable) {
        if (!enable) {
            swipeableState.animateTo(ConfirmationState.Default)
        }
    }

    // A clean confirmation calls onSwipe and leaves the thumb at the end, while a flagged one
    // animates back to rest without calling it.
    LaunchedEffect(swipeableState.currentValue) {
        if (swipeableState.currentValue == ConfirmationState.Confirmed) {
            if (!error) {
                onSwipe()
            } else {
                swipeableState.animateTo(ConfirmationState.Default)
            }
        }
    }

    // Keyed on each offset change; reaching exactly 0 clears the error, so the red track lasts
    // until the thumb is fully back and the next swipe can confirm.
    LaunchedEffect(swipeableState.offset.value) {
        if (swipeableState.offset.value == 0f) error = false
    }

    // A new amount while the user is swiping cancels the swipe and flags an error
    if (params is SwipeButtonParam.Auction) {
        // Also runs on first composition, when progress is 0 and nothing happens.
        LaunchedEffect(params.amount) {
            if (progress != 0f) {
                // A confirmed swipe is over: the control only returns to rest, with no error.
                if (swipeableState.currentValue != ConfirmationState.Confirmed) {
                    error = true
                    // The long-press haptic signals that the swipe was rejected because the amount
                    // changed.
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                }
                swipeableState.animateTo(ConfirmationState.Default)
            }
        }
    }

    if (enable) {
        val arrowImage = painterResource(R.drawable.ic_bid_button_swipe_arrow)
        // With a 0.9 fractional threshold, by position alone a release settles on Confirmed only
        // past 90% of the way, beyond about 124px of a 138px range, and otherwise springs back to
        // 0.
        Box(modifier = parentModifier
            .height(40.dp)
            .swipeable(
                swipeableState,
                anchors,
                Orientation.Horizontal,
                thresholds = { _, _ -> FractionalThreshold(0.9f) }
            )
            .background(
                color = (if (error) errorPastel else offWhite150),
                shape = RoundedCornerShape(100.dp)
            )
            .padding(1.dp)) {
            Row(
                modifier = (if (shouldFillMaxWidth) Modifier.fillMaxWidth() else Modifier)
                    .height(40.dp)
                    .align(Alignment.CenterEnd)
                    .padding(start = controlPadding),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Arrows show only while the thumb is at rest; once a drag moves it, progress is
                // non-zero and only the spacer and text remain.
                if (progress == 0f) {
                    Spacer(Modifier.width(Space.small))
                    // The first pair takes the inverse tint of the second, so each 500ms toggle
                    // swaps which pair has which tint.
                    Icon(
                        painter = arrowImage,
                        contentDescription = null,
                        tint = if (animateBackground.not()) black140 else black120,
                        modifier = Modifier
                            .width(4.dp)
                            .height(8.dp)
                    )
                    Icon(
                        painter = arrowImage,
                        contentDescription = null,
                        tint = if (animateBackground.not()) black140 else black120,
                        modifier = Modifier
                            .width(4.dp)
                            .height(8.dp),
                    )

                    Spacer(Modifier.width(Space.micro))

                    Icon(
                        painter = arrowImage,
                        contentDescription = null,
                        tint = if (animateBackground) black140 else black120,
                        modifier = Modifier
                            .width(4.dp)
                            .height(8.dp)
                    )
                    Icon(
                        painter = arrowImage,
                        contentDescription = null,
                        tint = if (animateBackground) black140 else black120,
                        modifier = Modifier
                            .width(4.dp)
                            .height(8.dp)
                    )
                }
                Spacer(Modifier.width(Space.small))
                // Auction params show the amount formatted in its currency; pre-bid params show a
                // fixed bid label.
                val text = if (params is SwipeButtonParam.Auction) {
                    CurrencyUtils.formatPrice(params.amount, params.currency)
                } else {
                    stringResource(R.string.shared_bid)
                }
                Text(
                    text = text,
                    modifier = Modifier.padding(end = marginEnd),
                    style = Style.Common.body4.copy(color = black150, lineHeight = 24.sp)
                )
            }

            // Placed after the Row so it draws on top; the offset lambda rounds the float swipe
            // offset to whole pixels for placement.
            DraggableControl(
                modifier = Modifier.offset {
                    IntOffset(
                        swipeableState.offset.value.roundToInt(),
                        0
                    )
                },
                state = swipeableState,
                hasError = error,
                isLoading = isLoading,
            )
        }
    } else {
        // Disabled: no swipe gesture and no size reporting, just a validated badge sized like the
        // thumb and pushed to the end by the weighted spacer.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .shadow(2.dp, RoundedCornerShape(100.dp), clip = false)
                    .clip(shape = RoundedCornerShape(100.dp))
                    .background(black140)
                    .width(controlPadding)
                    .height(38.dp)
                    .padding(horizontal = 30.dp, vertical = Space.small),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_validated),
                    contentDescription = null,
                    tint = black120,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}

/**
 * Draws the thumb: a validated check once settled on Confirmed with no error and no loading, a
 * looping loader while isLoading, otherwise the bid hammer; its 80.dp width must stay equal to
 * controlPadding in SwipeBidButton.
 */
@Composable
private fun DraggableControl(
    modifier: Modifier,
    state: SwipeableState<ConfirmationState>,
    hasError: Boolean,
    isLoading: Boolean,
) {
    Box(
        modifier = modifier
            .shadow(2.dp, RoundedCornerShape(100.dp), clip = false)
            .clip(shape = RoundedCornerShape(100.dp))
            .background(black160)
            .width(80.dp)
            .height(38.dp)
            .padding(horizontal = 30.dp, vertical = Space.small),
        contentAlignment = Alignment.Center
    ) {
        if (state.currentValue == ConfirmationState.Confirmed && !hasError && !isLoading) {
            Icon(
                painter = painterResource(R.drawable.ic_validated),
                contentDescription = null,
                tint = offWhite150,
                modifier = Modifier.size(18.dp)
            )
        } else {
            if (isLoading) {
                val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_list_loader))
                // Speed 1.8 plays the loader faster than its authored pace, and Int.MAX_VALUE
                // iterations keep it looping for as long as isLoading holds.
                val animationProgress = animateLottieCompositionAsState(
                    composition = composition.value,
                    speed = 1.8f,
                    iterations = Int.MAX_VALUE
                )
                LottieAnimation(
                    composition = composition.value,
                    progress = { animationProgress.value },
                    modifier = Modifier.size(24.dp)
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_bid_hammer),
                    contentDescription = null,
                    tint = offWhite150,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}

/**
 * Shows two enabled pre-bid buttons stacked 20dp apart inside the themed surface, with onSwipe
 * callbacks that do nothing.
 */
@Preview
@Composable
fun SwipeBidButtonPreview() {
    VoggtThemeWithSurface {
        Column(
            modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            SwipeBidButton(params = SwipeButtonParam.PreBid("2f"), onSwipe = {

            }, enable = true, modifier = Modifier)
            SwipeBidButton(params = SwipeButtonParam.PreBid("2f"), onSwipe = {

            }, enable = true, modifier = Modifier)
        }
    }
}

/*
 * Shows a full-screen overlay announcing a giveaway winner: a congratulations line, the winner's
 * avatar and username, and a random celebration emoji appear in turn over a translucent dark
 * background, then fade out. One launched effect drives the three MutableTransitionState objects
 * on a fixed timeline and also sets a flag that shows a Lottie animation above the whole screen.
 * The seller line, when a seller is given, is pinned to the bottom. The emoji is chosen once and
 * remembered, so recomposition keeps the same one.
 */
package video.joinbits.ui.show.giveaway

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import kotlin.random.Random

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

import video.joinbits.R
import video.joinbits.core.android.simpleFadeOut
import video.joinbits.core.android.simpleScaleInAndFadeIn
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.white

/**
 * The winner supplies the username, the avatar URL and the frame cosmetics. A null seller hides
 * the bottom line. The timed sequence runs once each time this composable enters composition.
 */
@Composable
fun DisplayGiveawayWinnerScreen(
    winner: GiveawayParticipant,
    seller: String?,
) {
    // Every state starts false, so each AnimatedVisibility begins hidden and plays its enter
    // transition when its target flips to true.
    val congratsState = remember { MutableTransitionState(false) }
    val avatarState = remember { MutableTransitionState(false) }
    val emojiState = remember { MutableTransitionState(false) }
    // Plain state rather than a transition state, because the Lottie overlay has no enter or exit
    // transition. Nothing here resets it, so the overlay stays composed after the other elements
    // fade out.
    val animationIsVisible = remember { mutableStateOf(false) }

    // Without remember, each recomposition could roll a different emoji.
    val emoticon = remember { getFiestaEmoticon() }

    val enter = simpleScaleInAndFadeIn(300, true)
    val exit = simpleFadeOut(300)

    // The effect is keyed on Unit, so recomposition does not restart it, and it is cancelled if
    // the screen leaves composition. Timeline: the congratulations line appears at 300 ms. The
    // avatar, name, emoji and Lottie start at 800 ms. Fade-out begins at 2300 ms and lasts 300 ms.
    LaunchedEffect(Unit) {
        coroutineScope {
            delay(300)
            congratsState.targetState = true
            delay(500)
            animationIsVisible.value = true
            avatarState.targetState = true
            emojiState.targetState = true
            delay(1500)
            startFadeOutAnimations(congratsState, avatarState, emojiState)
        }
    }

    // The background is black160 at 85 percent alpha, so the show underneath stays faintly
    // visible.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(black160.copy(alpha = 0.85f)),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty URL string becomes null, so Avatar gets no URL instead of an empty one.
            val avatarUrl = winner.avatarUrl?.toString()?.takeIf { it.isNotEmpty() }

            Spacer(Modifier.height(160.dp))
            AnimatedVisibility(
                visibleState = congratsState,
                enter = enter,
                exit = exit,
            ) {
                Text(
                    text = stringResource(R.string.show_giveaway_winner_congrats),
                    style = TextStyle(
                        color = white,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W500,
                    ),
                )
            }

            Spacer(Modifier.height(Space.extraLarge))
            AnimatedVisibility(
                visibleState = avatarState,
                enter = enter,
                exit = exit,
            ) {
                Avatar(
                    name = winner.username,
                    url = avatarUrl,
                    cosmetics = winner.avatarFrameCosmetics,
                    fontSize = 28.sp,
                    size = 64.dp,
                    modifier = Modifier.size(64.dp),
                )
            }

            Spacer(Modifier.height(Space.medium))
            // This reuses avatarState, so the username appears and fades together with the avatar.
            AnimatedVisibility(
                visibleState = avatarState,
                enter = enter,
                exit = exit,
            ) {
                Text(
                    text = winner.username,
                    style = TextStyle(
                        color = white,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.W500,
                    ),
                )
            }

            Spacer(Modifier.height(Space.extraLarge))
            AnimatedVisibility(
                visibleState = emojiState,
                enter = enter,
                exit = exit,
            ) {
                Text(text = emoticon, fontSize = 64.sp)
            }
        }

        // With a null seller, nothing is drawn here and the column layout is unaffected.
        seller?.let {
            Text(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(vertical = Space.extraLarge),
                text = stringResource(R.string.show_giveaway_seller, seller),
                style = TextStyle(
                    color = white,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                ),
            )
        }
    }

    // This is declared after the first Box, so it draws above the whole overlay. FillHeight scales
    // the animation to the screen height.
    if (animationIsVisible.value) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The composition is null until the raw resource loads, and nothing is drawn before
            // then.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.lottie_winner_animation),
            )
            val progress by animateLottieCompositionAsState(composition)
            LottieAnimation(
                composition = composition,
                progress = progress,
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

/**
 * All three targets go to false in the same frame, so every visible element runs its 300 ms
 * fade-out at once.
 */
private fun startFadeOutAnimations(
    congratsState: MutableTransitionState<Boolean>,
    avatarState: MutableTransitionState<Boolean>,
    emojiState: MutableTransitionState<Boolean>,
) {
    val newTarget = false
    congratsState.targetState = newTarget
    avatarState.targetState = newTarget
    emojiState.targetState = newTarget
}

/**
 * Random.nextInt(0, 5) excludes the upper bound and yields 0 to 4, one per emoji. The else branch
 * is still needed because a when over an Int used as an expression must be exhaustive.
 */
fun getFiestaEmoticon() = when (Random.nextInt(0, 5)) {
    0 -> "🥳" // Party Face
    1 -> "👏" // Clapping Hands
    2 -> "🎉" // Party Popper
    3 -> "🎊" // Confetti Ball
    4 -> "🙌" // Raising Hands
    else -> ""
}

@Suppress("UnusedPrivateMember")
@Composable
fun DisplayGiveawayWinnerScreenPreview() {
    VoggtThemeWithSurface {
    }
}

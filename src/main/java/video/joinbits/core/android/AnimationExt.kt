/*
 * Gives Compose enter and exit transitions shared defaults, plus a suspend helper that keeps
 * nudging a lazy list. Every transition takes its length in milliseconds, defaulting to 300. The
 * fades use a keyframes spec that sets only a duration, while the slides use a linear tween. The
 * scale-in can switch to a spring, and then its length comes from the spring rather than from the
 * duration.
 */
package video.joinbits.core.android

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

/**
 * The value is in milliseconds because it is passed as durationMillis.
 */
const val DEFAULT_ANIMATION_TIME = 300

fun simpleScaleInAndFadeIn(duration: Int = DEFAULT_ANIMATION_TIME, withBounce: Boolean): EnterTransition {
    // The content grows from scale 0 while fading in, and the two are combined with plus so they
    // run together.
    return scaleIn(
        animationSpec = if (withBounce) spring(
            dampingRatio = Spring.DampingRatioLowBouncy, // bouncy animation
            stiffness = Spring.StiffnessMediumLow // medium-low animation speed
        ) else keyframes {
            durationMillis = duration
        },
        initialScale = 0f,
    ).plus(
        fadeIn(
            animationSpec = keyframes {
                durationMillis = duration
            }
        )
    )
}

fun simpleFadeIn(duration: Int = DEFAULT_ANIMATION_TIME): EnterTransition {
    return fadeIn(
        animationSpec = keyframes {
            durationMillis = duration
        }
    )
}

fun simpleFadeOut(duration: Int = DEFAULT_ANIMATION_TIME): ExitTransition {
    return fadeOut(
        animationSpec = keyframes {
            durationMillis = duration
        }
    )
}

fun defaultSlideInFromBottom(duration: Int = DEFAULT_ANIMATION_TIME): EnterTransition {
    return slideInVertically(
        animationSpec = tween(
            durationMillis = duration,
            easing = LinearEasing
        ),
        initialOffsetY = { it }
    )
}

fun defaultSlideOutToTheBottom(duration: Int = DEFAULT_ANIMATION_TIME): ExitTransition {
    return slideOutVertically(
        animationSpec = tween(
            durationMillis = duration,
            easing = LinearEasing
        ),
        targetOffsetY = { it }
    )
}

// Scrolls the list by [pixels] every [delay] milliseconds until the coroutine is cancelled.
suspend fun autoScroll(
    lazyListState: LazyListState,
    pixels: Float,
    delay: Long,
) {
    while (true) {
        // PreventUserInput keeps a user drag from interrupting each individual step. Touch input
        // can still act in the pause between steps.
        lazyListState.scroll(MutatePriority.PreventUserInput) {
            // A negative pixels value scrolls the other way. With pixels 2f and a delay of 16, the
            // list moves 2 px per step, and each step also takes time of its own.
            scrollBy(pixels)
        }
        // The wait is cancellable, so cancelling the calling coroutine ends the loop here or
        // during the scroll.
        delay(delay)
    }
}

package video.joinbits.ui.common.compose.effects

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Shows [count] through [label]; a new value slides in from below when it grows and from above when
 * it shrinks. Without [enableAnimation] the value is just replaced.
 */
@Composable
fun AnimatedCounter(
    count: Int,
    enableAnimation: Boolean = true,
    label: @Composable (Int) -> Unit,
) {
    if (!enableAnimation) {
        label(count)
        return
    }
    AnimatedContent(
        targetState = count,
        transitionSpec = { slideTransform(up = targetState > initialState) },
        label = "AnimatedCounter",
    ) { label(it) }
}

/** Shows [value] through [content]; each new value slides in from below. */
@Composable
fun <T> AnimatedValue(value: T, content: @Composable (T) -> Unit) {
    AnimatedContent(
        targetState = value,
        transitionSpec = { slideTransform(up = true) },
        label = "AnimatedValue",
    ) { content(it) }
}

private fun slideTransform(up: Boolean): ContentTransform {
    val sign = if (up) 1 else -1
    return (slideInVertically { height -> sign * height } + fadeIn())
        .togetherWith(slideOutVertically { height -> -sign * height } + fadeOut())
}

/**
 * Shows or hides [content], sliding it in from [offset] pixels (vertically) while its height
 * expands, and back out while it shrinks.
 */
@Composable
fun SlideAndExpandVisibility(
    visible: Boolean,
    offset: Int = 0,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically { offset } + expandVertically() + fadeIn(),
        exit = slideOutVertically { offset } + shrinkVertically() + fadeOut(),
    ) {
        Column { content() }
    }
}

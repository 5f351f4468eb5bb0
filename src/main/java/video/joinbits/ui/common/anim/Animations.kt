/*
 * Holds a View animation and a Compose one. BounceAnimation pops a view in by scaling it from zero
 * past full size and back, and shimmerLoad paints a moving gradient over an element while it
 * loads.
 */
package video.joinbits.ui.common.anim

import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.getValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black150

private const val BOUNCE_DURATION_MILLIS = 400L
private const val SHIMMER_DURATION_MILLIS = 1200
private const val SHIMMER_WIDTH = 600f

/** Makes a view appear by growing it from nothing with a small overshoot. */
class BounceAnimation {
    fun makeAppear(view: View?) {
        // A null view is ignored. The scale is set to 0 before the view becomes visible, so the
        // view never shows at full size before it grows.
        view ?: return
        view.scaleX = 0f
        view.scaleY = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(BOUNCE_DURATION_MILLIS)
            .start()
    }
}

/** While [isLoading], covers the element with a moving shimmer, the placeholder of content that loads. */
fun Modifier.shimmerLoad(isLoading: Boolean): Modifier = if (!isLoading) this else composed {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // x runs linearly from -600 to 1200 over 1200 ms, then restarts. The band spans x to x+600, so
    // at 600 ms x is 300 and the gradient runs from (300, 0) to (900, 600).
    val x by transition.animateFloat(
        initialValue = -SHIMMER_WIDTH,
        targetValue = 2 * SHIMMER_WIDTH,
        animationSpec = infiniteRepeatable(tween(SHIMMER_DURATION_MILLIS, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset",
    )
    background(
        Brush.linearGradient(
            colors = listOf(black150, black140, black150),
            start = Offset(x, 0f),
            end = Offset(x + SHIMMER_WIDTH, SHIMMER_WIDTH),
        ),
    )
}

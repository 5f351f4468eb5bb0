package video.joinbits.ui.show.chat

import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach

@Composable
fun ReactionsSurface(
    reactions: List<ChatReaction>,
    beforeEachDraw: () -> Unit,
    modifier: Modifier = Modifier
) {
    val textMeasurer = rememberTextMeasurer()
    Canvas(modifier.fillMaxSize()) {
        reactions.fastForEach { reaction ->
            if (reaction.progression >= 0F && !reaction.isFake) {
                // The translate moves the origin, so the text drawn at (0, 0) lands at the
                // animated position, which is recomputed from the current canvas size each frame.
                withTransform({
                    translate(
                        reaction.animateXWithCurve(size.width),
                        reaction.animateYTranslation(size.height)
                    )
                }) {
                    drawText(
                        textMeasurer,
                        reaction.emoji,
                        Offset(0F, 0F),
                        TextStyle.Default.copy(
                            color = Color.White.copy(
                                alpha = .6F
                            ), fontSize = 24.sp
                        )
                    )
                }
            }
        }
    }
    // Runs beforeEachDraw once per frame
    LaunchedEffect(Unit) {
        // The key is Unit, so the effect never restarts. It captures the first beforeEachDraw it
        // sees and ignores lambdas passed in later. The loop ends only when the coroutine is
        // cancelled on leaving composition, or stopped where a host stops endless animations.
        while (true) {
            withInfiniteAnimationFrameMillis {
                beforeEachDraw.invoke()
            }
        }
    }
}

/*
 * Draws a giveaway wheel in Compose and spins it to the winner. Names become equal sectors on one
 * canvas, whose rotation is driven by an Animatable. A second, unrotated canvas of the same size
 * draws the pointer, so only the wheel turns. The spin runs again whenever winner changes.
 */
package video.joinbits.ui.show.giveaway

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.domain.model.show.giveaway.GiveawayParticipant
import video.joinbits.ui.theme.Brand100
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.white
import video.joinbits.ui.theme.yellowGradientEnd

/**
 * A wheel with one sector per participant that spins for 2.5 s and stops with the winner's sector
 * under the pointer at the top. The winner gets a sector even when the list lacks them.
 */
@Composable
fun DisplayGiveawayWheel(participants: List<GiveawayParticipant>, winner: GiveawayParticipant) {
    // Duplicate usernames stay as separate sectors, and indexOf below picks the first of them.
    val names = participants.map { it.username }.let { if (winner.username in it) it else it + winner.username }
    // For example, 4 names give 90° each; the list is never empty because the winner is always in
    // it.
    val sweep = 360f / names.size
    val rotation = remember { Animatable(0f) }
    LaunchedEffect(winner) {
        // Five full turns minus the angle to the middle of the winner's sector: with 4 names and
        // the winner at index 2, 1800 − 2.5 × 90 = 1575°, which moves that middle from 135° to
        // 270°, the top.
        rotation.animateTo(5 * 360f - (names.indexOf(winner.username) + 0.5f) * sweep, tween(2_500, easing = FastOutSlowInEasing))
    }
    val textMeasurer = rememberTextMeasurer()
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.size(280.dp).rotate(rotation.value)) {
            names.forEachIndexed { index, name ->
                val start = -90f + index * sweep
                // With an odd count, the first and last sectors sit side by side in the same
                // colour.
                drawArc(if (index % 2 == 0) Brand100 else black160, start, sweep, useCenter = true)
                rotate(start + sweep / 2) {
                    val text = textMeasurer.measure(name.take(14), TextStyle(color = white, fontSize = 12.sp))
                    // Names are cut to 14 characters and drawn along the sector's bisector,
                    // starting an eighth of the canvas width out from the centre.
                    drawText(text, topLeft = Offset(center.x + size.width / 8, center.y - text.size.height / 2))
                }
            }
        }
        // The pointer, above the wheel's top edge
        Canvas(modifier = Modifier.size(280.dp)) {
            drawPath(
                Path().apply {
                    moveTo(center.x - 12.dp.toPx(), 0f)
                    lineTo(center.x + 12.dp.toPx(), 0f)
                    // The triangle is 24 dp wide at the top edge and points 24 dp down into the
                    // wheel.
                    lineTo(center.x, 24.dp.toPx())
                    close()
                },
                yellowGradientEnd,
            )
        }
    }
}

/*
 * Models one floating chat reaction. A horizontal fraction plus a progression value give its x,
 * with a sine sway, and its y as it rises. create picks a random x, and createFake builds a marker
 * instance that isFake detects.
 */
package video.joinbits.ui.show.chat

import kotlin.math.sin
import kotlin.random.Random

class ChatReaction {
    val id: String
    val emoji: String
    var xPercent = 0f
    var progression = 0f

    companion object {
        private const val FAKE_ID = "fake_id"

        fun create(id: String, emoji: String = "\uD83D\uDD25"): ChatReaction {
            // The upper bound of nextInt is exclusive, so xPercent falls in 0.05..0.94.
            val xPercent = Random.nextInt(5, 95) / 100f
            val progression = 0f
            return ChatReaction(id = id, emoji = emoji, xPercent = xPercent, progression = progression)
        }

        fun createFake(): ChatReaction {
            return ChatReaction(id = FAKE_ID, xPercent = 0f, progression = -1f)
        }
    }

    constructor(
        id: String,
        emoji: String = "\uD83D\uDD25",
        xPercent: Float,
        progression: Float = 0f
    ) {
        this.id = id
        this.emoji = emoji
        this.xPercent = xPercent
        this.progression = progression
    }

    val isFake: Boolean
        get() = id == FAKE_ID

    fun animateXWithCurve(viewWidth: Float): Float {
        // The sway is 4% of the width; with width 1000, xPercent 0.5 and progression 0 the result
        // is 500.
        val xWithCurve = (xPercent * viewWidth) + (viewWidth * 0.04 * sin(progression * 10.0))
        return xWithCurve.toFloat()
    }

    fun animateYTranslation(viewHeight: Float): Float {
        // Progression 0 puts it at viewHeight and 1 at 0; with height 800 and progression 0.25 it
        // gives 600.
        return viewHeight * (1.0f - progression)
    }
}

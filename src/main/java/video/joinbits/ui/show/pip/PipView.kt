/*
 * A draggable picture-in-picture card that plays an RTMP ExoPlayer stream in its StyledPlayerView.
 * display attaches the player and slides the card up into view, while hide slides it down, sets it
 * GONE and only then detaches the player. Touches move the card within screen bounds, and the
 * control overlay fades in on touch and fades out 2.5 s after release. The exit button stops
 * playback and calls the close callback, and the fullscreen button hides the card before calling
 * the expand callback.
 */
package video.joinbits.ui.show.pip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.card.MaterialCardView

import video.joinbits.databinding.PipViewBinding
import video.joinbits.ui.pip.PipPlayer

class PipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private var onCloseClicked: (() -> Unit)? = null
    private var onExpandClicked: (() -> Unit)? = null
    /**
     * Inflated with this card as parent and attached, so the player view, buttons and overlay are
     * children of the card.
     */
    private val binding = PipViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val rtmpPlayer = binding.rtmpPlayer
    /**
     * Holds the latest overlay fade-out so the next ACTION_DOWN can cancel it; hideOverlay
     * replaces it on each release.
     */
    private var setOut = AnimatorSet()
    /**
     * Reused on every hide so its started and ended flags can tell whether a slide-out is still
     * running; it moves the card 600 px down in 200 ms.
     */
    private val disappearanceAnim: TranslateAnimation = TranslateAnimation(
            0f, 0f, 0f, 600f
    ).apply {
        duration = 200L
    }

    init {
        binding.exitButton.setOnClickListener { close() }
        binding.fullscreenButton.setOnClickListener { expand() }
        setOnTouchListener(buildTouchListener())
    }

    fun setOnCloseClicked(action: (() -> Unit)?) {
        onCloseClicked = action
    }

    fun setOnExpandClicked(action: (() -> Unit)?) {
        onExpandClicked = action
    }

    fun display(player: PipPlayer?, onPlayerAttachedToView: (StyledPlayerView) -> Unit) {
        // Made visible before the slide-up starts, otherwise a card left GONE by an earlier hide
        // would not be drawn.
        visibility = View.VISIBLE
        setPlayer(player, onPlayerAttachedToView)
        invalidate()
        animateAppearance()
    }

    private fun animateAppearance() {
        val appearanceAnim = TranslateAnimation(
                0f, 0f, 600f, 0f
        ).apply {
            duration = 100L
            fillAfter = false
        }
        startAnimation(appearanceAnim)
    }

    fun hide() {
        if (visibility == View.VISIBLE) {
            // The player is detached only after the slide-out ends, so the video keeps showing
            // while the card moves away.
            animateDisappearance { rtmpPlayer.player = null }
        } else {
            rtmpPlayer.player = null
        }
    }

    private fun animateDisappearance(
            onDisappeared: () -> Unit
    ) {
        // Skip while the disappearance animation is still running
        if (!(disappearanceAnim.hasStarted() xor disappearanceAnim.hasEnded())) {
            disappearanceAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) {
                    visibility = View.GONE
                    onDisappeared()
                }

                override fun onAnimationRepeat(animation: Animation) = Unit
            })
            startAnimation(disappearanceAnim)
        }
    }

    private fun setPlayer(
            newPlayer: PipPlayer?,
            onPlayerAttachedToView: (StyledPlayerView) -> Unit
    ) {
        // Only the Rtmp variant is attached, and for any other value or null the current player
        // stays and the callback is not called.
        when (newPlayer) {
            is PipPlayer.Rtmp -> setRtmpPlayer(newPlayer.player, onPlayerAttachedToView)
            else -> Unit
        }
    }

    private fun setRtmpPlayer(
            newPlayer: ExoPlayer,
            onPlayerAttachedToView: (StyledPlayerView) -> Unit
    ) {
        // StyledPlayerView ignores being given the player it already holds, so clearing it first
        // forces the same ExoPlayer to be bound again.
        rtmpPlayer.player = null
        rtmpPlayer.player = newPlayer
        rtmpPlayer.player?.play()
        // ZOOM fills the whole card and crops the video instead of letterboxing it.
        rtmpPlayer.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        rtmpPlayer.useController = false
        onPlayerAttachedToView(rtmpPlayer)
    }

    private fun close() {
        // Only stops playback; the card stays visible and the player stays attached.
        rtmpPlayer.player?.stop()
        onCloseClicked?.invoke()
    }

    private fun expand() {
        hide()
        onExpandClicked?.invoke()
    }

    private fun buildTouchListener() = object : OnTouchListener {
        var dX = 0f
        var dY = 0f
        var lastAction = -1

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            return when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops a fade-out still pending from the last release so the overlay stays
                    // visible during this touch.
                    setOut.cancel()
                    displayOverlay()
                    // Offset between the card's corner and the finger, e.g. x 100 and rawX 150
                    // give -50, so moving the finger to 300 places the card at 250.
                    dX = view.x - motionEvent.rawX
                    dY = view.y - motionEvent.rawY
                    lastAction = MotionEvent.ACTION_DOWN
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val (maxX, maxY) = getMaxPositions()
                    view.x = getValidPosition(motionEvent.rawX + dX, maxX)
                    view.y = getValidPosition(motionEvent.rawY + dY, maxY)
                    lastAction = MotionEvent.ACTION_MOVE
                    true
                }
                MotionEvent.ACTION_UP -> {
                    hideOverlay()
                    true
                }
                else -> false
            }
        }
    }

    private fun displayOverlay() {
        binding.overlay.visibility = View.VISIBLE
        binding.overlay.alpha = 0f
        AnimatorSet().apply {
            playTogether(
                    ObjectAnimator.ofFloat(binding.overlay, "alpha", 0f, 1f),
                    ObjectAnimator.ofFloat(binding.overlay, "scaleX", 0.9f, 1.0f),
            )
            duration = 200
            start()
        }
    }

    private fun hideOverlay() {
        setOut = AnimatorSet()
        setOut.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                binding.overlay.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
        })
        setOut.apply {
            val alpha = ObjectAnimator.ofFloat(binding.overlay, "alpha", 1f, 0f)
            val scale = ObjectAnimator.ofFloat(binding.overlay, "scaleX", 1.0f, 0.9f)
            startDelay = 2500
            duration = 200
            playTogether(alpha, scale)
            start()
        }
    }

    private fun getMaxPositions(): Pair<Float, Float> {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The bounds assume layoutParams hold fixed pixel sizes, not MATCH_PARENT or WRAP_CONTENT.
        val pipWidth = layoutParams.width
        val pipHeight = layoutParams.height
        val margin = 8
        return displayMetrics.widthPixels - pipWidth - margin.toFloat() to
                displayMetrics.heightPixels - pipHeight - margin.toFloat()
    }

    private fun getValidPosition(destinationX: Float, maxDestination: Float): Float {
        // A negative position snaps to the 8 px margin rather than 0, and a position past the
        // maximum is held at the maximum.
        if (destinationX < 0) {
            return 8f
        }
        if (destinationX > maxDestination) {
            return maxDestination
        }
        return destinationX
    }
}

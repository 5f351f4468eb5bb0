/*
 * Holds at most one media audio-focus request at a time. requestAudioFocus builds a gain request
 * with media usage and music content attributes, then stores it and the AudioManager in shared
 * object state. releaseAudioFocus abandons that stored request and clears both fields, so it has
 * an effect only after a request on the same object.
 */
package video.joinbits.core.android

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

object AudioFocusManager {
    // AudioManager.AUDIOFOCUS_GAIN = 1
    // AudioAttributesCompat.CONTENT_TYPE_MUSIC = 2
    // AudioAttributesCompat.USAGE_MEDIA = 1
    private var audioManager: AudioManager? = null
    private var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null
    private var focusRequest: AudioFocusRequest? = null

    fun requestAudioFocus(context: Context) {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
        val audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        audioFocusRequest.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        // Stored so releaseAudioFocus can abandon this exact request object.
        focusRequest = audioFocusRequest.build()
        audioManager?.requestAudioFocus(focusRequest!!)
    }

    fun releaseAudioFocus() {
        // With no stored request, only the manager reference is cleared and nothing is abandoned.
        focusRequest?.let {
            audioManager?.abandonAudioFocusRequest(it)
            focusRequest = null
        }
        audioManager = null
    }
}

/*
 * Emote button display modes, chosen from whether the picker is open.
 */
package video.joinbits.domain.model.show.chat

enum class EmoteButtonState {
    SHOW_TEXT,
    SHOW_EMOTE,
    HIDDEN;

    companion object {
        /**
         * An open picker gives SHOW_TEXT, otherwise SHOW_EMOTE; HIDDEN never comes from here.
         */
        fun getState(isEmotePickerDisplayed: Boolean): EmoteButtonState {
            return if (isEmotePickerDisplayed) SHOW_TEXT else SHOW_EMOTE
        }
    }
}

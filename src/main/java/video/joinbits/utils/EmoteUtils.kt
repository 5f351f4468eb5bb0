/*
 * Keeps a process-wide registry of emote drawables keyed by name, filled by addEmote and emptied
 * by clear, and counts the :name: tokens in a text that match a registered emote.
 */
package video.joinbits.utils

import android.graphics.drawable.Drawable
import java.util.regex.Pattern

object EmoteUtils {
    private val emotes: MutableMap<String, Drawable> = mutableMapOf()
    fun addEmote(name: String, drawable: Drawable) {
        emotes[name] = drawable
    }

    fun hasEmote(name: String): Boolean {
        return emotes.containsKey(name)
    }

    fun getDrawableForName(name: String): Drawable? {
        return emotes[name]
    }

    fun getEmoteCountInText(text: String): Int {
        val pattern = Pattern.compile(":(.*?):")
        var numEmotes = 0
        val matcher = pattern.matcher(text)
        // The lazy match splits ':a: and :b:' into ':a:' and ':b:', and each counts only if its
        // name without colons is registered.
        while (matcher.find()) {
            val group = matcher.group()
            if (hasEmote(group.replace(":", ""))) {
                numEmotes += 1
            }
        }
        return numEmotes
    }

    fun clear() {
        emotes.clear()
    }
}

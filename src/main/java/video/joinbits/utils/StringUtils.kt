/*
 * Underlines the first case-insensitive occurrence of a phrase in an AnnotatedString, and
 * URL-encodes strings as UTF-8 form data.
 */
package video.joinbits.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import java.net.URLEncoder
import java.util.Locale

object StringUtils {
    fun underlineText(baseString: String, toHighlightString: String): AnnotatedString {
        val spannableString =
            buildAnnotatedString {
                // Both strings are lowercased with Locale.ROOT so the match ignores case; for
                // example, 'Read Terms' with 'terms' gives start 5 and end 10.
                val startIndex =
                    baseString.lowercase(Locale.ROOT)
                        .indexOf(toHighlightString.lowercase(Locale.ROOT))
                val endIndex = startIndex + toHighlightString.length
                append(baseString)
                // If the phrase is absent, indexOf returns -1 and the text is appended with no
                // style.
                if (startIndex >= 0) addStyle(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    start = startIndex,
                    end = endIndex
                )
            }

        return spannableString
    }

    fun urlEncode(string: String): String {
        return URLEncoder.encode(string, "utf-8")
    }
}

/*
 * Replaces each URLSpan in the TextView's text with a span that keeps the same URL and range but
 * draws the link without an underline, then sets the copied text back.
 */
package video.joinbits.core.ui.widget

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(this.text)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val newSpan = object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(newSpan, start, end, 0)
    }
    // The new spans were added to a copy, so they show only once it is assigned.
    this.text = spannable
}

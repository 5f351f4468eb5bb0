/*
 * Update callback for a TextView that leaves the view unchanged.
 */
package video.joinbits.ui.profile.signup

import android.widget.TextView

private object HtmlTextUpdate: (TextView) -> Unit { override fun invoke(textView: TextView) {} }

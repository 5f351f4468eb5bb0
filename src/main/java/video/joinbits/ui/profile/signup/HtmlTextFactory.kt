/*
 * Builds a new, unstyled TextView from the given Context on every invocation.
 */
package video.joinbits.ui.profile.signup

import android.content.Context
import android.widget.TextView

private object HtmlTextFactory: (Context) -> TextView { override fun invoke(context: Context) = TextView(context) }

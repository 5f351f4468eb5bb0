/*
 * Styles a plain TextView for username text: a regular font from resources, 16 sp text, a fixed
 * dark color, and lines spaced at 1.5 times their normal height.
 */
package video.joinbits.ui.profile.signup

import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import video.joinbits.R
import video.joinbits.ui.theme.black110

internal val UsernameTextViewStyle: (TextView) -> Unit = {
    it.typeface = ResourcesCompat.getFont(
        it.context,
        R.font.ppmori_regular
    )
    it.textSize = 16f
    it.setTextColor(
        black110.toArgb()
    )
    it.setLineSpacing(0f, 1.5f)
}

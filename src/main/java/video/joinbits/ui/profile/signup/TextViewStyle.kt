/*
 * Styles a TextView with the regular font, 16 sp text, the theme's black110 color and 1.5x line
 * spacing.
 */
package video.joinbits.ui.profile.signup

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat
import video.joinbits.R
import video.joinbits.ui.theme.black110

private object TextViewStyle: (TextView) -> Unit {
  override fun invoke(it: TextView) {
    it.typeface = ResourcesCompat.getFont(it.context, R.font.ppmori_regular)
    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    // The Compose color is converted to an ARGB int because TextView takes packed colors.
    it.setTextColor(black110.toArgb())
    // An extra spacing of 0 with a multiplier of 1.5 makes each line one and a half times its
    // normal height.
    it.setLineSpacing(0f, 1.5f)
  }
}

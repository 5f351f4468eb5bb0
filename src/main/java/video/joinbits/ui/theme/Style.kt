/*
 * Holds the app's fixed text styles as shared TextStyle values under Style.Common. All but one use
 * ppmoriFamily; expressive1 uses mediaSansFamily. Sizes step down from titles through body to
 * callouts, and most sizes come as a Normal and SemiBold pair. Screens read these values directly,
 * and Type.kt derives TextDialogHeader by copying title3.
 */
package video.joinbits.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

object Style {
    object Common {
        val title1 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 32.sp, fontFamily = ppmoriFamily)
        val title2 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 24.sp, fontFamily = ppmoriFamily)
        val title3 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 20.sp, fontFamily = ppmoriFamily, lineHeight = 24.sp)
        val body1 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 18.sp, fontFamily = ppmoriFamily)
        val body2 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 18.sp, fontFamily = ppmoriFamily)
        val body3 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp, fontFamily = ppmoriFamily)
        val body4 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 16.sp, fontFamily = ppmoriFamily)
        val callout1 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp, fontFamily = ppmoriFamily, lineHeight = 16.sp)
        val callout2 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 14.sp, fontFamily = ppmoriFamily, lineHeight = 16.sp)
        /**
         * callout1 through callout4 all fix lineHeight at 16.sp, so a 12.8.sp or 12.sp line takes
         * the same height as a 14.sp one.
         */
        val callout3 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.8.sp, fontFamily = ppmoriFamily, lineHeight = 16.sp)
        val callout4 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 12.sp, fontFamily = ppmoriFamily, lineHeight = 16.sp)
        val callout5 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp, fontFamily = ppmoriFamily, fontStyle = FontStyle.Italic)
        val callout6 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 14.sp, fontFamily = ppmoriFamily, fontStyle = FontStyle.Normal, textDecoration = TextDecoration.Underline)

        val expressive1 = TextStyle(fontWeight = FontWeight.Bold, fontSize = 24.sp, fontFamily = mediaSansFamily)

        // The upper-case names that a few screens use.
        @get:JvmName("getTitle1Upper") val Title1 get() = title1
        @get:JvmName("getBody3Upper") val Body3 get() = body3
        @get:JvmName("getCallout6Upper") val Callout6 get() = callout6

        /**
         * Only this style carries a color (offWhite150). Its line height equals its 12.sp font
         * size, so it adds no extra line spacing.
         */
        val smallIcon =
            TextStyle(
                color = offWhite150,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = ppmoriFamily,
                fontStyle = FontStyle.Normal,
                lineHeight = 12.sp,
            )
    }
}

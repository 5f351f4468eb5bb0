/*
 * Defines three Compose font families from bundled font resources, each entry pairing a file with
 * a weight and an optional style. Compose resolves a requested weight and style against these
 * entries.
 */
package video.joinbits.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import video.joinbits.R

val ppmoriFamily = FontFamily(
    Font(R.font.ppmori_regular, FontWeight.Normal),
    Font(R.font.ppmori_semibold, FontWeight.SemiBold),
    Font(R.font.ppmori_regularitalic, FontWeight.Normal, FontStyle.Italic),
)

val ppmoriMonoSpacedFamily = FontFamily(
    Font(R.font.ppmori_monospaced_regular, FontWeight.Normal),
    Font(R.font.ppmori_monospaced_semibold, FontWeight.SemiBold),
)

/**
 * This family has only a Bold face, so any weight requested from it renders from that one file.
 */
val mediaSansFamily = FontFamily(
    Font(R.font.mediasans_bold, FontWeight.Bold),
)

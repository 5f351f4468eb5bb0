/*
 * Draws a circular placeholder avatar showing a name's first character in upper case on a fixed
 * background, plus a themed preview of it.
 */
package video.joinbits.ui.common.compose.images

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.util.Locale
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.black100
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.ppmoriFamily

@Composable
fun AvatarWithoutImage(name: String, fontSize: TextUnit, modifier: Modifier) {
    // The clip comes before the background so the fill is cut to the circle; reversing the order
    // would paint a square behind the letter.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(black100),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = name[0].toString().uppercase(Locale.ROOT),
            color = black150,
            style = TextStyle(
                fontSize = fontSize,
                fontWeight = FontWeight.SemiBold,
                fontFamily = ppmoriFamily
            )
        )
    }
}

@Preview
@Composable
fun AvatarWithoutImagePreview() {
    VoggtThemeWithSurface {
        // The plain Modifier sets no size, so the circle sizes to the 24 sp letter.
        AvatarWithoutImage(name = "name", fontSize = 24.sp, modifier = Modifier)
    }
}

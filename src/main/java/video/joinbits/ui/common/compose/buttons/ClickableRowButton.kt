/*
 * Renders a full-width rounded row that calls onClick when tapped. It shows up to two optional
 * 24dp images from drawable resource ids, then the text; a null id leaves that slot out. The
 * caller's modifier is applied first, ahead of the fixed width, shape, colours and click area.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black160

@Composable
fun ClickableRowButton(
    textContent: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    suffixIconFirstId: Int? = null,
    prefixIconFirstId: Int? = null,
) {
    // The order of the modifiers matters. Clip comes before background so the fill stays inside
    // the 12dp corners. Clickable comes before padding so the whole padded area responds to taps.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(black160)
                .border(1.dp, black140, RoundedCornerShape(12.dp))
                .clickable(onClick = onClick)
                .padding(Space.large),
        horizontalArrangement = Arrangement.spacedBy(Space.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        prefixIconFirstId?.let {
            // Icon tints the resource with black120, and this image is drawn first in the row.
            Icon(
                painterResource(it),
                null,
                Modifier.size(24.dp),
                tint = black120,
            )
        }
        suffixIconFirstId?.let {
            // Image applies no tint, so this resource keeps its own colours; it sits between the
            // first icon and the text.
            Image(
                painterResource(it),
                null,
                Modifier.size(24.dp),
            )
        }
        Text(
            text = textContent,
            style = Style.Common.body3.copy(color = black120, lineHeight = 24.sp),
        )
    }
}

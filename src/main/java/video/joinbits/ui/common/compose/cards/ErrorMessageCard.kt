/*
 * Renders an error card with an optional title string resource above a body text, passing both as
 * content to ErrorMessageCardContainer along with the optional click handler. The body shows the
 * runtime errorMessage when it is non-null and otherwise falls back to the description resource,
 * so a description must always be passed even when it is never displayed. The two previews render
 * the same card, without and with a click handler.
 */
package video.joinbits.ui.common.compose.cards

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black150

@Composable
fun ErrorMessageCard(
    @StringRes title: Int? = null,
    @StringRes description: Int,
    errorMessage: String? = null,
    onClick: (() -> Unit)? = null
) {
    ErrorMessageCardContainer(onClick) {
        // With no title, the spacer is skipped as well, so the body text starts at the top of the
        // card content.
        title?.let {
            Text(text = stringResource(id = it), style = Style.Common.body2.copy(color = black150))
            Spacer(modifier = Modifier.height(Space.small))
        }

        Text(
            text = errorMessage ?: stringResource(id = description),
            style = Style.Common.callout1.copy(color = black140, lineHeight = 21.sp)
        )
    }
}

@Composable
fun ErrorMessageCardPreview() {
    VoggtThemeWithSurface {
        ErrorMessageCard(
            title = R.string.error_message_card_int_title,
            description = R.string.error_message_card_int_description,
            errorMessage = "error message"
        )
    }
}

@Composable
fun ErrorBannerMessageCardPreview() {
    VoggtThemeWithSurface {
        ErrorMessageCard(
            title = R.string.error_message_card_int_title,
            description = R.string.error_message_card_int_description,
            errorMessage = "error message",
            onClick = {}
        )
    }
}

/*
 * Renders one Text whose wording comes from a string resource, so it follows the app's
 * localization, styled with the shared theme's callout1.
 */
package video.joinbits.ui.home.order.rating

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import video.joinbits.R
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black130

@Composable
fun OrderRatingCommentPlaceholder() {
    // The color black130 is set here rather than taken from the style.
    Text(
        text = stringResource(R.string.orders_rating_detail_comment_placeholder),
        style = Style.Common.callout1,
        color = black130
    )
}

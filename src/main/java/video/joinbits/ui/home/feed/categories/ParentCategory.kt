/*
 * Lists the top-level feed categories, each pairing a drawable shape resource with a primary color
 * from the theme.
 */
package video.joinbits.ui.home.feed.categories

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

import video.joinbits.R
import video.joinbits.ui.theme.collectibles1
import video.joinbits.ui.theme.culture1
import video.joinbits.ui.theme.fashion1
import video.joinbits.ui.theme.sneakers1
import video.joinbits.ui.theme.sports1
import video.joinbits.ui.theme.toys1
import video.joinbits.ui.theme.cards1

enum class ParentCategory(
    @DrawableRes val shape: Int,
    val colorPrimary: Color
) {
    SNEAKERS(R.drawable.shape_sneakers, sneakers1),
    CARDS(R.drawable.shape_cards, cards1),
    SPORTS(R.drawable.shape_sports, sports1),
    CULTURE(R.drawable.shape_culture, culture1),
    COLLECTIBLES(R.drawable.shape_collectibles, collectibles1),
    FASHION(R.drawable.shape_fashion, fashion1),
    TOYS(R.drawable.shape_toys, toys1),
}

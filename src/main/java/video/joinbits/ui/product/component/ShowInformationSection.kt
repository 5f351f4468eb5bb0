/*
 * Shows the show that sells the product as a full-width feed card with large padding. Tapping the
 * card forwards its show id and parent category to the listener's thumbnail-click handler.
 */
package video.joinbits.ui.product.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import video.joinbits.domain.model.feed.Show
import video.joinbits.ui.home.feed.shows.ShowsListItemCard
import video.joinbits.ui.product.ExtendedProductDetailListener
import video.joinbits.ui.theme.Space

/**
 * The show that sells the product, as its feed card; tapping it opens the show.
 */
@Composable
fun ShowInformationSection(show: Show, listener: ExtendedProductDetailListener) {
    Box(modifier = Modifier.fillMaxWidth().padding(Space.large)) {
        // Both click arguments are passed through unchanged.
        ShowsListItemCard(
            show = show,
            onShowClick = { showId, parentCategory -> listener.onShowThumbnailClick(showId, parentCategory) }
        )
    }
}

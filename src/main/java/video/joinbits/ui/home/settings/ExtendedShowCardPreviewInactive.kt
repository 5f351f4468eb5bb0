package video.joinbits.ui.home.settings

import androidx.compose.runtime.Composable

import org.joda.time.DateTime

import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory

/**
 * Same sample as the active preview but with isBroadcasting = false, so both states can be compared.
 */
@Composable
fun ExtendedShowCardPreviewInactive() {
    ExtendedShowCard(
        isBroadcasting = false,
        showName = "Baattle",
        startDate = DateTime.now(),
        showCategory = Show.Category(
            id = "Category|3",
            name = "categoryName",
            parent = ShowParentCategory(
                id = "2",
                primaryColor = -7875525,
                secondaryColor = -15253753,
                shapeUrl = ""
            )
        ),
        thumbnailUrl = null,
    )
}

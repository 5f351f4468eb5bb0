/*
 * Supplies ExtendedShowCard with fixed sample data in its broadcasting state, so the card can be
 * rendered without loading a real show.
 */
package video.joinbits.ui.home.settings

import androidx.compose.runtime.Composable

import org.joda.time.DateTime

import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory

/**
 * Sample card with isBroadcasting = true. DateTime.now() means the shown start date changes on every
 * render.
 */
@Composable
fun ExtendedShowCardPreviewActive() {
    // Every value except startDate is a literal, and passing null for thumbnailUrl exercises
    // whatever the card does when there is no thumbnail.
    ExtendedShowCard(
        isBroadcasting = true,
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

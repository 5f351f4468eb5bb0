package video.joinbits.ui.home.settings

import androidx.compose.runtime.Composable

import org.joda.time.DateTime

import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory

/**
 * Sample card with status = true. DateTime.now() means the shown start date changes on every
 * render.
 */
@Composable
fun ExtendedShowCardPreviewActive() {
    ExtendedShowCard(
        status = true,
        title = "Baattle",
        startDate = DateTime.now(),
        category = Show.Category(
            id = "Category|3",
            name = "categoryName",
            parentCategory = ShowParentCategory(
                id = "2",
                accentColor =  -7875525,
                primaryColor = -15253753,
                name = ""
            )
        ),
        description = "",
    )
}

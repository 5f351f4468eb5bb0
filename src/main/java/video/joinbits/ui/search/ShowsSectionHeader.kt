/*
 * Draws the shows section title for a lazy grid, with wording chosen by the total number of shows
 * found.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.domain.model.search.SearchShowsData
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space

internal class ShowsSectionHeader(
    private val showsResult: SearchShowsData,
) {
    @Composable
    fun LazyGridItemScope.Content() {
        // totalCount is passed twice, first to choose the plural form and then as the format
        // argument, so a count of 3 selects the plural wording and supplies 3 to the text.
        SectionTitle(
            pluralStringResource(
                R.plurals.discover_shows_section_title,
                showsResult.totalCount,
                showsResult.totalCount,
            ),
            Modifier.padding(horizontal = 0.dp, vertical = Space.small),
        )
    }
}

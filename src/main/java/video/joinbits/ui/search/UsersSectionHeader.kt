/*
 * Draws the profiles section title for a lazy grid, with wording chosen by the total number of
 * users found.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.domain.model.search.SearchUsersData
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space

internal class UsersSectionHeader(
    private val usersResult: SearchUsersData,
) {
    @Composable
    fun LazyGridItemScope.Content() {
        // totalCount is passed twice, first to choose the plural form and then as the format
        // argument, so 0 and 1 can get different wording in languages that distinguish them.
        SectionTitle(
            pluralStringResource(
                R.plurals.discover_profiles_section_title,
                usersResult.totalCount,
                usersResult.totalCount,
            ),
            Modifier.padding(horizontal = 0.dp, vertical = Space.small),
        )
    }
}

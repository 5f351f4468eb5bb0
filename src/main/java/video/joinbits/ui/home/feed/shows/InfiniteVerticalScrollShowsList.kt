/*
 * Lays out every show as a card in rows that wrap across the full width, and reports a click on a
 * card together with that show's position in the list.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.theme.Space

@Composable
fun InfiniteVerticalScrollShowsList(
    shows: List<Show>,
    cardWidth: Dp,
    imageHeight: Dp,
    onShowClick: (index: Int, id: String, parentCategoryUid: ShowParentCategory?) -> Unit
) {
    // Cards wrap onto a new row when the width runs out, and rows are Space.large apart. The last
    // row is also spaced evenly, so a partly filled final row is spread out like the full rows.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.small),
        mainAxisAlignment = MainAxisAlignment.SpaceEvenly,
        crossAxisSpacing = Space.large,
        lastLineMainAxisAlignment = MainAxisAlignment.SpaceEvenly
    ) {
        // Every show is composed at once, with no lazy loading. The item's own callback passes
        // only the id and category, so the index is added here.
        shows.forEachIndexed { index, show ->
            ShowsListItem(
                show = show,
                cardWidth = cardWidth,
                imageHeight = imageHeight
            ) { id, parentCategoryUid ->
                onShowClick(index, id, parentCategoryUid)
            }
        }
    }
}

/*
 * Draws a 40dp banner in the show's parent category primary color that repeats the show's
 * formatted start date, each copy preceded by the category's SVG shape icon. The label list is
 * built during composition, and a LazyRow renders it through a remembered list state. A
 * LaunchedEffect hands that same state to autoScroll, so the row is moved by code rather than by
 * the user.
 */
package video.joinbits.ui.show.preshow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import video.joinbits.R
import video.joinbits.core.android.autoScroll
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150
import video.joinbits.utils.DateUtils
import java.util.Locale

/**
 * Step passed to autoScroll on each tick, in pixels.
 */
private const val SCROLL_DX = 1f
/**
 * Pause between scroll steps; 16 ms is about one frame at 60 Hz.
 */
private const val DELAY_BETWEEN_SCROLL_MS = 16L

@Composable
fun PreShowDateBanner(
    show: ShowData,
) {

    // Shared by the LazyRow and the LaunchedEffect so that autoScroll moves the row that is shown.
    val state = rememberLazyListState()

    // Repeat the date label enough times to fill the endlessly scrolling row
    val items = mutableListOf<String>()
    // Every pass adds the same label, so the list ends up holding exactly 300 copies.
    while (items.size < 300) {
        items += show.startDate.toString(
            stringResource(
                R.string.show_preshow_date_format,
                DateUtils.getDayNumber(show.startDate),
            ),
            Locale.getDefault(),
        )
    }

    LazyRow(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .background(Color(show.category.parent.primaryColor)),
        state = state,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Copies alternate colors by index parity: index 0 uses offWhite150, index 1 the category
        // secondary color, and so on.
        items(items.size) { index ->
            val style = when (index % 2 == 0) {
                true -> Style.Common.body3.copy(color = offWhite150)
                false -> Style.Common.body3.copy(color = Color(show.category.parent.secondaryColor))
            }
            Spacer(Modifier.width(Space.small))
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(show.category.parent.shapeUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                modifier = Modifier.height(14.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(
                    if (index % 2 == 0) {
                        offWhite150
                    } else {
                        Color(show.category.parent.secondaryColor)
                    }
                )
            )
            Spacer(Modifier.width(Space.small))
            Text(
                text = items[index],
                style = style
            )
        }
    }

    // The list is rebuilt on every recomposition, but list equality compares contents, so the
    // effect restarts only when the label text changes.
    LaunchedEffect(
        key1 = items,
        block = remember<suspend CoroutineScope.() -> Unit>(state) {
            { autoScroll(state, SCROLL_DX, DELAY_BETWEEN_SCROLL_MS) }
        }
    )
}

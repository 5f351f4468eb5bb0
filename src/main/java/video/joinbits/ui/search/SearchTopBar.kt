/*
 * Renders a row of three pill-shaped tabs (products, profiles, shows) for choosing a search
 * category. SearchTopBar keeps no state: the caller passes the current SearchType, and a tap only
 * reports the tapped type through onTypeChange. The highlight therefore moves only when the caller
 * passes a new searchType back in. Each SearchTopBarItem picks its text and fill colors from
 * isSelected. Two preview functions show the bar in the theme with a fixed selection.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.search.SearchType
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.transparent

/**
 * The modifier applies only to the outer Row. If searchType matches none of the three tabs, no tab
 * is highlighted.
 */
@Composable
fun SearchTopBar(
    searchType: SearchType,
    onTypeChange: (SearchType) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        SearchTopBarItem(
            label = stringResource(R.string.discover_products_segment),
            isSelected = searchType == SearchType.PRODUCTS,
            onClick = {
                onTypeChange.invoke(SearchType.PRODUCTS)
            },
        )
        // The profiles tab maps to SearchType.USERS.
        SearchTopBarItem(
            label = stringResource(R.string.discover_profiles_segment),
            isSelected = searchType == SearchType.USERS,
            onClick = {
                onTypeChange.invoke(SearchType.USERS)
            },
        )
        SearchTopBarItem(
            label = stringResource(R.string.discover_shows_segment),
            isSelected = searchType == SearchType.SHOWS,
            onClick = {
                onTypeChange.invoke(SearchType.SHOWS)
            },
        )
    }
}

@Composable
fun SearchTopBarItem(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The colors swap on selection: a selected tab has dark text on an off-white fill, and an
    // unselected tab has off-white text with no fill.
    val color = if (isSelected) black160 else offWhite150
    val background = if (isSelected) offWhite150 else transparent
    // clip comes before background and clickable so the fill and the touch ripple both follow the
    // rounded shape. padding comes after clickable, so the padded area is part of the tap target.
    Box(
        modifier = Modifier
            .clip(shape = largeRoundedShape)
            .background(color = background)
            .clickable(onClick = onClick)
            .padding(horizontal = Space.large, vertical = Space.small),
        contentAlignment = Alignment.TopStart
    ) {
        // One line with an ellipsis stops a long label from wrapping and making its pill taller
        // than the others.
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = label,
            style = Style.Common.callout4.copy(
                color = color
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shows the bar with products selected. The empty callback means taps change nothing.
 */
@Composable
fun SearchTopBarPreview() {
    VoggtThemeWithSurface {
        SearchTopBar(
            searchType = SearchType.PRODUCTS,
            onTypeChange = {},
        )
    }
}

/**
 * Shows the bar with the shows tab selected, so the highlight sits on the last tab.
 */
@Composable
fun SearchTopBarShowsPreview() {
    VoggtThemeWithSurface {
        SearchTopBar(
            searchType = SearchType.SHOWS,
            onTypeChange = {},
        )
    }
}

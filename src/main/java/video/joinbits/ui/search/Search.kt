/*
 * Renders the search screen: a two-column lazy grid filled by SearchGridContent, plus a product
 * card, a search-history list and two previews. Search owns only the typed text, kept in saveable
 * state, and a shared flow that text is pushed into. That flow is debounced and de-duplicated
 * before the text is written back and onSearch runs. A one-shot effect reruns a saved query when
 * the screen comes back with text but no result state. Everything else, including results,
 * history, categories and focus, arrives as parameters, and every user action leaves through a
 * callback.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.search.SearchData
import video.joinbits.domain.model.search.SearchHistoric
import video.joinbits.domain.model.search.SearchProductsData
import video.joinbits.domain.model.search.SearchShowsData
import video.joinbits.domain.model.search.SearchType
import video.joinbits.domain.model.search.SearchUsersData
import video.joinbits.domain.model.show.ProductType
import video.joinbits.ui.common.compose.BottomSafeZoneLayout
import video.joinbits.ui.search.discovery.NavigableCategory
import video.joinbits.ui.show.top.LiveIndicator
import video.joinbits.ui.show.top.UpcomingIndicator
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black100
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Stateless apart from searchInput and channel; the caller decides what the results, focus and
 * selected type are and reacts to every callback. A null parentCategories is handed down as an
 * empty list, so the grid content never sees null.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Search(
    searchHistory: List<SearchHistoric>,
    selectedType: SearchType,
    searchResultUiState: UIState<SearchData>?,
    isFocused: Boolean,
    parentCategories: List<ParentCategory>?,
    topCategories: UIState<List<NavigableCategory>>,
    onFocusChanged: (Boolean) -> Unit,
    onSearch: (String) -> Unit,
    onHistoryClick: (SearchHistoric) -> Unit,
    onTypeSelected: (SearchType) -> Unit,
    onUserClick: (userId: String) -> Unit,
    onShowClick: (showId: String, categoryName: ShowParentCategory) -> Unit,
    onProductClick: (String) -> Unit,
    onAddToSearchHistory: (type: SearchType, result: String, onSaved: () -> Unit) -> Unit,
    onCategoryClick: (ParentCategory, category: String?) -> Unit
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val configuration = LocalConfiguration.current
    // Scope tied to this composition and passed down with channel; emit on a MutableSharedFlow is
    // a suspend function, so non-suspending UI callbacks need a scope like this one to send text
    // into channel.
    val coroutineScope = rememberCoroutineScope()
    // This flow has no replay buffer, so only text emitted while the effect below is collecting
    // reaches onSearch. It is remembered, so a recomposition keeps the effect's collector.
    val channel = remember { MutableSharedFlow<String>() }
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the text across configuration changes and process recreation, which
    // is what the one-shot effect further down depends on to repeat a query.
    val searchInput = rememberSaveable { mutableStateOf("") }
    BottomSafeZoneLayout {
        // GridCells.Fixed(2) always gives two columns whatever the screen width, with Space.large
        // between them and on both outer edges.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(horizontal = Space.large)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Space.large)
        ) {
            // The field writes its text into searchInput; searches are started through channel or
            // onSearch.
            SearchGridContent(
                isFocused = isFocused,
                searchResultUiState = searchResultUiState,
                selectedType = selectedType,
                onFocusChanged = onFocusChanged,
                onAddToSearchHistory = onAddToSearchHistory,
                searchInput = searchInput,
                onSearch = onSearch,
                keyboard = keyboard,
                coroutineScope = coroutineScope,
                searchDebounce = channel,
                focusManager = focusManager,
                searchHistory = searchHistory,
                onHistoryClick = onHistoryClick,
                onTypeSelected = onTypeSelected,
                onUserClick = onUserClick,
                configuration = configuration,
                onShowClick = onShowClick,
                onProductClick = onProductClick,
                parentCategories = parentCategories.orEmpty(),
                topCategories = topCategories,
                onCategoryClick = onCategoryClick
            ).invoke(this)
        }
    }

    // Runs the search once typing has paused for 500 ms
    LaunchedEffect(channel) {
        // debounce(500) drops a value whenever a newer one arrives within 500 ms. For example,
        // "s", "sn" and "sne" typed 100 ms apart, then a pause, yield only "sne", 500 ms after the
        // last key. distinctUntilChanged then suppresses a value equal to the last one passed on.
        // So typing "a" after "sne" and deleting it before the pause brings back "sne", and that
        // does not trigger a second search.
        channel.filterNotNull()
            .debounce(500)
            .distinctUntilChanged()
            .onEach {
                // Writes the settled text back into the saveable state before searching, so the
                // query that was actually run is the one restored after recreation.
                searchInput.value = it
                onSearch(it)
            }
            .collect()
    }

    // Keyed on Unit, so this runs once when Search enters composition, reading the values from
    // that first composition. If saved text is "nike" and no result state exists yet,
    // onSearch("nike") is called at once, without the debounce. Blank text such as "  " triggers
    // nothing.
    LaunchedEffect(Unit) {
        if (searchResultUiState == null && searchInput.value.isNotBlank()) {
            onSearch(searchInput.value)
        }
    }
}

/**
 * Fixed 252 dp tall column with a 192 dp image area, leaving 60 dp for the name (up to two lines)
 * and the price. The caller supplies the width. Only the image area is clickable; the text below
 * is not.
 */
@Composable
fun SearchProductCard(
    product: SearchProductsData.SearchProduct,
    width: Dp,
    onProductClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .width(width)
            .height(252.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .width(width)
                .height(192.dp)
                .clickable { onProductClick(product.id) },
            contentAlignment = Alignment.TopStart
        ) {
            val images = product.images
            // A null list and an empty list both fall through to the placeholder drawable;
            // otherwise only the first image is shown, cropped to the rounded shape.
            if (!images.isNullOrEmpty()) {
                AsyncImage(
                    model = images.first(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(largeRoundedShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_product_placeholder),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(largeRoundedShape)
                        .align(Alignment.Center),
                    contentScale = ContentScale.Crop
                )
            }

            // Overlay box in the top-start corner, inset by Space.small, that holds at most one
            // status badge over the image.
            Box(modifier = Modifier
                .align(Alignment.TopStart)
                .padding(Space.small)) {
                // The two blocks are mutually exclusive: a broadcasting show gives the live badge,
                // a non-broadcasting one gives the upcoming badge. Either only applies to AUCTION
                // products, and there is no badge when showState is null.
                product.showState?.let {
                    if (it.isBroadcasting && product.type == ProductType.AUCTION) {
                        LiveIndicator(
                            Modifier.align(Alignment.Center),
                            false,
                            Space.small,
                            Space.micro,
                            100.dp
                        )
                    }
                }

                product.showState?.let {
                    if (!it.isBroadcasting && product.type == ProductType.AUCTION) {
                        UpcomingIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }
        }
        Text(
            text = product.name,
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Style.Common.callout1.copy(color = offWhite150),
        )
        // AUCTION products show the formatted price followed by the starting-price label from
        // resources. Every other type shows the formatted price alone. Both branches use the
        // product's own currency.
        Text(
            text = if (product.type == ProductType.AUCTION) {
                "${
                    CurrencyUtils.formatPrice(
                        product.price,
                        product.currency
                    )
                } ${stringResource(id = R.string.product_search_auction_starting_price)}"
            } else {
                CurrencyUtils.formatPrice(product.price, product.currency)
            },
            color = black120,
            style = Style.Common.callout3
        )
    }
}

/**
 * A plain Column, not a lazy list, so every entry is composed at once in list order. An empty list
 * renders an empty column. A click passes the whole SearchHistoric back, not just its text, so the
 * caller also gets its type.
 */
@Composable
internal fun SearchHistory(
    searchHistory: List<SearchHistoric>,
    onSearchClick: (SearchHistoric) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        searchHistory.forEach { history ->
            SearchHistoryEntry(history.result) { onSearchClick(history) }
        }
    }
}

@Composable
private fun SearchHistoryEntry(
    label: String,
    onClick: () -> Unit
) {
    // clickable comes before padding in the chain, so the touch area includes the vertical
    // padding. The text takes the remaining width through weight(1f), which keeps the arrow icon
    // pinned to the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = Space.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Space.small)
    ) {
        // Long queries are cut to one line with an ellipsis, so every history row has the same
        // height.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Style.Common.body3.copy(color = offWhite150, lineHeight = 24.sp)
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_diagonal),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = black100
        )
    }
}


/**
 * Idle state: no result state, field not focused, three parent categories, and top categories
 * already loaded with a single entry.
 */
@Composable
@Preview
fun SearchPreview() {
    val categories = listOf(
        Category(
            id = "Category|3",
            name = "Pokemon",
            coverUrl = "",
            isNew = false,
            isFollowing = false
        )
    )
    val parent1 = ParentCategory(
        id = "1",
        name = "Sneakers",
        primaryColor = -10205196,
        secondaryColor = -10205353,
        shapeUrl = "",
        coverUrl = "",
        categories = categories
    )

    val parent2 = ParentCategory(
        id = "2",
        name = "TCG",
        primaryColor = -10205196,
        secondaryColor = -10205353,
        shapeUrl = "",
        coverUrl = "",
        categories = categories
    )

    val parent3 = ParentCategory(
        id = "3",
        name = "Fashion",
        primaryColor = -10205196,
        secondaryColor = -10205353,
        shapeUrl = "",
        coverUrl = "",
        categories = categories
    )

    // Every preview category is attached to parent1 as its parent, whatever its own name.
    val naviagableCategories = categories.map { NavigableCategory(category = it, parentCategory = parent1) }
    VoggtThemeWithSurface {
        val discoverTopCategories = naviagableCategories
        Search(
            searchHistory = (1 until 4).map {
                SearchHistoric(
                    result = "Search History #$it",
                    type = SearchType.PRODUCTS
                )
            },
            searchResultUiState = null,
            selectedType = SearchType.PRODUCTS,
            onFocusChanged = {},
            onUserClick = {},
            onHistoryClick = {},
            isFocused = false,
            onShowClick = { _, _ -> },
            onSearch = {},
            onTypeSelected = {},
            onProductClick = {},
            onAddToSearchHistory = { _, _, _ -> },
            onCategoryClick = { _, _ -> },
            parentCategories = listOf(parent1, parent2, parent3),
            topCategories = UIState.Success(data = discoverTopCategories),
        )
    }
}

/**
 * Focused results state: a success with four users and no shows or products. Top categories are
 * Loading, and parentCategories is null, which Search turns into an empty list.
 */
@Composable
@Preview
fun SearchResultsPreview() {
    val usersData = SearchUsersData(
        totalCount = 4,
        results = (1..4).map {
            SearchUsersData.User(
                id = "id",
                username = "username $it",
                avatarUrl = "avatar",
                isInfluencer = false,
                isSeller = true
            )
        }
    )
    // Zero counts with empty lists, so these two sections have nothing to list in this preview.
    val showData = SearchShowsData(totalCount = 0, results = listOf())
    val productData = SearchProductsData(totalCount = 0, results = listOf())
    VoggtThemeWithSurface {
        Search(
            searchHistory = (1 until 4).map {
                SearchHistoric(
                    result = "Search History #$it",
                    type = SearchType.PRODUCTS
                )
            },
            searchResultUiState = UIState.Success(SearchData(usersData, showData, productData)),
            selectedType = SearchType.PRODUCTS,
            onFocusChanged = {},
            onUserClick = {},
            onHistoryClick = {},
            isFocused = true,
            onShowClick = { _, _ -> },
            onSearch = {},
            onTypeSelected = {},
            onProductClick = {},
            onAddToSearchHistory = { _, _, _ -> },
            topCategories = UIState.Loading,
            onCategoryClick = { _, _ -> },
            parentCategories = null
        )
    }
}

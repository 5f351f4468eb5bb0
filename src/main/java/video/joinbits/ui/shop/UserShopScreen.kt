/*
 * Shows one seller's shop. UserShopScreen reads categories, product groups and the selected filter
 * from a UserShopViewModel, and asks it to fetch the seller's products each time the lifecycle
 * resumes. The product state picks the view: a loader, an error screen whose retry fetches again,
 * or UserShopContent. UserShopContent lays out a close button, a filter row and the grouped list.
 * UserShop gives each group a header and a horizontally scrolling row of ProductCards, all sized
 * from the screen width. Filter, product and close clicks are only passed up to the caller's
 * callbacks.
 */
package video.joinbits.ui.shop

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import video.joinbits.R
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.ui.compose.OnLifecycleEvent
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.shop.ShopCategory
import video.joinbits.domain.model.shop.ShopProduct
import video.joinbits.domain.model.shop.ShopProductGroup
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.home.feed.CategoryFilter
import video.joinbits.ui.home.feed.FeedFilter
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent

@Composable
fun UserShopScreen(sellerId: String, onProductClick: (String, ShopProduct, ShopCategory) -> Unit, onFilterClick: (String) -> Unit, onClose: () -> Unit) {
    val model: UserShopViewModel = viewModel()
    val categories = model.categories.collectAsState()
    val productsGroup = model.productsGroup.collectAsState()
    val selectedFilter by model.selectedFilter.collectAsState()

    // Keyed on Unit, the effect runs once when the screen enters composition, so the start is
    // logged once and not on every recomposition.
    LaunchedEffect(Unit) {
        logScreenStarted("UserShopScreen")
    }

    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            log("UserShopScreen") { "ON_RESUME" }
            // Fetching here rather than in the launched effect reloads the products on every
            // resume, including the first one, so the list is refreshed whenever the screen comes
            // back.
            model.fetchProducts(sellerId)
        }
    }

    // Reading the state's value here makes the screen recompose whenever the product state
    // changes. Any other UIState kind falls to the empty branch and draws nothing.
    when (val productData = productsGroup.value) {
        is UIState.Loading -> Loader()
        is UIState.Error -> {
            ErrorScreen(message = productData.message) { model.fetchProducts(sellerId) }
        }

        is UIState.Success -> {
            // The non-null assertion requires the categories to be set by the time products
            // succeed. If they are still null, this throws a NullPointerException during
            // composition.
            UserShopContent(selectedFilter, productData.data, categories.value!!, onFilterClick, onProductClick, onClose)
        }

        else -> {}
    }
}

@Composable
fun UserShopContent(selectedFilter: String, productsGroups: List<ShopProductGroup>, categories: List<ShopCategory>, onFilterClick: (String) -> Unit, onProductClick: (String, ShopProduct, ShopCategory) -> Unit, onClose: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Space.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.small, bottom = Space.small)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.weight(1f))
            // The close target is a 30dp circle, clipped before clickable so the touch ripple
            // stays round. The 12dp icon is centred inside it.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onClose),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_white),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.Center),
                    tint = offWhite150
                )
            }
        }
        // The filter row and its trailing spacer appear only with two or more categories. With
        // zero or one category the products show directly under the close row.
        if (categories.size > 1) {
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // "See all" reports String.UNSET_ID, the same value SeeAllFilter compares against
                // to mark itself selected, so choosing it highlights it on the next state update.
                SeeAllFilter(
                    selectedFilter = selectedFilter,
                    onClick = { onFilterClick(String.UNSET_ID) }
                )
                // Each shop category is turned into the feed's category model so the feed's filter
                // chip can be reused. The raw filter string is wrapped as a FeedFilter.Category
                // for the comparison. onFilterClick is handed over unchanged, so the chip decides
                // which string it reports.
                categories.forEach { category ->
                    CategoryFilter(
                        category = category.toParentCategory(),
                        selectedFilter = FeedFilter.Category(selectedFilter),
                        onClick = onFilterClick
                    )
                }
            }
            Spacer(modifier = Modifier.height(Space.small))
        }
        UserShop(productsGroups, onProductClick)
    }
}

@Composable
fun SeeAllFilter(selectedFilter: String, onClick: () -> Unit) {
    // The chip is selected only when the filter equals UNSET_ID. Selection swaps the colours: a
    // light background with dark text, otherwise transparent with light text.
    val selected = selectedFilter == String.UNSET_ID
    val background = if (selected) offWhite150 else transparent
    val textColor = if (selected) black160 else offWhite150

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(Space.large))
            .clickable(onClick = onClick)
            .background(color = background)
            .padding(horizontal = Space.large, vertical = Space.small),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = R.string.shared_see_all),
            style = Style.Common.callout4.copy(
                color = textColor,
                lineHeight = 16.sp
            )
        )
    }
}

@Composable
fun UserShop(products: List<ShopProductGroup>, onProductClick: (String, ShopProduct, ShopCategory) -> Unit) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Product card width: half the screen width minus 30dp
    val size = (screenWidth / 2) - 30.dp

    // Each group adds two lazy items, a header and a product row, so n groups give 2n items. An
    // empty list renders nothing. The items have no keys, so they are tracked by position.
    LazyColumn(
        content = {
            products.forEach { group ->
                item {
                    userShopGroupHeader(group)
                }
                item {
                    userShopGroupProducts(group, size, onProductClick)
                }
            }
        }
    )
}

/**
 * The group's category name, above its products.
 */
@Composable
private fun userShopGroupHeader(group: ShopProductGroup) {
    Text(
        modifier = Modifier.padding(horizontal = Space.large, vertical = Space.medium),
        text = group.category.name,
        style = Style.Common.title3.copy(color = offWhite150)
    )
}

/**
 * The group's products in one horizontally scrolling row; a click reports the group's id and
 * category with the product.
 */
@Composable
private fun userShopGroupProducts(
    group: ShopProductGroup,
    size: Dp,
    onProductClick: (String, ShopProduct, ShopCategory) -> Unit
) {
    // horizontalScroll comes before padding, so the side padding is inside the scrolled content
    // and scrolls away with the cards instead of staying fixed.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = Space.large),
        horizontalArrangement = Arrangement.spacedBy(Space.medium)
    ) {
        // The card's callback only gives the product. The wrapper adds the group's id and
        // category, so the caller learns which group the tap came from.
        group.products.forEach { product ->
            ProductCard(product, size) { onProductClick(group.id, it, group.category) }
        }
    }
}

@Composable
fun ProductCard(product: ShopProduct, size: Dp, onProductClick: (ShopProduct) -> Unit) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .clickable { onProductClick(product) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image area is always size by 192dp, even without an image. That keeps cards in a row
        // the same height.
        Box(
            modifier = Modifier
                .width(size)
                .height(192.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the first image is shown. A product with no images leaves the box empty but
            // keeps its space.
            product.images.firstOrNull()?.let { image ->
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(largeRoundedShape),
                    model = image,
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }
        // Limiting the name to the card width makes long names wrap under the card instead of
        // widening the column.
        Text(
            modifier = Modifier.width(size),
            text = product.name,
            style = Style.Common.callout2.copy(color = offWhite150, lineHeight = 16.sp)
        )
        // The price is formatted with the product's own currency. This text has no width limit.
        Text(
            text = CurrencyUtils.formatPrice(product.price, product.currency),
            style = Style.Common.callout3.copy(color = black120, lineHeight = 16.sp)
        )
    }
}

@Preview
@Composable
fun UserShopScreenPreview() {
    // The theme wrapper has empty content, so the preview shows only the themed surface and no
    // shop content.
    VoggtThemeWithSurface {
    }
}

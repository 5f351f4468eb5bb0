/*
 * Lays out a list of products as a horizontally scrolling strip of two-row columns, where each
 * tile shows the product's first image or an empty square. For products that are not yet sold, a
 * tile adds a dark bottom band with a price row and, except for giveaways, a follow bell. The top
 * function pairs products into columns and passes click and follow callbacks down to each tile.
 * Each tile measures its own size after layout and uses it to size the bottom band. The price row
 * picks its icon and text from the product type.
 */
package video.joinbits.ui.show.preshow

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Currency
import java.util.Locale
import video.joinbits.R
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.show.LiteProductModel
import video.joinbits.domain.model.show.ProductType
import video.joinbits.ui.common.compose.images.LoadableImage
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent

@Composable
fun ProductGridUI(products: List<LiteProductModel>, onProductClicked: (String) -> Unit,  modifier: Modifier = Modifier, onFollowProduct: ((String, Boolean) -> Unit)) {
    val productListSize = products.size
    // Two products are stacked per column, so an odd count needs one extra column
    val itemCount = if (productListSize % 2 == 1) {
        productListSize / 2 + 1
    } else {
        productListSize / 2
    }


    // The scrollable and nested-scroll interop connection let this row take part in nested
    // scrolling with a View-based scrolling parent.
    LazyRow(
        modifier = modifier
            .scrollable(rememberScrollState(), orientation = Orientation.Horizontal)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        horizontalArrangement = Arrangement.spacedBy(Space.small)
    ) {
        // This item draws nothing, but spacedBy still puts a Space.small gap after it, so the
        // first column is inset from the start edge; the empty item at the end does the same for
        // the trailing edge.
        item {
        }
        items(itemCount) { index ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Space.small),
                horizontalAlignment = Alignment.Start
            ) {
                // Worked example with 5 products: itemCount is 3, and index 2 gives firstIndex 4
                // and secondIndex 5. products[5] does not exist, so getOrNull yields null and the
                // lower slot of the last column renders as an empty tile.
                val firstIndex = index * 2
                val firstProduct = products.getOrNull(firstIndex)
                ProductGridItem(
                    model = firstProduct,
                    modifier = Modifier.weight(1f),
                    onClick = { firstProduct?.let { onProductClicked(it.id) } },
                    onFollowClick = onFollowProduct
                )

                val secondIndex = firstIndex + 1
                val secondProduct = products.getOrNull(secondIndex)
                ProductGridItem(
                    model = secondProduct,
                    modifier = Modifier
                        .weight(1f),
                    onClick = { secondProduct?.let { onProductClicked(it.id) } },
                    onFollowClick = onFollowProduct
                )
            }
        }
        item {}
    }
}

/**
 * A null model produces an empty placeholder with no overlay. Only tiles with an image get a click
 * handler, so placeholders cannot be tapped.
 */
@Composable
private fun ProductGridItem(
    model: LiteProductModel?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onFollowClick: (String, Boolean) -> Unit
) {
    // These hold the tile's measured size in pixels. They start at 0, so on the first frame the
    // gradient band has zero size; it appears after onGloballyPositioned writes the real size and
    // triggers recomposition.
    var width by remember { mutableStateOf(0) }
    var height by remember { mutableStateOf(0) }
    val density = LocalDensity.current
    val columnWidthDp = with(density) { width.toDp() }
    // The band covers the bottom third of the tile, using integer division. For example, a tile
    // 300 px tall gives a 100 px band, which is then converted to dp.
    val columnHeightDp = with(density) { (height / 3).toDp() }
    // Despite its name, this colour is used only for the border. Tiles with no usable first image
    // get a transparent border, and tiles with an image get an offWhite150 one.
    val backgroundColor = if (model?.imageLinks?.firstOrNull().isNullOrEmpty()) {
        transparent
    } else {
        offWhite150
    }

    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                width = coordinates.size.width
                height = coordinates.size.height
            }
            .clip(RoundedCornerShape(Space.large))
            .border(1.dp, backgroundColor, largeRoundedShape)
    ) {
        // The placeholder keeps the same square aspect ratio as the image, so empty slots take the
        // same space as real tiles.
        if (model?.imageLinks?.firstOrNull().isNullOrEmpty()) {
            Box(
                modifier = modifier
                    .clip(largeRoundedShape)
                    .aspectRatio(1f)
                    .background(Color.Transparent)
            )
        } else {
            LoadableImage(
                url = model?.imageLinks?.firstOrNull(),
                modifier = modifier
                    .aspectRatio(1f)
                    .background(black140.copy(alpha = .2f))
                    .clip(largeRoundedShape)
                    .clickable { onClick() },
                contentDescription = "",
                contentScale = ContentScale.Crop,
            )
        }

        // The overlay is skipped for empty slots and for products that have a soldPrice.
        if (model != null && model.soldPrice == null) {
            GradientBackgroundRow(modifier = Modifier
                .width(columnWidthDp)
                .height(columnHeightDp)
                .clip(RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp))
                .align(Alignment.BottomStart))
            // Giveaways get no follow icon. For other types, the filled or unfilled drawable
            // mirrors isFollowing, and the callback receives that current value, so the caller
            // decides what toggling means.
            if (model.type != ProductType.GIVEAWAY) {
                Icon(
                    painter = painterResource(id = if (model.isFollowing) R.drawable.ic_notify_me_filled else R.drawable.ic_notify_me_unfilled),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(Space.small)
                        .size(16.dp)
                        .clickable(onClick = {
                            onFollowClick(model.id, model.isFollowing)
                        }),
                    tint = Color.Unspecified
                )
            }
            // The price row is drawn after the gradient, so it appears on top of the dark band at
            // the same bottom-start corner.
            ProductPriceIndicator(
                model,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(Space.small)
            )
        }
    }
}

/**
 * Fills the given modifier's bounds with a vertical gradient that runs from transparent at the top
 * to 80% opaque black at the bottom.
 */
@Composable
fun GradientBackgroundRow(modifier: Modifier) {
    Box(
        modifier = modifier.background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    transparent,
                    black.copy(alpha = 0.8f)
                )
            )
        )
    )
}

/**
 * Shows a 16 dp icon for the product type, followed by the formatted starting amount when one
 * applies.
 */
@Composable
fun ProductPriceIndicator(product: LiteProductModel, modifier: Modifier) {
    // Both when expressions have no else branch, so adding a new ProductType value requires a new
    // branch here before the code compiles.
    val icon: Int = when(product.type) {
        ProductType.AUCTION -> R.drawable.ic_bid_hammer
        ProductType.GIVEAWAY -> R.drawable.ic_promotion_gift_max_amount
        ProductType.INSTANT_BUY -> R.drawable.ic_buy_instant_buy_item
    }
    val priceText: String? = when (product.type) {
        ProductType.AUCTION -> {
            CurrencyUtils.formatPrice(product.startingAmount, product.currency)
        }
        ProductType.INSTANT_BUY-> CurrencyUtils.formatPrice(product.startingAmount, product.currency)
        // Giveaways have no price, so their row shows only the gift icon.
        ProductType.GIVEAWAY -> null
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = offWhite150
        )
        // The spacer is added only together with the text, so a row with just an icon has no
        // trailing gap.
        if (priceText != null) {
            Spacer(Modifier.width(Space.mini))
            Text(text = priceText, style = Style.Common.body4.copy(color = offWhite150, fontWeight = FontWeight.Normal))
        }
    }
}

/**
 * Five copies of the same auction product produce three columns, and the last column has one empty
 * lower slot.
 */
@Preview(showBackground = true)
@Composable
private fun ProductGridUIPreview() {
    val dummyItem = LiteProductModel(
        id = "1",
        startingAmount = 1200,
        currency = Currency.getInstance(Locale.getDefault()),
        type = ProductType.AUCTION,
        imageLinks = listOf("", "a"),
        soldPrice = null,
        isFollowing = false
    )

    val dummyList = listOf(
        dummyItem.copy(id = "1"),
        dummyItem.copy(id = "2"),
        dummyItem.copy(id = "3"),
        dummyItem.copy(id = "4"),
        dummyItem.copy(id = "5")
    )
    VoggtTheme {
        ProductGridUI(products = dummyList, onProductClicked = {}, modifier = Modifier.fillMaxSize(), onFollowProduct = { _, _ -> } )
    }
}

/**
 * Renders a single tile outside the grid, using the tile's default modifier.
 */
@Preview
@Composable
private fun ProductGridItemPreview() {
    val dummyItem = LiteProductModel(
        id = "1",
        startingAmount = 1200,
        currency = Currency.getInstance(Locale.getDefault()),
        type = ProductType.AUCTION,
        imageLinks = listOf("", "a"),
        soldPrice = null,
        isFollowing = false
    )
    VoggtTheme {
        ProductGridItem(model = dummyItem, onClick = {}, onFollowClick = { _, _ -> })
    }
}

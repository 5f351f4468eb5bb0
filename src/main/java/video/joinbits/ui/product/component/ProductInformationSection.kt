/*
 * Renders a product detail block in Jetpack Compose: a swipeable image carousel above a rounded
 * card with price, quantity, name, description and a slot for caller-supplied buttons.
 * ProductInformationSection stacks ImageCarousel over ProductInfoCard. The caller owns the
 * PagerState and the photosToDisplay state, so the current page and any request to open the photos
 * live outside these composables. Tapping an image writes the product's image list into
 * photosToDisplay, and the notify button reports the product id and the wanted follow flag through
 * onProductNotifyClick. Auction products add an upcoming badge with start date, a starting-price
 * label and, unless pre-bids are disabled as unavailable, the notify button.
 */
package video.joinbits.ui.product.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState

import com.google.android.material.animation.AnimationUtils

import org.joda.time.DateTime

import java.util.Currency
import java.util.Locale

import kotlin.math.absoluteValue

import video.joinbits.R
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.product.ProductPriceInfo
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.domain.model.show.ProductType
import video.joinbits.ui.common.compose.images.LoadableImage
import video.joinbits.ui.common.compose.labels.ItemQuantityLabel
import video.joinbits.ui.profile.see.HorizontalSeparator
import video.joinbits.ui.show.bottom.productlist.NotifyProductLaunchButton
import video.joinbits.ui.show.preshow.GradientBackgroundRow
import video.joinbits.ui.show.top.UpcomingIndicator
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Entry point of the section. pagerState and photosToDisplay are hoisted so the caller can read
 * the visible page and react when the user asks to view photos. buttonContent is placed at the
 * very bottom of the info card, inside its padded column.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProductInformationSection(
    product: ExtendedProduct,
    photosToDisplay: MutableState<List<String>?>,
    pagerState: PagerState,
    onProductNotifyClick: (String, Boolean) -> Unit,
    buttonContent: @Composable ColumnScope.() -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = Space.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The modifier passed here is not applied to the carousel's outer box. ImageCarousel
            // puts it on the pager indicator and on the placeholder image instead.
            ImageCarousel(
                product = product,
                pagerState = pagerState,
                photosToDisplay = photosToDisplay,
                onProductNotifyClick = onProductNotifyClick,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(Space.large))
            // The trailing lambda only forwards buttonContent, so the card's content slot receives
            // the caller's buttons unchanged.
            ProductInfoCard(product = product) {
                buttonContent()
            }
        }
    }
}

/**
 * Draws the rounded dark card. The header row appears only for auctions whose show is not
 * broadcasting. The price row, title and description always appear, and the caller's content comes
 * last.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ProductInfoCard(product: ExtendedProduct, content: @Composable ColumnScope.() -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .background(black160)
            .padding(Space.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For auction products, show must be non-null, because the !! throws a
        // NullPointerException otherwise. Non-auction products never read show here.
        if (product.productType == ProductType.AUCTION && product.show!!.isBroadcasting.not()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                UpcomingIndicator()
                // The weighted spacer takes all free width, which pushes the date text to the
                // right edge of the row.
                Spacer(modifier = Modifier.weight(1f))

                if (product.show!!.isBroadcasting.not()) {
                    val date = product.show!!.startAt.toString(
                        stringResource(id = R.string.show_preshow_card_date_format),
                        Locale.getDefault()
                    )
                    // Date and hour use format patterns from string resources with the device
                    // locale. The hour is then lowercased with Locale.ROOT, so a marker such as
                    // "PM" becomes "pm" the same way on every device.
                    val hour = product.show!!.startAt.toString(
                        stringResource(id = R.string.show_preshow_card_hour_format),
                        Locale.getDefault()
                    ).lowercase(Locale.ROOT)
                    Text(
                        modifier = Modifier,
                        text = "$date @ $hour",
                        style = Style.Common.callout4.copy(color = offWhite150)
                    )
                }
            }
            HorizontalSeparator(color = black150)
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The price and currency come straight from priceInformation. Turning them into
            // display text is left to CurrencyUtils.formatPrice.
            Text(
                modifier = Modifier,
                text = CurrencyUtils.formatPrice(product.priceInformation.price, product.priceInformation.currency),
                style = Style.Common.title3.copy(color = offWhite150)
            )
            if (product.productType == ProductType.AUCTION) {
                Spacer(modifier = Modifier.width(Space.micro))
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.product_search_auction_starting_price),
                    style = Style.Common.callout3.copy(color = offWhite150)
                )
            }
            // The weighted box fills the width left after the price texts, and aligning the label
            // to CenterEnd pins the quantity to the right side of the card.
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                ItemQuantityLabel(product.quantity, modifier = Modifier.align(Alignment.CenterEnd))
            }
        }

        Title(product)
        Text(
            modifier = Modifier,
            text = product.description,
            style = Style.Common.callout3.copy(color = black120)
        )

        Spacer(modifier = Modifier.height(Space.large))
        content()
    }
}

/**
 * Fixed 392dp carousel. It shows a pager when there are images and a placeholder drawable
 * otherwise. For auctions it overlays a notify button on the bottom-right, with a gradient behind
 * it when images exist.
 */
@ExperimentalPagerApi
@Composable
private fun ImageCarousel(
    product: ExtendedProduct,
    pagerState: PagerState,
    photosToDisplay: MutableState<List<String>?>,
    onProductNotifyClick: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The children of this Box stack on top of one another, so anything declared later, such as
    // the gradient and the button, draws over the pager.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(392.dp)
            .clip(largeRoundedShape),
        contentAlignment = Alignment.TopStart
    ) {
        if (product.images.isNotEmpty()) {
            // The page indicator appears only with two or more images. zIndex(1f) raises it above
            // the pager, which is declared after it and would otherwise cover it.
            if (product.images.size > 1) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    activeColor = offWhite150,
                    inactiveColor = black130,
                    indicatorWidth = 16.dp,
                    indicatorHeight = 4.dp,
                    modifier = modifier.zIndex(1f),
                    spacing = Space.mini,
                    indicatorShape = largeRoundedShape,
                )
                Spacer(modifier = Modifier.height(Space.superLarge))
            }
            HorizontalPager(
                count = product.images.size,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(392.dp),
                state = pagerState,
            ) { page ->
                Column(
                    // Pages shrink and fade as they move away from the center
                    modifier = Modifier.graphicsLayer {
                        // The offset is 0 for the centered page and grows as the page moves away.
                        // After clamping to 0..1, lerp gives start + (end - start) * (1 - offset).
                        // At offset 0.5 the scale is 0.85 + 0.15 * 0.5 = 0.925 and the alpha is
                        // 0.5 + 0.5 * 0.5 = 0.75. Pages one or more pages away stay at scale 0.85
                        // and alpha 0.5.
                        val pageOffset = calculateCurrentOffsetForPage(page).absoluteValue
                        val scale = AnimationUtils.lerp(
                            0.85f,
                            1f,
                            1f - pageOffset.coerceIn(0f, 1f)
                        )
                        scaleX = scale
                        scaleY = scale
                        alpha = AnimationUtils.lerp(
                            0.5f,
                            1f,
                            1f - pageOffset.coerceIn(0f, 1f)
                        )
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A tap on any page stores the full image list, not only the tapped URL, so
                    // whatever observes photosToDisplay receives every image.
                    LoadableImage(
                        url = product.images[page],
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(392.dp)
                            .clip(largeRoundedShape)
                            .clickable { photosToDisplay.value = product.images },
                        null,
                        contentScale = ContentScale.Crop
                    )
                }
            }
        } else {
            // With no images, the placeholder fills the same 392dp rounded area so the card layout
            // does not shift.
            Image(
                painter = painterResource(id = R.drawable.ic_product_placeholder),
                contentDescription = null,
                modifier = modifier
                    .fillMaxWidth()
                    .height(392.dp)
                    .clip(largeRoundedShape)
            )
        }
        // The button shows for every auction except one whose preBidState is DISABLE with error
        // UNAVAILABLE. DISABLE with any other error, ENABLE, or any other state still shows it.
        // The explicit cast reads the error after the type check.
        if (product.productType == ProductType.AUCTION && (product.preBidState is PreBidState.DISABLE && (product.preBidState as PreBidState.DISABLE).error == PreBidError.UNAVAILABLE).not()) {
            if (product.images.isNotEmpty()) {
                // The 80dp gradient sits along the bottom edge under the button. It is skipped
                // over the placeholder.
                GradientBackgroundRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp)
                        .align(Alignment.BottomStart)
                )
            }
            // The button color is the show's parent category primaryColor when that whole chain is
            // non-null; otherwise the shop's primaryColor is used, and shop must then be non-null
            // or the !! throws. The button gets wider horizontal padding when the placeholder is
            // shown.
            NotifyProductLaunchButton(
                primaryColor = Color(product.show?.category?.parent?.primaryColor ?: product.shop!!.primaryColor),
                isFollowing = product.isFollowing,
                onFollow = { shouldFollow -> onProductNotifyClick(product.id, shouldFollow) },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(horizontal = if (product.images.isEmpty()) Space.large else Space.small, vertical = Space.small),
            )
        }
    }
}

/**
 * Shows the product name on a single full-width row, styled with body3 and a 24sp line height.
 */
@Composable
fun Title(product: ExtendedProduct) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, ) {
        Text(
            modifier = Modifier,
            text = product.name,
            style = Style.Common.body3.copy(color = offWhite150, lineHeight = 24.sp)
        )
    }
}

/**
 * The sample is an auction whose show is not broadcasting, so the header row with date and hour
 * appears. Its empty image list selects the placeholder, and PreBidState.ENABLE shows the notify
 * button colored from the show's parent category.
 */
@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
fun ProductInformationSectionPreview() {
    ProductInformationSection(
        product = ExtendedProduct(
            "ID",
            "Sneakers Air force 1 Undercover",
            "Taille 44 2/3 nickel DS",
            15000,
            12,
            ExtendedProduct.User(
                id = "2",
                username = "Elfamoso",
                avatarUrl = null,
                description = "I am a very new seller loving the sneaker unvierse and willing to provide high quality item",
                isInfluencer = false,
                isSeller = true,
                followerCount = 1200,
                sellerRating = 4.9,
                sellerRatingCount = 120,
                isFollowing = true
            ),
            true,
            null,
            Show(
                id = "id",
                name = "LE big show du fameux",
                thumbnailUrl = null,
                isBroadcasting = false,
                isPremier = false,
                isFeatured = false,
                startAt = DateTime.now(),
                seller = Show.Seller("Elfamoso", null, null),
                category = Show.Category("id", "Sneakers", ShowParentCategory("id", R.color.grey_150, R.color.black, "")),
                viewerCount = 10
            ),
            ProductPriceInfo(
                price = 15000,
                currency = Currency.getInstance("EUR"),
                shippingFees = 300
            ),
            listOf(),
            ProductType.AUCTION,
            PreBidState.ENABLE,
            null
        ),
        photosToDisplay = remember { mutableStateOf<List<String>?>(null) },
        pagerState = rememberPagerState(),
        onProductNotifyClick = { _, _ -> }
    )
}

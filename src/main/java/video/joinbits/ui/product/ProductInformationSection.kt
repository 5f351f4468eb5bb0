/*
 * Renders a product detail card with Jetpack Compose: an image carousel or placeholder on top,
 * then a rounded panel with an upcoming-auction date row, the price and quantity, the title with
 * an optional notify toggle, the description and one contextual action button. The caller owns the
 * state. The pager position arrives as a PagerState, and tapping any photo writes the full image
 * list into the caller's photosToDisplay. Every other user action goes to the
 * ExtendedProductDetailListener. TitleWithFollow and ContextualActionButton split the auction
 * reminder control between them: the title shows the notify toggle unless pre-bidding is DISABLE
 * with an UNAVAILABLE error, the only pre-bid state in which the action button can offer set or
 * cancel reminder instead. A preview builds a sample auction product with no images and a no-op
 * listener.
 */
package video.joinbits.ui.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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

import coil.compose.AsyncImage

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState

import com.google.android.material.animation.AnimationUtils

import java.util.Currency
import java.util.Locale

import kotlin.math.absoluteValue

import org.joda.time.DateTime

import video.joinbits.R
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.product.ProductPriceInfo
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.domain.model.show.ProductType
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.common.compose.labels.ItemQuantityLabel
import video.joinbits.ui.profile.see.HorizontalSeparator
import video.joinbits.ui.show.bottom.productlist.NotifyProductLaunchButton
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
 * Takes the pager state and the photosToDisplay holder from the caller instead of remembering
 * them, so the caller owns the selected page and reacts when a photo is tapped. Auction products
 * must carry a non-null show, because the upcoming check dereferences it with !!.
 */
@Composable
fun ProductInformationSection(
    product: ExtendedProduct,
    photosToDisplay: MutableState<List<String>?>,
    pagerState: PagerState,
    listener: ExtendedProductDetailListener
) {
    // The outer column adds only vertical padding; the inner column adds horizontal padding, so
    // the carousel and the panel share the same side inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = Space.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no images the pager is skipped and a placeholder drawable of the same 392 dp
            // height is drawn in its place.
            if (product.images.isNotEmpty()) {
                // The indicator appears only with two or more images, since a single image has no
                // pages to switch between; the spacer after it is skipped too.
                if (product.images.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                        activeColor = offWhite150,
                        inactiveColor = black130,
                        indicatorWidth = 16.dp,
                        indicatorHeight = 4.dp,
                        spacing = Space.mini,
                        indicatorShape = largeRoundedShape,
                    )
                    Spacer(modifier = Modifier.height(Space.superLarge))
                }
                // One page per image URL; pagerState is shared with the indicator above, so both
                // follow the same current page.
                HorizontalPager(
                    count = product.images.size,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(392.dp),
                    state = pagerState
                ) { page ->
                    Column(
                        modifier = Modifier.graphicsLayer {
                            // Calculate the absolute offset for the current page from the
                            // scroll position. We use the absolute value which allows us to mirror
                            // any effects for both directions
                            val pageOffset = calculateCurrentOffsetForPage(page).absoluteValue

                            // We animate the scaleX + scaleY, between 85% and 100%
                            AnimationUtils.lerp(
                                0.85f,
                                1f,
                                1f - pageOffset.coerceIn(0f, 1f)
                            ).also { scale ->
                                scaleX = scale
                                // Both axes get the same factor, so the image shrinks without
                                // distortion. For a page half scrolled away (offset 0.5) the
                                // fraction is 0.5, giving scale 0.925 and, below, alpha 0.75.
                                // Offsets past 1 are clamped, so farther pages stay at 0.85 and
                                // 0.5.
                                scaleY = scale
                            }

                            // We animate the alpha, between 50% and 100%
                            alpha = AnimationUtils.lerp(
                                0.5f,
                                1f,
                                1f - pageOffset.coerceIn(0f, 1f)
                            )
                        },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each page loads its URL with Coil and crops it to fill the fixed box.
                        // The click handler publishes the whole image list, not just this page, so
                        // the caller receives every photo whichever one was tapped.
                        AsyncImage(
                            model = product.images[page],
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(392.dp)
                                .clip(largeRoundedShape)
                                .align(alignment = Alignment.CenterHorizontally)
                                .clickable { photosToDisplay.value = product.images },
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_product_placeholder),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(392.dp)
                        .clip(largeRoundedShape)
                        .align(alignment = Alignment.CenterHorizontally),
                )
            }
            Spacer(modifier = Modifier.height(Space.large))
            // The information panel is a rounded dark card that holds everything below the images.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(largeRoundedShape)
                    .background(black160)
                    .padding(Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The upcoming row appears only for auctions whose show is not live yet; show is
                // dereferenced with !!, so an auction product with a null show throws here.
                if (product.productType == ProductType.AUCTION &&
                    !product.show!!.isBroadcasting
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        UpcomingIndicator()
                        // The weighted spacer pushes the date to the right edge of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        if (!product.show!!.isBroadcasting) {
                            // Builds the start time from two localized patterns joined by " @ "
                            // and lowercases only the hour part: if the hour pattern yields 8:00
                            // PM it reads 8:00 pm, while the date part keeps its case.
                            val date = product.show!!.startAt.toString(
                                stringResource(R.string.show_preshow_card_date_format),
                                Locale.getDefault()
                            ) + " @ " + product.show!!.startAt.toString(
                                stringResource(R.string.show_preshow_card_hour_format),
                                Locale.getDefault()
                            ).lowercase()
                            Text(
                                text = date,
                                style = Style.Common.callout4.copy(
                                    color = offWhite150
                                )
                            )
                        }
                    }
                    // The separator is drawn only together with the upcoming row and divides it
                    // from the price row.
                    HorizontalSeparator(black150)
                }
                // Price row: the formatted price, a starting-price label for auctions, and the
                // quantity label pushed to the far right.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = CurrencyUtils.formatPrice(
                            product.priceInformation.price,
                            product.priceInformation.currency
                        ),
                        style = Style.Common.title3.copy(
                            color = offWhite150
                        )
                    )
                    // Only auctions label the price as a starting price; other product types show
                    // the bare price.
                    if (product.productType == ProductType.AUCTION) {
                        Spacer(modifier = Modifier.width(Space.micro))
                        Text(
                            text = stringResource(R.string.product_search_auction_starting_price),
                            style = Style.Common.callout3.copy(
                                color = offWhite150
                            )
                        )
                    }
                    // The box takes all remaining row width through weight. The label's own
                    // CenterEnd alignment overrides the box's TopStart, so the quantity sits at
                    // the right edge, vertically centred.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        ItemQuantityLabel(
                            quantity = product.quantity,
                            modifier = Modifier.align(Alignment.CenterEnd)
                        )
                    }
                }
                // Title row, possibly preceded by the notify toggle; TitleWithFollow decides when
                // the toggle appears.
                TitleWithFollow(product, listener)
                Text(
                    text = product.description,
                    style = Style.Common.callout3.copy(
                        color = black120
                    )
                )
                Spacer(modifier = Modifier.height(Space.large))
                // Draws at most one button, and in some product states draws none, which leaves
                // only the spacer above.
                ContextualActionButton(product, listener)
            }
        }
    }
}

/**
 * Shows the product name, preceded for auctions by a notify toggle whose click sends the product
 * id and the new notify flag to the listener.
 */
@Composable
fun TitleWithFollow(
    product: ExtendedProduct,
    listener: ExtendedProductDetailListener
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The toggle is hidden only when pre-bidding is DISABLE with the UNAVAILABLE error, the
        // state in which ContextualActionButton can show reminder buttons instead; ENABLE and
        // other DISABLE errors keep it. The cast runs only after the !is test has failed, so it
        // cannot throw.
        if (product.productType == ProductType.AUCTION && (product.preBidState !is PreBidState.DISABLE || (product.preBidState as PreBidState.DISABLE).error != PreBidError.UNAVAILABLE)
        ) {
            // The toggle colour comes from the show's parent category when show, category and
            // parent are all present. Otherwise it falls back to the shop's colour, and shop is
            // then dereferenced with !!, so it must be non-null.
            val primaryColor = product.show?.category?.parent?.primaryColor
                ?: product.shop!!.primaryColor
            NotifyProductLaunchButton(
                primaryColor = Color(primaryColor),
                isFollowing = product.isFollowing,
                onFollow = { notify ->
                    listener.onProductNotifyClick(
                        product.id,
                        notify
                    )
                }
            )
            Spacer(modifier = Modifier.width(Space.micro))
        }
        Text(
            text = product.name,
            style = Style.Common.body3.copy(
                color = offWhite150,
                lineHeight = 24.sp
            )
        )
    }
}

/**
 * Picks one full-width action by checking cases in order: shop products first, then show products
 * by type, live status and pre-bid state. When there is neither a shop id nor a show, nothing is
 * drawn.
 */
@Composable
fun ContextualActionButton(
    product: ExtendedProduct,
    listener: ExtendedProductDetailListener
) {
    // A shop with an id takes priority over any show data. The button uses the formatted price as
    // its label and starts a purchase.
    if (product.shop?.id != null) {
        PrimaryButton(
            text = CurrencyUtils.formatPrice(
                product.priceInformation.price,
                product.priceInformation.currency
            ),
            modifier = Modifier.fillMaxWidth(),
        ) {
            listener.onBuyProductClick(product)
        }
    } else if (product.show != null) {
        // Instant-buy products in a show get a fixed buy label instead of the price, but the same
        // purchase callback.
        if (product.productType == ProductType.INSTANT_BUY) {
            PrimaryButton(
                text = stringResource(R.string.product_list_button_instant_buy),
                modifier = Modifier.fillMaxWidth(),
            ) {
                listener.onBuyProductClick(product)
            }
        } else {
            // Any other product whose show is live links to that show, passing its id and parent
            // category to the listener.
            if (product.show!!.isBroadcasting) {
                PrimaryButton(
                    text = stringResource(id = R.string.search_product_go_to_show_title),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    listener.onShowThumbnailClick(
                        product.show!!.id,
                        product.show!!.category.parent
                    )
                }
            } else {
                // When the show is not live, a reminder control appears only for DISABLE with
                // UNAVAILABLE; any other pre-bid state draws no button here, and for auctions the
                // title row's notify toggle covers that case.
                if (product.preBidState is PreBidState.DISABLE && (product.preBidState as PreBidState.DISABLE).error == PreBidError.UNAVAILABLE) {
                    // The control follows isFollowing. When not following, a primary button sends
                    // notify=true; when following, a secondary cancel button sends notify=false.
                    if (!product.isFollowing) {
                        PrimaryButton(
                            text = stringResource(id = R.string.search_product_set_reminder_button_title),
                            modifier = Modifier.fillMaxWidth(),
                            iconRes = R.drawable.ic_notify_me_unfilled,
                            horizontalPadding = 16.dp
                        ) {
                            listener.onProductNotifyClick(product.id, true)
                        }
                    } else {
                        SecondaryButton(
                            text = stringResource(
                                id = R.string.search_product_cancel_reminder_button_title
                            ),
                            modifier = Modifier.fillMaxWidth(),
                            iconRes = R.drawable.ic_crossed_bell,
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = Space.large)
                        ) {
                            listener.onProductNotifyClick(product.id, false)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview data: an auction product with an empty image list, so the placeholder branch renders,
 * plus locally remembered photo-list and pager state.
 */
@Composable
@Preview
fun ProductInformationSectionPreview() {
    val photosToDisplay = remember { mutableStateOf<List<String>?>(null) }
    val pagerState = rememberPagerState()
    ProductInformationSection(
        ExtendedProduct(
            "ID",
            "Sneakers Air force 1 Undercover",
            "Taille 44 2/3 nickel DS",
            15000,
            12,
            ExtendedProduct.User(
                "2",
                "Elfamoso",
                null,
                "I am a very new seller loving the sneaker unvierse and willing to provide high quality item",
                false,
                true,
                1200,
                4.9,
                120,
                true,
                null
            ), true, null,
            Show(
                "id",
                "LE big show du fameux",
                null,
                true,
                false,
                false,
                DateTime.now(),
                Show.Seller(
                    "Elfamoso",
                    null,
                    null
                ),
                Show.Category(
                    "id", "Sneakers",
                    ShowParentCategory(
                        "id",
                        R.color.grey_150,
                        R.color.black,
                        ""
                    )
                ),
                10
            ),
            ProductPriceInfo(
                15000,
                Currency.getInstance("EUR"),
                300
            ),
            emptyList(),
            ProductType.AUCTION,
            PreBidState.ENABLE,
            null,
        ),
        photosToDisplay,
        pagerState,
        object : ExtendedProductDetailListener {
            // Every callback here has an empty body, so taps in the preview have no effect.
            override fun onBackPressed() {}

            override fun onConfirmPaymentAnimationEnded() {}
            override fun onLearnMoreClicked() {}

            override fun onFollowSellerClick(isFollowing: Boolean, userId: String) {}

            override fun onSeeProfileClick(userId: String) {}

            override fun onShowThumbnailClick(showId: String, category: ShowParentCategory?) {}

            override fun onBuyProductClick(product: ExtendedProduct) {}

            override fun onProductNotifyClick(productId: String, notify: Boolean) {}

            override fun onSellerAvatarClick(userId: String) {}

            override fun onPrebidButtonClicked(productId: String) {}

            override fun onMaxBidValidated(productId: String, maxBid: Int) {}
            override fun onPrebidPopUpClicked(productId: String) {}
            override fun onPrebidButtonCloseClicked() {}
            override fun onMissingInformation(productId: String, preBidError: PreBidError) {}

            override fun onMissingInformationPopupDismiss() {
            }

            override fun onMissingInformationPopupClicked(preBidError: PreBidError) {
            }
        }
    )
}

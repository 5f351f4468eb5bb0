/*
 * Renders a scrollable product detail page from a ShopProduct: a back arrow, a swipeable photo
 * carousel, a card with price, quantity, name and optional description, and a checkout button. The
 * back and buy actions go straight to the caller's callbacks. Tapping a carousel photo stores the
 * product's image list in local state. That state makes a full-screen photo pager scale in over
 * the page, opened at the carousel's current page, and closing the pager clears the state. A
 * preview renders the screen with a sample two-photo product.
 */
package video.joinbits.ui.shop

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.google.android.material.animation.AnimationUtils
import java.util.Currency
import kotlin.math.absoluteValue
import kotlin.ranges.coerceIn
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.shop.ShopProduct
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.labels.ItemQuantityLabel
import video.joinbits.ui.show.bottom.ProductPhotosPager
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ProductDetailScreen(
    product: ShopProduct,
    onBack: () -> Unit,
    onBuyClick: () -> Unit,
) {
    // Null hides the full-screen viewer, and a non-null list both shows it and supplies its
    // photos; being remembered, it survives recomposition but not leaving the composition.
    val photosToDisplay: MutableState<List<String>?> = remember { mutableStateOf(null) }
    // One pager state is shared by the indicator, the carousel and the viewer's starting index, so
    // all three agree on the selected page.
    val pagerState = rememberPagerState()

    // The Box stacks the viewer after the scrolling column, so it is drawn on top of the page.
    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(horizontal = Space.large, vertical = Space.small)
                .verticalScroll(rememberScrollState())
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onBack),
                tint = offWhite150,
            )
            Spacer(modifier = Modifier.height(Space.extraLarge))
            // The position indicator appears only with two or more images; with zero images the
            // pager below has count 0 and shows no pages.
            if (product.images.size > 1) {
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                    activeColor = offWhite150,
                    inactiveColor = black130,
                    indicatorWidth = 16.dp,
                    indicatorHeight = 4.dp,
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
                    Modifier.graphicsLayer {
                        // Distance of this page from the settled position, in page widths, made
                        // absolute so pages to the left and right fade and shrink alike.
                        val pageOffset =
                            calculateCurrentOffsetForPage(page).absoluteValue
                        // AnimationUtils.lerp returns start + fraction * (end - start), so with
                        // the offset clamped to 0..1 the scale runs from 1 when centred to 0.85
                        // one page away; for example, offset 0.5 gives 0.85 + 0.5 * 0.15 = 0.925.
                        AnimationUtils.lerp(
                            0.85f,
                            1f,
                            1f - pageOffset.coerceIn(0f, 1f)
                        ).also { scale -> scaleX = scale; scaleY = scale }
                        // Alpha uses the same fraction: 1 when centred, 0.75 at offset 0.5, and
                        // 0.5 at one page or more away.
                        alpha = AnimationUtils.lerp(
                            0.5f,
                            1f,
                            1f - pageOffset.coerceIn(0f, 1f)
                        )
                    }
                ) {
                    // A click opens the viewer with the whole image list rather than the single
                    // tapped photo; the viewer picks its start page from pagerState.currentPage.
                    AsyncImage(
                        model = product.images[page],
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(392.dp)
                            .clip(largeRoundedShape)
                            .align(Alignment.CenterHorizontally)
                            .clickable { photosToDisplay.value = product.images },
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            Spacer(modifier = Modifier.height(Space.large))
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(largeRoundedShape)
                    .background(black160)
                    .padding(Space.small)
            ) {
                // The price is formatted here for the card and again for the checkout button, both
                // from the same price and currency.
                val priceString = CurrencyUtils.formatPrice(product.price, product.currency)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = priceString,
                        modifier = Modifier.weight(1f),
                        style = Style.Common.title3.copy(color = offWhite150)
                    )
                    // With both children weighted 1f, the price takes the left half and the
                    // quantity label is pinned to the right edge of the other half.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                    ) {
                        ItemQuantityLabel(
                            quantity = product.quantity,
                            modifier = Modifier.align(Alignment.CenterEnd),
                        )
                    }
                }
                Text(
                    text = product.name,
                    style = Style.Common.body3.copy(color = offWhite150, lineHeight = 24.sp)
                )
                // When the description is null, no text is added and the card ends after the name.
                product.description?.let {
                    Text(
                        text = it,
                        style = Style.Common.callout3.copy(color = black120)
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // The button label is the localized checkout string, a space, then the formatted
            // price.
            PrimaryButton(
                text = stringResource(R.string.shop_checkout) + " " +
                    CurrencyUtils.formatPrice(product.price, product.currency),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Space.small),
                onClick = onBuyClick,
            )
        }
        // The viewer is composed only while photosToDisplay holds a list, so clearing it removes
        // the viewer and its remembered transition state.
        if (photosToDisplay.value != null) {
            // The state starts hidden and is set to visible in the same pass, so
            // AnimatedVisibility sees a hidden-to-visible change and plays scaleIn each time the
            // viewer opens; because the state is remembered inside this branch, each opening
            // starts again from false.
            val transitionState = remember { MutableTransitionState(false) }
            transitionState.targetState = true
            AnimatedVisibility(
                visibleState = transitionState,
                enter = scaleIn(),
            ) {
                // The current carousel page is read when the viewer composes, so the viewer opens
                // on the photo the carousel was showing.
                val currentPage = pagerState.currentPage
                // The non-null assertion rests on the surrounding check, which reads the same
                // state in the same composition pass.
                val photos = photosToDisplay.value!!
                // The trailing lambda closes the viewer by clearing the state. This drops the
                // whole branch from composition, so no exit animation is defined or played.
                ProductPhotosPager(index = currentPage, imageLinks = photos) {
                    photosToDisplay.value = null
                }
            }
        }
    }
}

/**
 * Preview with a sample product whose two images make the page indicator visible, and whose
 * callbacks do nothing.
 */
@Preview
@Composable
fun ProductDetailScreenPreview() {
    // The screen is wrapped in the app's themed surface so its theme colours and text styles
    // render in the preview.
    VoggtThemeWithSurface {
        ProductDetailScreen(
            product = ShopProduct(
                currency = Currency.getInstance("EUR"),
                description = "Props à tous",
                images = listOf(
                    "https://images.example/products/photo-1.jpg",
                    "https://images.example/products/photo-2.jpg",
                ),
                name = "Coffee",
                price = 250,
                id = "1",
                quantity = 5,
            ),
            onBack = {},
            onBuyClick = {}
        )
    }
}

/*
 * Renders the extended product detail screen in the Compose preview with a hard-coded auction
 * product, seller and show. Because the product, seller and show are built from positional
 * arguments, each value must stay in the order of its constructor's parameters. The screen gets a
 * no-op listener and an empty lambda, so any interaction in the preview has no effect.
 */
package video.joinbits.ui.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import java.util.Currency

import org.joda.time.DateTime

import video.joinbits.R
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.product.ProductPriceInfo
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.domain.model.show.ProductType
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.ui.show.product.PreBidStep

@Preview
@Composable
fun ExtendedProductDetailPreview() {
    // The show's start time comes from DateTime.now(), so it differs on each preview render, and
    // the same 15000 is given both as the product value and in ProductPriceInfo with the EUR
    // currency.
    val product = ExtendedProduct(
        "ID",
        "Sneakers Air force 1 Undercover",
        "Taille 44 2/3 nickel DS",
        15000,
        13,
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
        ),
        true,
        null,
        Show(
            "id",
            "LE big show du fameux",
            null,
            true,
            false,
            false,
            DateTime.now(),
            Show.Seller("Elfamoso", null, null),
            Show.Category("id", "Sneakers", ShowParentCategory("id", R.color.grey_150, R.color.black, "")),
            13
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
    )
    // After the named product, the remaining arguments are positional and follow the function's
    // parameter order: two false flags, pre-bid button state NONE, FOLLOW, step UNSET, then the
    // listener and an empty lambda.
    ExtendedProductDetail(
        product = product,
        false,
        false,
        PreBidButtonState.NONE,
        FollowButtonState.FOLLOW,
        PreBidStep.UNSET,
        PreviewProductDetailListener(),
        {},
    )
}

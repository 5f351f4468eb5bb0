/*
 * Builds one fixed sample of the product list and renders it through ProductList. The sample
 * covers each ProductStatusInAuction value, three product types and both enabled and disabled
 * prebid states. The listener and the trailing callbacks are all empty, so the sample only renders
 * and no tap changes anything.
 */
package video.joinbits.ui.show.bottom.productlist

import androidx.compose.runtime.Composable
import java.util.Currency
import java.util.Locale
import video.joinbits.domain.model.product.ProductPriceInfo
import video.joinbits.domain.model.show.PreBid
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.domain.model.show.PrebidInformation
import video.joinbits.domain.model.show.ProductModel
import video.joinbits.domain.model.show.ProductType
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.ui.show.bottom.PreBidListener
import video.joinbits.ui.show.product.PreBidStep
import video.joinbits.ui.theme.offWhite150

/**
 * Keeps the sample in an object val, so the lambda is created once and the same instance is
 * returned on every read.
 */
internal object ComposableSingletonsProductListKt {
  /**
   * Entries set different optional fields. The SOLD instant-buy entry is disabled with
   * ALREADY_PREBID and carries a 1200 EUR prebid. The giveaway has a price of 0 and
   * PrebidInformation with a null prebid. The pending, in-progress and unknown auctions leave
   * PrebidInformation to the constructor default. The second UNSOLD entry is disabled and carries
   * a 31415 EUR prebid. offWhite150 is passed by position after prebidStep, and prebidStep is
   * UNSET.
   */
  val lambda_1: @Composable () -> Unit = {
    ProductList(
    products=listOf(
      ProductModel("1", "super état", "dracaufeu est une des premières carte de pokémon, il brille bien c'est un holo edition 2000 qui régale, personnelement j'aime", 14, 2000000, Currency.getInstance(Locale.getDefault()), ProductPriceInfo(2000000, Currency.getInstance(Locale.getDefault()), 200), ProductStatusInAuction.SOLD, null, 1200, emptyList(), ProductType.INSTANT_BUY, false, PreBidState.DISABLE(PreBidError.ALREADY_PREBID), PrebidInformation(3, PreBid(1200, Currency.getInstance("EUR")))),
      ProductModel("2", "PENDING Giveway", "dracaufeu est une des premières carte de pokémon, il brille bien c'est un holo edition 2000 qui régale, personnelement j'aime", 14, 0, Currency.getInstance(Locale.getDefault()), ProductPriceInfo(0, Currency.getInstance(Locale.getDefault()), 200), ProductStatusInAuction.PENDING, null, null, emptyList(), ProductType.GIVEAWAY, false, PreBidState.ENABLE, PrebidInformation(3, null)),
      ProductModel("3", "PENDING", "dracaufeu est une des premières carte de pokémon, il brille bien c'est un holo edition 2000 qui régale, personnelement j'aime", 14, 12000, Currency.getInstance(Locale.getDefault()), ProductPriceInfo(12000, Currency.getInstance(Locale.getDefault()), 500), ProductStatusInAuction.PENDING, null, null, emptyList(), ProductType.AUCTION, true, PreBidState.ENABLE),
      ProductModel("3", "UNSOLD", "dracaufeu est une des premières carte de pokémon, il brille bien c'est un holo edition 2000 qui régale, personnelement j'aime", 14, 12000, Currency.getInstance(Locale.getDefault()), ProductPriceInfo(12000, Currency.getInstance(Locale.getDefault()), 500), ProductStatusInAuction.UNSOLD, null, null, emptyList(), ProductType.AUCTION, true, PreBidState.DISABLE(PreBidError.ALREADY_PREBID), PrebidInformation(3, PreBid(31415, Currency.getInstance("EUR")))),
      ProductModel("3", "IN_PROGRESS", "dracaufeu est une des premières carte de pokémon, il brille bien c'est un holo edition 2000 qui régale, personnelement j'aime", 14, 12000, Currency.getInstance(Locale.getDefault()), ProductPriceInfo(12000, Currency.getInstance(Locale.getDefault()), 500), ProductStatusInAuction.IN_PROGRESS, null, null, emptyList(), ProductType.AUCTION, true, PreBidState.ENABLE),
      ProductModel("3", "UNKNOWN__", "dracaufeu est une des premières carte de pokémon, il brille bien c'est un holo edition 2000 qui régale, personnelement j'aime", 14, 12000, Currency.getInstance(Locale.getDefault()), ProductPriceInfo(12000, Currency.getInstance(Locale.getDefault()), 500), ProductStatusInAuction.UNKNOWN__, null, null, emptyList(), ProductType.AUCTION, true, PreBidState.ENABLE),
      ProductModel("3", "super état", "dracaufeu est une des premières carte de pokémon, il brille bien c'est un holo edition 2000 qui régale, personnelement j'aime", 14, 12000, Currency.getInstance(Locale.getDefault()), ProductPriceInfo(12000, Currency.getInstance(Locale.getDefault()), 500), ProductStatusInAuction.UNSOLD, null, null, emptyList(), ProductType.AUCTION, true, PreBidState.ENABLE)
    ),
    canPurchaseProduct=true,
    prebidStep=PreBidStep.UNSET,
    offWhite150,
    preBidListener=object : PreBidListener {
      // Every PreBidListener override has an empty body, so the confirm animation ending triggers
      // nothing.
      override fun onConfirmPaymentAnimationEnded() {}

      override fun onLearnMoreClicked() {}

      // Receives the product id and the PreBidError that blocked the max bid, and ignores both.
      override fun onMaxBidMissingInformation(productId: String, preBidError: PreBidError) {}

      // Receives a validated max bid as an Int and drops it, so no bid state is kept.
      override fun onMaxBidValidated(productId: String, maxBidValue: Int) {}

      override fun onMissingInformationPopupClicked(preBidError: PreBidError) {}

      override fun onMissingInformationPopupDismiss() {}

      // Button clicks carry only the product id and do nothing here.
      override fun onPrebidButtonClicked(productId: String) {}

      override fun onPrebidButtonCloseClicked() {}

      // Ignores prebid popup clicks. The five lambdas after the listener, one of them taking two
      // parameters, are also no-ops.
      override fun onPrebidPopUpClicked(productId: String) {}
    },
    { },
    { },
    { },
    { _, _ -> },
    { }
    )
  }
}

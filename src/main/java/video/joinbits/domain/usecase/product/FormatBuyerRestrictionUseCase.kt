/*
 * Derives, from the seller and buyer country codes, whether delivery is restricted and whether
 * delivery selection is shown.
 */
package video.joinbits.domain.usecase.product

import javax.inject.Inject

import video.joinbits.domain.model.show.product.BuyerRestriction

class FormatBuyerRestrictionUseCase @Inject constructor() {

    private val GREAT_BRITAIN_COUNTRY_CODE = "GB"

    operator fun invoke(
        sellerCountryIso: String,
        buyerCountryIso: String?,
    ): BuyerRestriction {
        // An empty seller code means no restriction, with selection shown.
        if (sellerCountryIso.isEmpty()) {
            return BuyerRestriction(false, true)
        }
        val restrictDeliveryCountry: Boolean =
            buyerCountryIso != null && buyerCountryIso != GREAT_BRITAIN_COUNTRY_CODE

        val showsCarrierList = sellerCountryIso != GREAT_BRITAIN_COUNTRY_CODE
        // With a known buyer, selection shows only when both flags agree: seller FR with buyer DE
        // gives true, seller GB with buyer DE gives false.
        val showDeliverySelection = buyerCountryIso == null || restrictDeliveryCountry == showsCarrierList
        return BuyerRestriction(
            restrictDeliveryCountry,
            showDeliverySelection
        )
    }
}

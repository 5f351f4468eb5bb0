/*
 * Immutable pair of flags on a buyer's region and purchase eligibility.
 */
package video.joinbits.domain.model.show.product

data class BuyerRestriction(
    val isEuropeanBuyer: Boolean,
    val canBuyProduct: Boolean,
)

/*
 * Two immutable flags on a seller's region and professional status, embedded in instant-buy
 * products.
 */
package video.joinbits.domain.model.show.product.instantbuy

data class SellerRestriction(
    val isGermanAustrian: Boolean,
    val isProfessional: Boolean,
)

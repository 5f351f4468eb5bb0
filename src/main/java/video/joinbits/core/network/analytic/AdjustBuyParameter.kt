/*
 * An immutable data holder pairing an item id with an amount and currency.
 */
package video.joinbits.core.network.analytic

data class AdjustBuyParameter(
    val itemId: String,
    val amount: Int,
    val currency: String
)

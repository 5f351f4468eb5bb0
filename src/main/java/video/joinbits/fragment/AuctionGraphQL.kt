/*
 * Holds one auction's data as an Apollo fragment: its product, the bid and price amounts in euro
 * cents, its status, an optional end time, winner and order, and the server's time.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime
import video.joinbits.type.Currency
import video.joinbits.type.ShowAuctionStatus

data class AuctionGraphQL(
    val id: String,
    val product: Product,
    val suggestedBidAmountCents: Int,
    val status: ShowAuctionStatus,
    val amountEuroCents: Int,
    val endAt: DateTime?,
    val winningUser: WinningUser?,
    val orderIfAuthorized: OrderIfAuthorized?,
    val serverTime: DateTime
) : Fragment.Data {
    /**
     * The nested types hold the product, winner and order details, and the winner also carries its
     * GraphQL __typename.
     */
    data class WinningUser(
        val __typename: String,
        val username: String,
        val avatarWebPUrl: String?,
        val avatarCosmetics: AvatarCosmetics
    )

    data class Product(
        val id: String,
        val name: String,
        val description: String?,
        val estimatedShippingAmountEuroCentsForViewer: Int,
        val currency: Currency
    )

    data class OrderIfAuthorized(
        val id: String
    )
}

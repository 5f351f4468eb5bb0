/*
 * Forwards a payment-confirmation response downstream only when the order's product inside it has
 * the auction type.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import video.joinbits.ShowPaymentConfirmationSubscription
import video.joinbits.type.ProductType

internal class AuctionRepositorySubscribePaymentConfirmationForShowFilterCollector(
    private val `$collector`: FlowCollector<ApolloResponse<ShowPaymentConfirmationSubscription.Data>>,
) : FlowCollector<ApolloResponse<ShowPaymentConfirmationSubscription.Data>> {
  public override suspend fun emit(`value`: ApolloResponse<ShowPaymentConfirmationSubscription.Data>) {
    // dataAssertNoErrors throws when the response has errors or no data, so a failing response
    // ends the whole collection instead of being skipped.
    val data = value.dataAssertNoErrors
    // Any other product type is dropped without emitting anything, so downstream may see fewer
    // items than upstream produced.
    if (data.orderPaymentClientConfirmationRequiredInShowForCustomer.
        order.product.type == ProductType.AUCTION
    ) {
      `$collector`.emit(value)
    }
  }
}

/*
 * Turns a show's auction and payment events into Kotlin flows of domain models, and places bids.
 * Each subscribe method opens a GraphQL subscription through the client from getForSub, converts
 * the responses to a flow, and then passes that flow through wrapper steps or map and filter
 * operators. Only sendBid uses the client from get(), for a mutation. The injected provider is the
 * only state the methods share, and each call builds a new flow.
 */
package video.joinbits.data.repository.show

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import video.joinbits.AuctionBidPlacedSubscription
import video.joinbits.AuctionOrderCreatedSubscription
import video.joinbits.AuctionStatusChangedSubscription
import video.joinbits.PaymentStatusChangedSubscription
import video.joinbits.SendBidOnAuctionMutation
import video.joinbits.ShowPaymentConfirmationSubscription
import video.joinbits.ShowPaymentStatusChangedSubscription
import video.joinbits.core.kotlin.mapToUnit
import video.joinbits.core.network.LoginAsMode
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.data.mapper.auction.AuctionDataMapper
import video.joinbits.domain.model.order.SingleOrderDataModel
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.show.AuctionDataModel

class AuctionRepository @Inject constructor(
    private val apolloProvider: ApolloProvider,
) {
    /**
     * The null filter sits between the two wrapper steps, so the model step receives only non-null
     * elements from the first step.
     */
    fun subscribeAuctionStatus(showId: String): Flow<AuctionDataModel> {
        return apolloProvider.getForSub()
            .subscription(AuctionStatusChangedSubscription(showId))
            .toFlow()
            .let { AuctionStatusGraphQLFlow(it) }
            .filter { it != null }
            .let { AuctionStatusModelFlow(it) }
    }

    /**
     * Responses with no data, or with a missing bid event, auction or auction fragment, become
     * null at the first map. The filter drops them without an error, so the non-null assertion in
     * the last map cannot fail.
     */
    fun subscribeAuctionBid(showId: String): Flow<AuctionDataModel> {
        return apolloProvider.getForSub()
            .subscription(AuctionBidPlacedSubscription(showId))
            .toFlow()
            .map { it.data?.showCurrentAuctionBidPlaced?.auction?.auctionGraphQL }
            .filter { it != null }
            .map { AuctionDataMapper.map(it!!) }
    }

    fun subscribeOrderCreation(showId: String): Flow<AuctionDataModel> {
        return apolloProvider.getForSub()
            .subscription(AuctionOrderCreatedSubscription(showId))
            .toFlow()
            .let { OrderCreationGraphQLFlow(it) }
            .let { OrderCreationFilterFlow(it) }
            .let { OrderCreationModelFlow(it) }
    }

    fun subscribePaymentStatusChanged(orderId: String): Flow<SingleOrderDataModel> {
        return apolloProvider.getForSub()
            .subscription(PaymentStatusChangedSubscription(orderId))
            .toFlow()
            .let { AuctionRepositorySubscribePaymentStatusChangedMap(it) }
            .let { AuctionRepositorySubscribePaymentStatusChangedFilter(it) }
            .let { AuctionRepositorySubscribePaymentStatusChangedOrderMap(it) }
    }

    fun subscribePaymentStatusChangedForShow(showId: String): Flow<SingleOrderDataModel> {
        return apolloProvider.getForSub()
            .subscription(ShowPaymentStatusChangedSubscription(showId))
            .toFlow()
            .let { ShowPaymentStatusChangedMapFlow(it) }
            .let { ShowPaymentStatusChangedFilterFlow(it) }
            .let { ShowPaymentStatusChangedOrderMapFlow(it) }
    }

    /**
     * Only confirmations for an auction's order pass; each is mapped for the caller's payment
     * method.
     */
    fun subscribePaymentConfirmationForShow(showId: String, paymentMethod: PaymentMethod): Flow<StripeConfirmPaymentIntentData> {
        // The payment method is passed only to the final map step. The subscription itself is
        // keyed by the show id alone.
        return apolloProvider.getForSub()
            .subscription(ShowPaymentConfirmationSubscription(showId))
            .toFlow()
            .let { AuctionRepositorySubscribePaymentConfirmationForShowFilter(it) }
            .let { AuctionRepositorySubscribePaymentConfirmationForShowMap(it, paymentMethod) }
    }

    fun sendBid(auctionId: String, amount: Int): Flow<Unit> {
        // This check runs as soon as sendBid is called, before the flow is built, so its effect
        // comes at call time and not at collection.
        LoginAsMode.check()

        // The return type means callers get Unit values rather than the mutation's response data.
        return apolloProvider.get()
            .mutation(SendBidOnAuctionMutation(auctionId, amount))
            .toFlow()
            .mapToUnit()
    }
}

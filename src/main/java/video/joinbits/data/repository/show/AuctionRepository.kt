package video.joinbits.data.repository.show

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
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
import video.joinbits.core.payment.AmazonPayDataData
import video.joinbits.core.payment.AmazonPayRegion
import video.joinbits.core.payment.StripeCashPayment
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.core.payment.StripePayment
import video.joinbits.core.payment.StripePaymentStatus
import video.joinbits.data.mapper.auction.AuctionDataMapper
import video.joinbits.domain.model.order.SingleOrderDataModel
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.show.AuctionDataModel

class AuctionRepository @Inject constructor(
    private val apolloProvider: ApolloProvider,
) {
    fun subscribeAuctionStatus(showId: String): Flow<AuctionDataModel> {
        // Responses with errors or missing nested fields map to null and are skipped silently. The
        // !! below cannot fail because the filter passes only non-null values.
        return apolloProvider.getForSub()
            .subscription(AuctionStatusChangedSubscription(showId))
            .toFlow()
            .map { it.data?.showCurrentAuctionChanged?.auction?.auctionGraphQL }
            .filter { it != null }
            .map { AuctionDataMapper.map(it!!) }
    }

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
            .map { it.data?.showCurrentOrderCreated?.auction?.auctionGraphQL }
            .filter { it != null }
            .map { AuctionDataMapper.map(it!!) }
    }

    fun subscribePaymentStatusChanged(orderId: String): Flow<SingleOrderDataModel> {
        return apolloProvider.getForSub()
            .subscription(PaymentStatusChangedSubscription(orderId))
            .toFlow()
            .map { it.data?.paymentStatusChanged }
            .filter { it != null }
            .map { it!!.singleOrderGraphQL }
    }

    fun subscribePaymentStatusChangedForShow(showId: String): Flow<SingleOrderDataModel> {
        return apolloProvider.getForSub()
            .subscription(ShowPaymentStatusChangedSubscription(showId))
            .toFlow()
            .map { it.data?.showPaymentStatusChanged?.platformOrderGraphQL }
            .filter { it != null }
            .map { it!!.singleOrderGraphQL }
    }

    /**
     * Events without a confirmation are dropped first. Only the payload for the requested payment
     * method is read, and if that payload is absent the event is discarded by the final
     * filterNotNull rather than emitted.
     */
    fun subscribePaymentConfirmationForShow(showId: String, paymentMethod: PaymentMethod): Flow<StripeConfirmPaymentIntentData> {
        return apolloProvider.getForSub()
            .subscription(ShowPaymentConfirmationSubscription(showId))
            .toFlow()
            .filter { it.data?.showPurchasePaymentConfirmation != null }
            .map { response ->
                when (paymentMethod) {
                    // The when is used as a value, so it must cover every PaymentMethod, and a new
                    // constant needs a branch here.
                    PaymentMethod.AMAZON_PAY -> response.data?.showPurchasePaymentConfirmation?.amazonPayDataGraphQL?.let {
                        AmazonPayDataData(
                            signature = it.signature,
                            payload = it.payload,
                            orderReferenceId = it.orderReferenceId,
                            signatureAlgorithm = it.signatureAlgorithm,
                            region = AmazonPayRegion.valueOf(it.region.rawValue),
                            orderReferenceToken = it.orderReferenceToken,
                            showBuyerInfo = it.showBuyerInfo,
                        )
                    }

                    PaymentMethod.STRIPE -> response.data?.showPurchasePaymentConfirmation?.stripeDataGraphQL?.let {
                        StripePayment(
                            status = StripePaymentStatus.from(it.status.rawValue),
                            secret = it.secret,
                            key = it.key,
                            cashPayment = it.cashPayment?.let { cashPayment ->
                                StripeCashPayment(
                                    nextAction = cashPayment.nextAction,
                                )
                            },
                        )
                    }
                }
            }
            .filterNotNull()
    }

    fun sendBid(auctionId: String, amount: Int): Flow<Unit> {
        // This runs when sendBid is called, not when the returned flow is collected, so anything
        // it throws reaches the caller directly.
        LoginAsMode.check()

        return apolloProvider.get()
            .mutation(SendBidOnAuctionMutation(auctionId, amount))
            .toFlow()
            .mapToUnit()
    }
}

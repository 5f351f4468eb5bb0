package video.joinbits.data.repository.product

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.joinbits.GetExtendedProductQuery
import video.joinbits.MaxBidConfirmationSubscription
import video.joinbits.PlaceMaxBidMutation
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.data.mapper.product.ProductMapper
import video.joinbits.data.mapper.user.PaymentConfirmationMapper
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.type.PlacePreBidOnProductInput

/*
 *  Product and bidding GraphQL operations.
 *  Wraps Apollo queries, mutations, and subscriptions; maps responses
 *  to domain models via ProductMapper; delegates payment-intent construction
 *  to PaymentConfirmationMapper.
 */
@Singleton
class ProductRepository @Inject constructor(
    private val apolloProvider: ApolloProvider
) {
    // Fetches the full product detail by id; throws if the node is not a product
    suspend fun getProduct(productId: String): ExtendedProduct {
        // dataAssertNoErrors throws when the response carries GraphQL errors or no data, so only a
        // clean response reaches the mapper.
        val result = apolloProvider.get().query(GetExtendedProductQuery(productId))
            .execute().dataAssertNoErrors
        // onProduct is null when the node resolves to another type, so the !! throws a
        // NullPointerException rather than returning a partial product.
        val node = result.node.onProduct!!
        return ProductMapper.mapExtendedProduct(node)
    }

    // Places a max bid and builds the Stripe payment intent data from the returned client secret
    suspend fun placeMaxBid(
        productId: String,
        amount: Int,
        paymentMethod: PaymentMethod
    ): StripeConfirmPaymentIntentData {
        // If the server rejects the bid, this throws before any payment intent data exists, so a
        // failed bid never reaches payment confirmation.
        val result = apolloProvider.get().mutation(
            PlaceMaxBidMutation(
                PlacePreBidOnProductInput(
                    productId,
                    amount
                )
            )
        ).execute().dataAssertNoErrors
        // The client secret is passed to the mapper unchanged; a bid without one fails here.
        val clientSecret = result.placePreBidOnProduct.paymentIntentClientSecret
        return PaymentConfirmationMapper.map(clientSecret, paymentMethod)!!
    }

    // Streams the pre-authorization error code for max-bid intents, or null when there is no error
    fun subscribeMaxBidPaymentConfirmation(): Flow<String?> =
        apolloProvider.getForSub().subscription(MaxBidConfirmationSubscription()).toFlow()
            .map { it.dataAssertNoErrors.preAuthorizationChangedForPreBid.onPreAuthorizationError?.error?.code }
}

/*
 * Reads instant-buy product data and promotion amounts as flows, and places instant-buy orders
 * with one suspending mutation, taking the GraphQL client from the provider on each call.
 */
package video.joinbits.data.repository.show

import com.apollographql.apollo3.api.Optional
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.joinbits.GetInstantBuyableProductQuery
import video.joinbits.GetPromotionAmountForProductQuery
import video.joinbits.PlaceInstantBuyOrderMutation
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.data.mapper.order.OrderInstantBuyMapper
import video.joinbits.data.mapper.product.ProductMapper
import video.joinbits.data.repository.GraphQLException
import video.joinbits.domain.model.order.OrderInstantBuyableProduct
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.show.product.instantbuy.InstantBuyableProductModel
import video.joinbits.type.ApplicablePromotionAmountInput
import video.joinbits.type.PlaceInstantBuyProductOrderInput

@Singleton
class InstantBuyableRepository @Inject constructor(
    private val apolloProvider: ApolloProvider
) {

    /**
     * Nothing is sent until the flow is collected; a response with errors or no data throws inside
     * map instead of emitting.
     */
    fun getInstantBuyableProduct(productId: String): Flow<InstantBuyableProductModel> {
        return apolloProvider.get()
            .query(GetInstantBuyableProductQuery(productId))
            .toFlow()
            .map { response ->
                ProductMapper.mapInstantBuyableProduct(response.dataAssertNoErrors)
            }
    }

    /**
     * amount is sent as the order price, while paymentMethod never reaches the server and is only
     * passed to the mapper.
     */
    suspend fun buyInstantBuyableProduct(
        productId: String,
        amount: Int,
        promotionId: String?,
        paymentMethod: PaymentMethod
    ): OrderInstantBuyableProduct {
        // A null promotionId becomes an absent optional, so the field is left out of the input
        // rather than sent as null.
        val call = apolloProvider.get().mutation(
            PlaceInstantBuyOrderMutation(
                PlaceInstantBuyProductOrderInput(
                    price = amount,
                    productId = productId,
                    promotionId = Optional.presentIfNotNull(promotionId)
                )
            )
        )
        val response = call.execute()
        // GraphQLException is thrown only when the first error has a message; otherwise
        // dataAssertNoErrors still throws on any error or missing data.
        if (response.errors?.firstOrNull()?.message != null) {
            throw GraphQLException(response.errors)
        } else {
            return OrderInstantBuyMapper.map(
                response.dataAssertNoErrors,
                paymentMethod
            )
        }
    }

    fun getPromotionAmountForProduct(
        productId: String,
        promotionId: String,
        shippingAmount: Int
    ): Flow<Int> {
        // Emits just the applicable promotion amount read from each response.
        return apolloProvider.get()
            .query(
                GetPromotionAmountForProductQuery(
                    ApplicablePromotionAmountInput(
                        promotionId = promotionId,
                        productId = productId,
                        shippingAmount = shippingAmount,
                    )
                )
            )
            .toFlow()
            .map { response ->
                response.dataAssertNoErrors.applicablePromotionAmount.amount
            }
    }
}

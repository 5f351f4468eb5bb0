/*
 * Wraps Apollo GraphQL queries and mutations about the viewer's orders as Flows, turning each
 * response into a domain model through the order mappers. Four list methods page through pending
 * and confirmed show and shop orders, 40 at a time. Each list keeps its own cursor in this
 * singleton: fetchNext false clears the cursor so the first page loads, and each emitted response
 * stores that page's end cursor for the next call. Other methods fetch one order's details or
 * payment status, retry a failed payment, confirm receipt and rate an order.
 */
package video.joinbits.data.repository.order

import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.joinbits.ConfirmOrderReceivedMutation
import video.joinbits.GetConfirmedOrdersQuery
import video.joinbits.GetConfirmedShopOrdersQuery
import video.joinbits.GetLastFailedPaymentOrderQuery
import video.joinbits.GetOrderPaymentStatusQuery
import video.joinbits.GetOrdersGroupQuery
import video.joinbits.GetPendingOrdersFromShopQuery
import video.joinbits.GetPendingOrdersQuery
import video.joinbits.GetShopOrderQuery
import video.joinbits.RateOrderMutation
import video.joinbits.RetryPaymentMutation
import video.joinbits.core.kotlin.mapToUnit
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.core.payment.StripeConfirmPaymentIntentData
import video.joinbits.data.SharedPrefStore
import video.joinbits.data.mapper.order.OrderDetailsMapper
import video.joinbits.data.mapper.order.OrderFailedMapper
import video.joinbits.data.mapper.order.OrderInstantBuyMapper
import video.joinbits.data.mapper.order.OrderListMapper
import video.joinbits.data.mapper.user.PaymentConfirmationMapper
import video.joinbits.data.repository.GraphQLException
import video.joinbits.data.repository.assertNoGraphQLErrors
import video.joinbits.domain.model.order.CompletedOrdersDataModel
import video.joinbits.domain.model.order.OrderDetailsDataModel
import video.joinbits.domain.model.order.OrderFailedDataModel
import video.joinbits.domain.model.order.OrderListItemModel
import video.joinbits.domain.model.order.OrderProductModel
import video.joinbits.domain.model.order.PendingOrdersDataModel
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.show.PaymentStatus
import video.joinbits.type.ConfirmOrdersGroupReceivedInput
import video.joinbits.type.RateReceivedOrdersGroupInput
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderRepository @Inject constructor(
    private val apolloProvider: ApolloProvider,
    private val sharedPrefStore: SharedPrefStore,
) {
    companion object {
        /**
         * Page size sent as the first argument of all four list queries.
         */
        private const val ORDER_NUMBER_REQUESTED = 40
    }

    /**
     * A null cursor means the next query starts at the first page, because
     * Optional.presentIfNotNull sends no cursor for null. Each cursor is read when the query is
     * built and written only when a response is emitted, so a request for a later page continues
     * from the last page already emitted.
     */
    private var lastCompletedOrdersCursor: String? = null
    private var lastPendingOrdersCursor: String? = null
    private var lastCompletedShopOrdersCursor: String? = null
    private var lastPendingShopOrdersCursor: String? = null

    fun getPendingOrders(
        fetchNext: Boolean,
        orders: List<OrderListItemModel>,
    ): Flow<PendingOrdersDataModel> {
        // The reset happens before the query object is built, so a refresh sends no cursor even if
        // an earlier page was loaded.
        if (!fetchNext) lastPendingOrdersCursor = null
        return apolloProvider.get().query(
            GetPendingOrdersQuery(
                ORDER_NUMBER_REQUESTED,
                Optional.presentIfNotNull(lastPendingOrdersCursor)
            )
        )
            .toFlow()
            .map { res ->
                val data = res.dataAssertNoErrors.viewer!!
                // Stored so that the next call with fetchNext true continues after this page. The
                // mapper also receives the orders passed in, alongside the new page.
                lastPendingOrdersCursor = data.pendingOrders.pageInfo.endCursor
                OrderListMapper.mapPendingOrders(data, orders)
            }
    }

    fun getCompletedOrders(
        fetchNext: Boolean,
        orders: List<OrderListItemModel>,
    ): Flow<CompletedOrdersDataModel> {
        // Same paging rule as getPendingOrders, but with the confirmed-orders cursor.
        if (!fetchNext) lastCompletedOrdersCursor = null
        return apolloProvider.get().query(
            GetConfirmedOrdersQuery(
                ORDER_NUMBER_REQUESTED,
                Optional.presentIfNotNull(lastCompletedOrdersCursor),
            )
        )
            .toFlow()
            .map { res ->
                val data = res.dataAssertNoErrors.viewer!!
                lastCompletedOrdersCursor = data.confirmedOrders.pageInfo.endCursor
                OrderListMapper.mapFinalizedOrders(data, orders)
            }
    }

    /**
     * The shop orders beside getPendingOrders' show orders, paged on their own cursor.
     */
    fun getPendingShopOrders(fetchNext: Boolean): Flow<PendingOrdersDataModel> {
        if (!fetchNext) lastPendingShopOrdersCursor = null
        return apolloProvider.get().query(
            GetPendingOrdersFromShopQuery(
                ORDER_NUMBER_REQUESTED,
                Optional.presentIfNotNull(lastPendingShopOrdersCursor),
            )
        )
            .toFlow()
            .map { res ->
                val data = res.dataAssertNoErrors.viewer!!
                // Unlike the show-order mapper, the shop mapper gets no previously loaded list.
                lastPendingShopOrdersCursor = data.pendingOrders.pageInfo.endCursor
                OrderListMapper.mapShopPendingOrders(data)
            }
    }

    /**
     * The shop orders beside getCompletedOrders' show orders, paged on their own cursor.
     */
    fun getCompletedShopOrders(fetchNext: Boolean): Flow<CompletedOrdersDataModel> {
        if (!fetchNext) lastCompletedShopOrdersCursor = null
        return apolloProvider.get().query(
            GetConfirmedShopOrdersQuery(
                ORDER_NUMBER_REQUESTED,
                Optional.presentIfNotNull(lastCompletedShopOrdersCursor),
            )
        )
            .toFlow()
            .map { res ->
                val data = res.dataAssertNoErrors.viewer!!
                lastCompletedShopOrdersCursor = data.confirmedOrders.pageInfo.endCursor
                OrderListMapper.mapFinalizedShopOrders(data)
            }
    }

    /**
     * Returns a single result with no paging, mapped from the whole response data.
     */
    fun getFailedOrder(): Flow<OrderFailedDataModel> =
        apolloProvider.get().query(
            GetLastFailedPaymentOrderQuery()
        )
            .toFlow()
            .map { res -> OrderFailedMapper.map(res.dataAssertNoErrors) }

    /**
     * Throws GraphQLException when the first returned error carries a message. Otherwise the
     * response passes through dataAssertNoErrors as usual.
     */
    fun retryPayment(
        id: String,
        paymentMethod: PaymentMethod,
    ): Flow<StripeConfirmPaymentIntentData?> =
        apolloProvider.get().mutation(
            RetryPaymentMutation(id)
        )
            .toFlow()
            .map { res ->
                res.errors?.firstOrNull()?.message?.let { throw GraphQLException(res.errors) }
                // If the retried order carries no client secret, the flow emits null. Otherwise
                // the secret and the chosen payment method are mapped into the data for confirming
                // the Stripe payment intent.
                res.dataAssertNoErrors.retryPayment.order.paymentIntentClientSecret?.let {
                    PaymentConfirmationMapper.map(it, paymentMethod)
                }
            }

    /**
     * The id is wrapped as a ConfirmOrdersGroupReceivedInput, and the response data is discarded
     * by mapToUnit.
     */
    fun confirmOrderReceived(id: String): Flow<Unit> =
        apolloProvider.get()
            .mutation(ConfirmOrderReceivedMutation(ConfirmOrdersGroupReceivedInput(id)))
            .toFlow()
            .mapToUnit()

    /**
     * The review flag is set at call time, before the flow is collected, and whether or not the
     * mutation later succeeds.
     */
    fun rateOrder(
        orderId: String,
        rating: Int,
        orderFeedback: String?,
    ): Flow<Unit> {
        // A top rating flags the user for a review request
        if (rating == 5) sharedPrefStore.setRequestReview(true)
        // Optional.Present sends the feedback field even when orderFeedback is null, so a null is
        // sent explicitly rather than omitted.
        return apolloProvider.get()
            .mutation(
                RateOrderMutation(
                    RateReceivedOrdersGroupInput(orderId, rating, Optional.Present(orderFeedback))
                )
            )
            .toFlow()
            .mapToUnit()
    }

    fun getOrderDetails(id: String, products: List<OrderProductModel>?): Flow<OrderDetailsDataModel> {
        // Unlike the list methods, this keeps no cursor: the same fixed arguments go out on every
        // call.
        return apolloProvider.get().query(GetOrdersGroupQuery(id, 200, Optional.Absent))
            .toFlow()
            .map {
                // The !! throws, failing the flow, when the group has no show-orders-group data.
                val data = it.dataAssertNoErrors.ordersGroup.onShowOrdersGroup!!
                OrderDetailsMapper.map(data, products)
            }
    }

    /**
     * Emits true only when the viewer's last failed payment order has a non-blank id. A missing
     * viewer, order or id gives false. assertNoGraphQLErrors checks for errors before the mapping
     * runs.
     */
    fun userPaymentIssues(): Flow<Boolean> =
        apolloProvider.get().query(
            GetLastFailedPaymentOrderQuery()
        )
            .toFlow()
            .assertNoGraphQLErrors()
            .map { res -> res.dataAssertNoErrors.viewer?.lastFailedPaymentOrder?.id?.isNotBlank() == true }

    fun getShopOrderDetails(orderId: String): Flow<OrderDetailsDataModel> {
        return apolloProvider.get().query(GetShopOrderQuery(orderId))
            .toFlow()
            .map {
                // The !! fails the flow when the node returned for orderId is not an Order.
                val data = it.dataAssertNoErrors.order.onOrder!!
                OrderDetailsMapper.mapShopOrder(data)
            }
    }

    fun getPaymentStatusForOrder(orderId: String): Flow<PaymentStatus?> {
        return apolloProvider.get()
            .query(GetOrderPaymentStatusQuery(orderId))
            .toFlow()
            .map { response ->
                val data = response.dataAssertNoErrors
                // Emits null when the node is not an Order or has no payment status. Otherwise the
                // status is converted by OrderInstantBuyMapper.
                data.node.onOrder?.paymentStatus?.let { status ->
                    OrderInstantBuyMapper.mapOrderStatus(status)
                }
            }
    }
}

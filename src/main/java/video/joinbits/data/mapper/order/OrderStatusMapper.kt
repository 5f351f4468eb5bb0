/*
 * Translates server order statuses into the domain OrderStatus. map handles show order group
 * summaries, and mapStatus handles single shop orders. Both report failed or in-progress payments
 * as PAYMENT_ISSUE, but under different conditions.
 */
package video.joinbits.data.mapper.order

import video.joinbits.domain.model.order.OrderStatus
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.ShowOrdersGroupPaymentStatusSummary
import video.joinbits.type.ShowOrdersGroupStatusSummary

object OrderStatusMapper {

    /**
     * Payment status only matters when the summary is SOME_PENDING; every other summary ignores
     * it. Summaries not listed map to UNKNOWN.
     */
    fun map(
        status: ShowOrdersGroupStatusSummary,
        paymentStatus: ShowOrdersGroupPaymentStatusSummary,
        articleCount: Int
    ): OrderStatus {
        return when (status) {
            ShowOrdersGroupStatusSummary.SOME_PENDING -> {
                // For example, SOME_PENDING with SOME_FAILED gives PAYMENT_ISSUE, and with any
                // other payment summary gives CONFIRMED.
                if (paymentStatus == ShowOrdersGroupPaymentStatusSummary.SOME_FAILED ||
                    paymentStatus == ShowOrdersGroupPaymentStatusSummary.SOME_IN_PROGRESS
                ) {
                    OrderStatus.PAYMENT_ISSUE
                } else {
                    OrderStatus.CONFIRMED
                }
            }

            ShowOrdersGroupStatusSummary.ALL_SHIPPED -> {
                OrderStatus.SHIPPED
            }

            ShowOrdersGroupStatusSummary.ALL_DELIVERED -> {
                OrderStatus.DELIVERED
            }

            ShowOrdersGroupStatusSummary.SOME_REFUNDED -> {
                OrderStatus.REFUNDED
            }

            ShowOrdersGroupStatusSummary.SOME_CANCELED -> {
                // A group of 3 articles with some canceled still shows CONFIRMED, while a
                // single-article group shows CANCEL.
                if (articleCount > 1) {
                    OrderStatus.CONFIRMED
                } else {
                    OrderStatus.CANCEL
                }
            }

            else -> {
                OrderStatus.UNKNOWN
            }
        }
    }

    fun mapStatus(
        status: video.joinbits.type.OrderStatus,
        paymentStatus: OrderPaymentStatus
    ): OrderStatus {

        // The payment check wins over every status except CANCELED. PENDING with IN_PROGRESS and
        // SHIPPED with FAILED both give PAYMENT_ISSUE, while CANCELED with FAILED gives CANCEL.
        return if ((paymentStatus == OrderPaymentStatus.FAILED || paymentStatus == OrderPaymentStatus.IN_PROGRESS) && status != video.joinbits.type.OrderStatus.CANCELED) {
            OrderStatus.PAYMENT_ISSUE
        } else {
            // This when has no else, so it must cover every value of the server enum to compile as
            // an expression.
            when (status) {
                video.joinbits.type.OrderStatus.CANCELED -> OrderStatus.CANCEL
                video.joinbits.type.OrderStatus.DELIVERED -> OrderStatus.DELIVERED
                video.joinbits.type.OrderStatus.PENDING -> OrderStatus.CONFIRMED
                video.joinbits.type.OrderStatus.REFUNDED -> OrderStatus.REFUNDED
                video.joinbits.type.OrderStatus.SHIPPED -> OrderStatus.SHIPPED
                video.joinbits.type.OrderStatus.UNKNOWN__ -> OrderStatus.UNKNOWN
            }
        }
    }
}

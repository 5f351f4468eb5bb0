package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the OrderPaymentStatusChangedInShowForCustomerEvent object type descriptor, built with
 * no interfaces.
 */
class OrderPaymentStatusChangedInShowForCustomerEvent {
  companion object {
    val type =
        ObjectType.Builder("OrderPaymentStatusChangedInShowForCustomerEvent").build()
  }
}

package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the OrderPaymentClientConfirmationRequiredInShowForCustomerEvent object type
 * descriptor. It is built with no interfaces.
 */
class OrderPaymentClientConfirmationRequiredInShowForCustomerEvent {
  companion object {
    val type =
        ObjectType.Builder("OrderPaymentClientConfirmationRequiredInShowForCustomerEvent").build()
  }
}

package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the OrderPaymentStatusChangedEvent object type descriptor with no interfaces attached.
 */
class OrderPaymentStatusChangedEvent {
  companion object {
    val type = ObjectType.Builder("OrderPaymentStatusChangedEvent").build()
  }
}

package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Event that signals that a pre-authorization failed.
 */
class PreAuthorizationError {
  companion object {
    /**
     * Shared by the PaymentMethodChangedEvent and PreAuthorizationChangedForPreBidEvent unions.
     */
    val type = ObjectType.Builder("PreAuthorizationError")
        .build()
  }
}

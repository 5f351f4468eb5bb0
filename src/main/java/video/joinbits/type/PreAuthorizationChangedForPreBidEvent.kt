package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

/**
 * Represents a pre-authorization changed event for pre-bids.
 */
class PreAuthorizationChangedForPreBidEvent {
  companion object {
    /**
     * Resolves to PreAuthorizationSuccess or PreAuthorizationError. The error type is shared with
     * PaymentMethodChangedEvent.
     */
    val type = UnionType("PreAuthorizationChangedForPreBidEvent", PreAuthorizationSuccess.type,
        PreAuthorizationError.type)
  }
}

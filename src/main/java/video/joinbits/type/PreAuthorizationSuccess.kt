package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Event that signals that a pre-authorization was successful.
 */
class PreAuthorizationSuccess {
  companion object {
    /**
     * Member of PreAuthorizationChangedForPreBidEvent. PaymentMethodChangedEvent does not list it.
     */
    val type = ObjectType.Builder("PreAuthorizationSuccess")
        .build()
  }
}

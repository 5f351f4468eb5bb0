/*
 * Holds the single required showId value passed as a GraphQL input object.
 */
package video.joinbits.type

data class ProcessPreAuthorizationOnActivePaymentMethodInput(
  val showId: String,
)

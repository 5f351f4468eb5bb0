/*
 * Describes the viewer query that reads the card payment method: its id, brand, last4,
 * pre-authorization expiry and Google Pay flag, nested under a nullable viewer.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import video.joinbits.type.Date
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.PaymentMethodCard
import video.joinbits.type.User

public object GetCardPaymentMethodQuerySelections {
  /**
   * Of these five fields, only preAuthorizationExpireAt may be null. A response missing any of the
   * other four does not fit this declared shape.
   */
  private val __paymentMethodCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "brand",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "last4",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "preAuthorizationExpireAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "isGooglePay",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * paymentMethodCard itself is nullable, so a viewer with no card gives null rather than an empty
   * object.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethodCard",
      type = PaymentMethodCard.type
    ).selections(__paymentMethodCard).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    ).selections(__viewer).build()
  )
}

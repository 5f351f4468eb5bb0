/*
 * Describes the response shape of the preAuthorizationChanged subscription, which takes no
 * arguments and whose event carries a polymorphic preAuthorizedPaymentMethod. The concrete type
 * reported in __typename decides which fields are read: a PaymentMethodPaypal yields its id and an
 * optional preAuthorizationExpireAt, while a PaymentMethodCard also yields brand, last4 and
 * isGooglePay. The type-specific lists are declared first so that the union-level list and the
 * root can reference them during initialization.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.PreAuthorizationChangedEvent
import video.joinbits.type.PreAuthorizedPaymentMethod

@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
object BidAuthorizationChangedSubscriptionSelections {
  /**
   * preAuthorizationExpireAt is the only field here without notNull, so it may be absent for
   * either payment type.
   */
  private val __onPaymentMethodPaypal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preAuthorizationExpireAt",
      type = Date.type
    ).build()
  )

  private val __onPaymentMethodCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "brand",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last4",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preAuthorizationExpireAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "isGooglePay",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * If __typename names neither PaymentMethodPaypal nor PaymentMethodCard, neither fragment
   * applies and only __typename itself is selected.
   */
  private val __preAuthorizedPaymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentMethodPaypal",
      possibleTypes = listOf(
        "PaymentMethodPaypal"
      )
    ).selections(__onPaymentMethodPaypal).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentMethodCard",
      possibleTypes = listOf(
        "PaymentMethodCard"
      )
    ).selections(__onPaymentMethodCard).build()
  )

  private val __preAuthorizationChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preAuthorizedPaymentMethod",
      type = PreAuthorizedPaymentMethod.type.notNull()
    ).selections(__preAuthorizedPaymentMethod).build()
  )

  /**
   * Unlike the show-scoped auction subscriptions, this root field has no arguments attached.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preAuthorizationChanged",
      type = PreAuthorizationChangedEvent.type.notNull()
    ).selections(__preAuthorizationChanged).build()
  )
}

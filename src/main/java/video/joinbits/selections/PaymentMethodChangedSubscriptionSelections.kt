/*
 * Describes, as Apollo compiled selections, the response of a subscription whose
 * paymentMethodChanged event is either PaymentMethodAdded or PreAuthorizationError. In the added
 * case, the nested paymentMethod is itself polymorphic across Bancontact, Paypal, Ideal and Card,
 * each with its own field list. Data flows from __root through __paymentMethodChanged,
 * __onPaymentMethodAdded and __paymentMethod down to one per-type list. At each polymorphic level,
 * __typename decides which inline fragment applies. Declaration order matters, because each
 * initializer reads lists declared above it.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection

import video.joinbits.type.Date
import video.joinbits.type.Error
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.PaymentMethod
import video.joinbits.type.PaymentMethodChangedEvent

object PaymentMethodChangedSubscriptionSelections {
  private val __onPaymentMethodBancontact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Paypal has no name or email selected. preAuthorizationExpireAt uses the custom Date scalar and
   * is nullable, so it may be absent.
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

  /**
   * name and email are nullable here, but non-null in the Bancontact selection. The aliases give
   * them the response keys optionalName and optionalEmail, because GraphQL rejects two fields that
   * share a response key but differ in nullability within one selection set. The values are
   * therefore read under the alias keys.
   */
  private val __onPaymentMethodIdeal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bank",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).alias("optionalName").build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).alias("optionalEmail").build()
  )

  /**
   * isGooglePay marks a card added through Google Pay. last4 and brand are non-null strings, while
   * preAuthorizationExpireAt, as for Paypal, is a nullable Date.
   */
  private val __onPaymentMethodCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "last4",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "brand",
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
   * Each fragment lists one possible type, so an object matches at most one of the four. For
   * example, __typename "PaymentMethodCard" selects id, last4, brand, preAuthorizationExpireAt and
   * isGooglePay.
   */
  private val __paymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentMethodBancontact",
      possibleTypes = listOf("PaymentMethodBancontact")
    ).selections(__onPaymentMethodBancontact).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentMethodPaypal",
      possibleTypes = listOf("PaymentMethodPaypal")
    ).selections(__onPaymentMethodPaypal).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentMethodIdeal",
      possibleTypes = listOf("PaymentMethodIdeal")
    ).selections(__onPaymentMethodIdeal).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentMethodCard",
      possibleTypes = listOf("PaymentMethodCard")
    ).selections(__onPaymentMethodCard).build()
  )

  private val __onPaymentMethodAdded: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethod",
      type = PaymentMethod.type.notNull()
    ).selections(__paymentMethod).build()
  )

  /**
   * The fields are the same as the error selection of the max-bid confirmation subscription,
   * listed with code first.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onPreAuthorizationError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = Error.type.notNull()
    ).selections(__error).build()
  )

  /**
   * An event whose __typename is neither PaymentMethodAdded nor PreAuthorizationError carries only
   * __typename.
   */
  private val __paymentMethodChanged: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PaymentMethodAdded",
      possibleTypes = listOf("PaymentMethodAdded")
    ).selections(__onPaymentMethodAdded).build(),
    CompiledFragment.Builder(
      typeCondition = "PreAuthorizationError",
      possibleTypes = listOf("PreAuthorizationError")
    ).selections(__onPreAuthorizationError).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethodChanged",
      type = PaymentMethodChangedEvent.type.notNull()
    ).selections(__paymentMethodChanged).build()
  )
}

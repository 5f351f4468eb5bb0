package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.PaymentMethodBancontact
import video.joinbits.type.PaymentMethodCard
import video.joinbits.type.PaymentMethodIdeal
import video.joinbits.type.PaymentMethodPaypal
import video.joinbits.type.PaymentMethodPaypalRecurringPayment
import video.joinbits.type.User

/**
 * Selections of the query GetPaymentMethod.
 */
object GetPaymentMethodQuerySelections {
  private val __paymentMethodBancontact: List<CompiledSelection> = listOf(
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

  private val __paymentMethodPaypal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preAuthorizationExpireAt",
      type = Date.type
    ).build()
  )

  private val __paymentMethodCard: List<CompiledSelection> = listOf(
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

  private val __paymentMethodPaypalRecurringPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "stripePaymentMethodId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "preAuthorizationExpireAt",
      type = Date.type
    ).build()
  )

  private val __paymentMethodIdeal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bank",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethodBancontact",
      type = PaymentMethodBancontact.type
    ).selections(__paymentMethodBancontact).build(),
    CompiledField.Builder(
      name = "paymentMethodPaypal",
      type = PaymentMethodPaypal.type
    ).selections(__paymentMethodPaypal).build(),
    CompiledField.Builder(
      name = "paymentMethodCard",
      type = PaymentMethodCard.type
    ).selections(__paymentMethodCard).build(),
    CompiledField.Builder(
      name = "paymentMethodPaypalRecurringPayment",
      type = PaymentMethodPaypalRecurringPayment.type
    ).selections(__paymentMethodPaypalRecurringPayment).build(),
    CompiledField.Builder(
      name = "paymentMethodIdeal",
      type = PaymentMethodIdeal.type
    ).selections(__paymentMethodIdeal).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    ).selections(__viewer).build()
  )
}

/*
 * Describes the GetPayPalPaymentRecurringBillingMethod query's field tree: the nullable viewer,
 * its nullable paymentMethodPaypalRecurringPayment, and that method's own fields. The child list
 * is declared before __viewer, and __viewer before __root, which matches the order in which object
 * properties initialize.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.PaymentMethodPaypalRecurringPayment
import video.joinbits.type.User

/**
 * Selections of the query GetPayPalPaymentRecurringBillingMethod.
 */
object GetPayPalPaymentRecurringBillingMethodQuerySelections {
  /**
   * This has the same shape as the recurring-payment list in GetPaymentMethodQuerySelections. id
   * and stripePaymentMethodId are required, while preAuthorizationExpireAt may be null.
   */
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

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethodPaypalRecurringPayment",
      type = PaymentMethodPaypalRecurringPayment.type
    ).selections(__paymentMethodPaypalRecurringPayment).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    ).selections(__viewer).build()
  )
}

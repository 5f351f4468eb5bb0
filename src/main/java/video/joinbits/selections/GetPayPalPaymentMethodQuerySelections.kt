/*
 * Describes the GetPayPalPaymentMethod query's field tree: viewer, then its paymentMethodPaypal,
 * then that method's id and preAuthorizationExpireAt. Both viewer and paymentMethodPaypal have
 * nullable types, so the response may stop at either level with null.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLID
import video.joinbits.type.PaymentMethodPaypal
import video.joinbits.type.User

/**
 * Selections of the query GetPayPalPaymentMethod.
 */
object GetPayPalPaymentMethodQuerySelections {
  /**
   * id is required, while preAuthorizationExpireAt may be null.
   */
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

  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethodPaypal",
      type = PaymentMethodPaypal.type
    ).selections(__paymentMethodPaypal).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    ).selections(__viewer).build()
  )
}

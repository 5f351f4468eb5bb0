/*
 * Holds the compiled selection tree matching the getIdealPaymentMethod query shown on the object,
 * from viewer down to the four payment method fields, with children declared before their parents.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.PaymentMethodIdeal
import video.joinbits.type.User

/**
 * ```
 * query getIdealPaymentMethod {
 *   viewer {
 *     paymentMethodIdeal {
 *       # PaymentMethodIdeal
 *       id
 *       bank
 *       email
 *       name
 *     }
 *   }
 * }
 * ```
 */
object GetIdealPaymentMethodQuerySelections {
  /**
   * id and bank are non-null; email and name may be null.
   */
  private val __paymentMethodIdeal =
      listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "bank",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
      ).build())

  /**
   * paymentMethodIdeal is nullable, so a viewer without one yields null and its four fields are
   * not read.
   */
  private val __viewer =
      listOf(CompiledField.Builder(
      name = "paymentMethodIdeal",
      type = PaymentMethodIdeal.type
      ).selections(__paymentMethodIdeal)
      .build())

  /**
   * viewer is nullable as well, so both viewer and paymentMethodIdeal can be null when reading the
   * response.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "viewer",
      type = User.type
      ).selections(__viewer)
      .build())
}

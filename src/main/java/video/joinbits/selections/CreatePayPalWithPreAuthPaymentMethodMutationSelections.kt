/*
 * Selection tree for createViewerPreAuthorizedPaypalPaymentMethod, which takes no arguments and
 * reads back one non-null string.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.CreatePreAuthorizedPaypalPaymentMethodPayload
import video.joinbits.type.GraphQLString

object CreatePayPalWithPreAuthPaymentMethodMutationSelections {
  /**
   * Selects paymentIntentClientSecret, whereas the setup-based payment mutations in this package
   * select setupIntentClientSecret; the field name has to match the schema exactly.
   */
  private val createViewerPreAuthorizedPaypalPaymentMethod: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "paymentIntentClientSecret",
      type = GraphQLString.type.notNull()
  ).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "createViewerPreAuthorizedPaypalPaymentMethod",
      type = CreatePreAuthorizedPaypalPaymentMethodPayload.type.notNull()
  ).selections(createViewerPreAuthorizedPaypalPaymentMethod).build())
}

/*
 * Selection tree for removeViewerBancontactPaymentMethod: the root field takes no arguments, and
 * its payload is read only for the non-null boolean ok.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.RemoveViewerBancontactPaymentMethodPayload

object DeleteBancontactPaymentMethodMutationSelections {
  private val removeViewerBancontactPaymentMethod: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
  ).build())

  /**
   * The root type is non-null too, so both the payload and its ok field are declared required.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "removeViewerBancontactPaymentMethod",
      type = RemoveViewerBancontactPaymentMethodPayload.type.notNull()
  ).selections(removeViewerBancontactPaymentMethod).build())
}

/*
 * Apollo compiled selections for removeViewerPaypalPaymentMethod, a mutation field with no
 * arguments whose non-null payload yields just the non-null Boolean ok.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.RemoveViewerPaypalPaymentMethodPayload

public object DeletePayPalPaymentMethodMutationSelections {
  private val removeViewerPaypalPaymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Wraps the ok list as the payload's children; that list sits above because properties of an
   * object initialise in the order written.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeViewerPaypalPaymentMethod",
      type = RemoveViewerPaypalPaymentMethodPayload.type.notNull()
    )
    .selections(removeViewerPaypalPaymentMethod)
    .build()
  )
}

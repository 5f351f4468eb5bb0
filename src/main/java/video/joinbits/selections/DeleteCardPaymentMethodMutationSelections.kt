/*
 * Apollo compiled selections for the mutation removing the viewer's card payment method: one
 * non-null payload field holding only the non-null Boolean ok.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.RemoveViewerCardPaymentMethodPayload

public object DeleteCardPaymentMethodMutationSelections {
  private val removeViewerCardPaymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Declared after the nested list it reads, since the properties of an object initialise from top
   * to bottom.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeViewerCardPaymentMethod",
      type = RemoveViewerCardPaymentMethodPayload.type.notNull()
    )
    .selections(removeViewerCardPaymentMethod)
    .build()
  )
}

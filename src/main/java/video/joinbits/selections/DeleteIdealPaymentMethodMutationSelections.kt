/*
 * Apollo compiled selections for the removeViewerIdealPaymentMethod mutation: a non-null payload
 * field whose single child is the non-null Boolean ok.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.RemoveViewerIdealPaymentMethodPayload

public object DeleteIdealPaymentMethodMutationSelections {
  private val removeViewerIdealPaymentMethod: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The mutation field passes no arguments, so no variables are needed; the nested ok list is read
   * here during initialisation and must stay above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeViewerIdealPaymentMethod",
      type = RemoveViewerIdealPaymentMethodPayload.type.notNull()
    )
    .selections(removeViewerIdealPaymentMethod)
    .build()
  )
}

/*
 * Selection tree for deleteViewerAccount: an argument-free root field whose payload is read only
 * for its non-null boolean ok flag.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.DeleteViewerAccountPayload
import video.joinbits.type.GraphQLBoolean

object DeleteAccountMutationSelections {
  /**
   * ok is a scalar Boolean, so this leaf has no child selections.
   */
  private val deleteViewerAccount: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
  ).build())

  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "deleteViewerAccount",
      type = DeleteViewerAccountPayload.type.notNull()
  ).selections(deleteViewerAccount).build())
}

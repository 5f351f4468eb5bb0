/*
 * Describes, as a tree of Apollo compiled selections, the response shape of the
 * acceptTermsAndConditions mutation. The root field takes its input argument from the operation
 * variable acceptTermsAndConditionsInput and selects only the payload's non-null ok flag.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.AcceptTermsAndConditionsPayload
import video.joinbits.type.GraphQLBoolean

@Suppress("RemoveRedundantQualifierName", "UNUSED_EXPRESSION")
object AcceptTermsAndConditionsMutationSelections {
  /**
   * Declared before __root because __root reads it while the object initializes; in the reverse
   * order it would still be null at that point.
   */
  private val __acceptTermsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptTermsAndConditions",
      type = AcceptTermsAndConditionsPayload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder("input", CompiledVariable("acceptTermsAndConditionsInput")).build()
      )
    ).selections(__acceptTermsAndConditions).build()
  )
}

/*
 * Describes the password-reset response as compiled selections that the Apollo runtime walks to
 * read and write this operation's normalized cache records.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.RequestPasswordResetPayload

object ResetPasswordMutationSelections {
  /**
   * Only the non-null ok flag is selected. This list must stay above __root, because object
   * properties initialize top to bottom and __root reads it.
   */
  private val __requestPasswordReset: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "ok",
                  type = GraphQLBoolean.type.notNull()
          ).build()
  )

  /**
   * The credential argument is filled from the operation variable named identifier, so callers
   * supply that key and not credential.
   */
  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "requestPasswordReset",
                  type = RequestPasswordResetPayload.type.notNull()
          )
          .arguments(listOf(
              CompiledArgument.Builder(
                  name = "credential",
                  value = CompiledVariable("identifier")
              ).build()
          ))
          .selections(__requestPasswordReset)
          .build()
  )
}

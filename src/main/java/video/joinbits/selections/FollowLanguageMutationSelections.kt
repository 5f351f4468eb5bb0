/*
 * Apollo compiled selections for the followLanguage mutation, which sends one languageId argument
 * and reads only the non-null Boolean ok from a non-null payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.FollowLanguagePayload
import video.joinbits.type.GraphQLBoolean

public object FollowLanguageMutationSelections {
  private val followLanguage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followLanguage",
      type = FollowLanguagePayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "languageId",
        value = CompiledVariable("languageId")
      ).build()
    ))
    .selections(followLanguage)
    .build()
  )
}

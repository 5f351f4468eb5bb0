/*
 * Describes the password login mutation. login takes credential from the identifier variable and
 * password from the password variable, and reads back a non-null LoginPayload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLString
import video.joinbits.type.LoginPayload

object LoginMutationSelections {
  /**
   * All three payload fields are non-null: token, refreshToken, and tokenExpiresAt, the last typed
   * with the Date custom scalar. This list is declared above __root, which embeds it during
   * initialization.
   */
  private val __login: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenExpiresAt",
      type = Date.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "login",
      type = LoginPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "credential",
        value = CompiledVariable("identifier")
      ).build(),
      CompiledArgument.Builder(
        name = "password",
        value = CompiledVariable("password")
      ).build()
    )).selections(__login)
    .build()
  )
}

/*
 * Describes the SSO login mutation, which sends the idToken variable as the idToken argument of
 * loginWithSso and reads back a non-null LoginWithSsoPayload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLString
import video.joinbits.type.LoginWithSsoPayload

object LoginWithSSOMutationSelections {
  /**
   * token, refreshToken and tokenExpiresAt are all notNull, the last typed with the Date custom
   * scalar. This list precedes __root so that it is initialized before __root embeds it.
   */
  private val __loginWithSso: List<CompiledSelection> = listOf(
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
      name = "loginWithSso",
      type = LoginWithSsoPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "idToken",
        value = CompiledVariable("idToken")
      ).build()
    )).selections(__loginWithSso)
    .build()
  )
}

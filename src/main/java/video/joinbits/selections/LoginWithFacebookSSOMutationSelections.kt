/*
 * Describes the Facebook sign-in mutation: loginWithFacebookSso passes the accessToken variable as
 * its accessToken argument and reads a non-null payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLString
import video.joinbits.type.LoginWithFacebookSsoPayload

object LoginWithFacebookSSOMutationSelections {
  /**
   * Reads the same three non-null fields as the password login selections, in a different order:
   * token, tokenExpiresAt as a Date, and refreshToken. It is declared first because __root embeds
   * it when the object initializes.
   */
  private val __loginWithFacebookSso: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenExpiresAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loginWithFacebookSso",
      type = LoginWithFacebookSsoPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accessToken",
        value = CompiledVariable("accessToken")
      ).build()
    )).selections(__loginWithFacebookSso)
    .build()
  )
}

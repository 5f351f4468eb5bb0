/*
 * Describes a lookup that turns the username variable into a user ID through the non-null
 * getUserIdByUsername payload, which carries a single id field.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GetUserIdByUsernamePayload
import video.joinbits.type.GraphQLID

@Suppress("RemoveRedundantQualifierName")
object GetUserIdByUsernameQuerySelections {
  /**
   * id is nullable although the payload is not, so the payload can arrive with a null id, which
   * callers must handle.
   */
  private val __getUserIdByUsername: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getUserIdByUsername",
      type = GetUserIdByUsernamePayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "username",
        value = CompiledVariable("username")
      )
      .build()
    ))
    .selections(__getUserIdByUsername)
    .build()
  )
}

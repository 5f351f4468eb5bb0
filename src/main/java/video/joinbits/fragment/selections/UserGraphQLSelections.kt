/*
 * Reads the basic identity of a User: the required id and username, and a nullable avatarWebPUrl
 * requested with an options argument of width 155. This is ShowBuyer's field set without isViewer.
 * Its avatar uses the same argument as ShowBuyer's, so both read one field key in a normalized
 * cache.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString

/**
 * Selections of fragment UserGraphQL on User.
 */
object UserGraphQLSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any?>("width" to 155)
      ).build()
    )).build()
  )
}

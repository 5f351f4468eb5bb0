/*
 * Lists the user fields a feed needs: a required username and an optional avatar URL requested
 * with the options width set to 155. FeedShowGraphQLSelections splices __root into its seller
 * selection under the User type condition.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.GraphQLString

internal object FeedUserGraphQLSelections {
  val __root: List<CompiledSelection> = listOf(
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
        value = mapOf<String, Any>(
            "width" to 155
        )
      ).build()
    )
    ).build()
  )
}

/*
 * Lists the two fields, id and emoji, that the ReactionCommentGraphQL fragment reads from a
 * ReactionFeedItem. Both are marked notNull, so neither may be null in the data.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString

/**
 * Selections of fragment ReactionCommentGraphQL on ReactionFeedItem.
 */
object ReactionCommentGraphQLSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "emoji",
      type = GraphQLString.type.notNull()
    ).build()
  )
}

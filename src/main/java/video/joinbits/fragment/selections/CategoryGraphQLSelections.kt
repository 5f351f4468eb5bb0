/*
 * Lists the flat set of fields a category fragment requests: its id, name, an optional cover URL
 * and two required flags. There are no nested objects or arguments, so __root is the whole
 * selection, and only coverUrl may come back null.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString

internal object CategoryGraphQLSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "coverUrl",
      type = GraphQLString.type
    ).build(),
      CompiledField.Builder(
      name = "isNew",
      type = GraphQLBoolean.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}

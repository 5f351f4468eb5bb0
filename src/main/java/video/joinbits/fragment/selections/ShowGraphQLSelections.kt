/*
 * Describes the selection tree for a show: id, name, an 800-pixel thumbnail, start time, country
 * code and seller. __root nests country and seller, and seller defers all its user fields to
 * UserGraphQLSelections.__root. Both nested lists sit above __root because object properties
 * initialize in declaration order.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Country
import video.joinbits.type.Date
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.User

object ShowGraphQLSelections {
  private val country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iso2Code",
      type = GraphQLString.type.notNull()
    ).build(),
  )

  /**
   * Only __typename is read directly, so the User type condition can be matched before the fields
   * of UserGraphQLSelections.__root apply.
   */
  private val seller: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
        "User",
      )
    ).selections(UserGraphQLSelections.__root).build(),
  )

  /**
   * thumbnailWebPUrl is nullable, while startAt, country and seller are required.
   */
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
      name = "thumbnailWebPUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any?>("width" to 800,)
      ).build(),
    )).build(),
    CompiledField.Builder(
      name = "startAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type.notNull()
    ).selections(country).build(),
    CompiledField.Builder(
      name = "seller",
      type = User.type.notNull()
    ).selections(seller).build(),
  )
}

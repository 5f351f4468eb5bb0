/*
 * Describes the GetShowCountryData query. It looks up one node by the showID variable and, when
 * the node's __typename is Show, reads the iso2Code of the show's country. A node of any other
 * type matches no fragment and returns only __typename.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Country
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node

/**
 * Selections of the query GetShowCountryData.
 */
object GetShowCountryDataQuerySelections {
  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iso2Code",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * country is non-null on a show, and only its iso2Code is read.
   */
  private val __onShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "country",
      type = Country.type.notNull()
    ).selections(__country).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(__onShow).build()
  )

  /**
   * The node's id argument is bound to the showID variable. The result is the non-null Node
   * interface, so the Show condition is checked one level down in __node.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("showID")
      ).build()
    )).selections(__node).build()
  )
}

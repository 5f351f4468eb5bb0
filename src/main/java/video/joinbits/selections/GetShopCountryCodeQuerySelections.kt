/*
 * Describes, as Apollo compiled selections, a query that fetches one node by the shopId variable
 * and reads its country's iso2Code when that node is a Shop. __root holds node, whose selections
 * are __node. __node's Shop fragment holds __onShop and then __country, each declared above its
 * user because object properties initialize in order.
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

public object GetShopCountryCodeQuerySelections {
  private val __country: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "iso2Code",
          type = GraphQLString.type.notNull()
      ).build()
  )

  private val __onShop: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "country",
          type = Country.type.notNull()
      ).selections(
          selections = __country
      ).build()
  )

  /**
   * __typename tells which type the node is; only a Shop gets the country selections, and any
   * other node type yields no country.
   */
  private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Shop",
          possibleTypes = listOf("Shop")
      ).selections(
          selections = __onShop
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "node",
          type = Node.type.notNull()
      ).arguments(
          arguments = listOf(
              CompiledArgument.Builder(
                  name = "id",
                  value = CompiledVariable(
                      name = "shopId"
                  )
              ).build()
          )
      ).selections(
          selections = __node
      ).build()
  )
}

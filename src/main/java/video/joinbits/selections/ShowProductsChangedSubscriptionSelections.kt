/*
 * Describes the selection tree for the showProductsChanged subscription for the show given by the
 * showId variable. Every field of the event comes from the ProductsChangedEventGraphQLSelections
 * fragment. Apart from __typename, nothing is selected directly.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.ProductsChangedEventGraphQLSelections
import video.joinbits.type.GraphQLString
import video.joinbits.type.ShowProductsChangedEvent

object ShowProductsChangedSubscriptionSelections {
  /**
   * __typename is requested alongside the fragment so the event's type can be matched against the
   * ShowProductsChangedEvent condition.
   */
  private val __showProductsChanged =
      listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder(typeCondition = "ShowProductsChangedEvent", possibleTypes =
          listOf("ShowProductsChangedEvent")).selections(ProductsChangedEventGraphQLSelections.__root).build())

  /**
   * The showId argument reads the showId variable. The event selections above are nested beneath
   * this root field.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "showProductsChanged",
      type = ShowProductsChangedEvent.type.notNull()).arguments(listOf(CompiledArgument.Builder(name = "showId",
      value = CompiledVariable("showId")).build())).selections(__showProductsChanged).build())
}

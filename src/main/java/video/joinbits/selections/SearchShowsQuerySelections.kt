/*
 * Describes the show-search result. searchShows takes first and textToSearch, and returns
 * totalCount and a non-null list of edges. Each edge node takes its fields from the
 * FeedShowGraphQLSelections fragment. Lists are declared leaf first because object properties
 * initialize in declaration order.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.FeedShowGraphQLSelections
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Show
import video.joinbits.type.ShowConnection
import video.joinbits.type.ShowEdge

object SearchShowsQuerySelections {
  /**
   * __typename is selected next to the Show fragment so the runtime can match the node's concrete
   * type to the fragment's type condition. Apart from __typename, every node field comes from
   * FeedShowGraphQLSelections.__root.
   */
  private val __node: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
                  typeCondition = "Show",
                  possibleTypes = listOf("Show")
          ).selections(FeedShowGraphQLSelections.__root).build()
  )

  /**
   * Each edge has one non-null Show node described by __node above.
   */
  private val __edges: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "node",
                  type = Show.type.notNull()
          ).selections(__node).build()
  )

  private val __searchShows: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "totalCount",
                  type = GraphQLInt.type.notNull()
          ).build(),
          CompiledField.Builder(
                  name = "edges",
                  type = ShowEdge.type.notNull().list().notNull()
          ).selections(__edges).build()
  )

  /**
   * Both arguments are read from the operation variables first and textToSearch when the query
   * runs, and their values become part of this field's cache key.
   */
  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "searchShows",
                  type = ShowConnection.type.notNull()
          )
          .arguments(listOf(
              CompiledArgument.Builder(
                  name = "first",
                  value = CompiledVariable("first")
              ).build(),
              CompiledArgument.Builder(
                  name = "textToSearch",
                  value = CompiledVariable("textToSearch")
              ).build()
          ))
          .selections(__searchShows)
          .build()
  )
}

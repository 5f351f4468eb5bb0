/*
 * Describes the GetPersonalizedLiveShows query: one page of the personalized show feed filtered by
 * broadcasting, read as pageInfo plus edges whose nodes take their fields from the shared
 * FeedShowGraphQLSelections. The root field takes three arguments, first, after and refresh, all
 * bound at execution from the operation's variables. Apart from the root field name, the tree
 * matches GetPersonalizedShowsQuerySelections.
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
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLString
import video.joinbits.type.PageInfo
import video.joinbits.type.Show
import video.joinbits.type.ShowConnection
import video.joinbits.type.ShowEdge

/**
 * Selections of the query GetPersonalizedLiveShows.
 */
object GetPersonalizedLiveShowsQuerySelections {
  /**
   * hasNextPage is required, while endCursor may be null. endCursor is the value to pass as after
   * for the following page.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __typename is read so the inline fragment on Show can be matched against its possibleTypes.
   * The node's show fields come entirely from FeedShowGraphQLSelections.__root.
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

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Show.type.notNull()
    ).selections(__node).build()
  )

  /**
   * The feed's connection fields are pageInfo for paging and a non-null list of non-null edges, so
   * an empty page is an empty list rather than null.
   */
  private val __personalizedShowFeedFilteredByBroadcasting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = ShowEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * Every argument here is a CompiledVariable, so the page size, cursor and refresh flag come from
   * the caller each time the query runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "personalizedShowFeedFilteredByBroadcasting",
      type = ShowConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("first")
      ).build(),
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("after")
      ).build(),
      CompiledArgument.Builder(
        name = "refresh",
        value = CompiledVariable("refresh")
      ).build()
    )).selections(__personalizedShowFeedFilteredByBroadcasting).build()
  )
}

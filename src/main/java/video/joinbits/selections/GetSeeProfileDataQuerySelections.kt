/*
 * Describes the selection tree of a profile query that looks up a node by the userID variable. For
 * a User, it reads identity, images, flags, ratings, follower count, badges, seller statistics,
 * avatar cosmetics, two lists of shows and per-shop product counts. Selection lists are declared
 * leaf-first and referenced by their parents, ending in __onUser, __node and __root; this order is
 * required because the object's properties initialize top to bottom. Show entries reuse
 * FeedShowGraphQLSelections and avatar data reuses AvatarCosmeticsSelections, so edits to those
 * shared sets change this query too. Numbered suffixes such as __node1 and __edges2 only keep
 * names unique between branches that share a field name.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.AvatarCosmeticsSelections
import video.joinbits.fragment.selections.FeedShowGraphQLSelections
import video.joinbits.type.Badge
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLFloat
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node
import video.joinbits.type.ProductConnection
import video.joinbits.type.SellerStatistics
import video.joinbits.type.Shop
import video.joinbits.type.ShopConnection
import video.joinbits.type.ShopEdge
import video.joinbits.type.Show
import video.joinbits.type.ShowConnection
import video.joinbits.type.ShowEdge
import video.joinbits.type.UserConnection

public object GetSeeProfileDataQuerySelections {
  /**
   * Paired with first = 0 on followers in __onUser, so the connection asks for zero items and only
   * totalCount is read.
   */
  private val __followers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * description is nullable, while name and imageUrl are non-null. The badges field itself is a
   * non-null list of non-null Badge objects.
   */
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Read only when sellerStatistics is non-null. The parent field has no notNull wrapper, so a
   * null value skips all four counts.
   */
  private val __sellerStatistics: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalDeliveredProductCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalDaysSinceLastShow",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalStreamingHours",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalShowCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Same content as __node2, but kept separate. Each Show edge node is matched through __typename
   * before the FeedShowGraphQLSelections fields are read.
   */
  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(
      selections = FeedShowGraphQLSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Show.type.notNull()
    ).selections(
      selections = __node1
    ).build()
  )

  /**
   * Edges of the upcoming-shows connection, capped by first = 10 in __onUser.
   */
  private val __currentAndUpcomingShowsByStartDateAsc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ShowEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges
    ).build()
  )

  private val __node2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(
      selections = FeedShowGraphQLSelections.__root
    ).build()
  )

  private val __edges1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Show.type.notNull()
    ).selections(
      selections = __node2
    ).build()
  )

  /**
   * The past-shows connection has its own first = 10, so the profile requests up to 10 edges from
   * each ordering, 20 across both.
   */
  private val __pastAndCurrentShowsByStartDateDesc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ShowEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges1
    ).build()
  )

  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each shop asks for up to 1000 products but reads only totalCount. Combined with first = 100 on
   * shops, one response can cover up to 100 shops, each reporting its own product count.
   */
  private val __node3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = ProductConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
          value = 1000
        ).build()
      )
    ).selections(
      selections = __products
    ).build()
  )

  private val __edges2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Shop.type.notNull()
    ).selections(
      selections = __node3
    ).build()
  )

  /**
   * Shops are reached through the edges of the ShopConnection. No page information is selected, so
   * only the first page is read.
   */
  private val __shops: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ShopEdge.type.notNull().list().notNull()
    ).selections(
      selections = __edges2
    ).build()
  )

  /**
   * The leading __typename and id are selected alongside the user fields. avatarWebPUrl and
   * coverWebPUrl pass an options object with width 600 and 1200 respectively, so the two images
   * are requested at different sizes. The User fragment inside this list has the same type
   * condition as the enclosing one, so the AvatarCosmeticsSelections fields apply to every User
   * result. The nullable fields here are avatarWebPUrl, coverWebPUrl, biography, sellerRating and
   * sellerStatistics; all the rest are non-null.
   */
  private val __onUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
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
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "options",
          value = mapOf<String, Any?>(
            "width" to 600
          )
        ).build()
      )
    ).build(),
    CompiledField.Builder(
      name = "coverWebPUrl",
      type = GraphQLString.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "options",
          value = mapOf<String, Any?>(
            "width" to 1200
          )
        ).build()
      )
    ).build(),
    CompiledField.Builder(
      name = "biography",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isSeller",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isInfluencer",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isProfessionalSeller",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "sellerRating",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "sellerRatingsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "followers",
      type = UserConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
          value = 0
        ).build()
      )
    ).selections(
      selections = __followers
    ).build(),
    CompiledField.Builder(
      name = "badges",
      type = Badge.type.notNull().list().notNull()
    ).selections(
      selections = __badges
    ).build(),
    CompiledField.Builder(
      name = "sellerStatistics",
      type = SellerStatistics.type
    ).selections(
      selections = __sellerStatistics
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = AvatarCosmeticsSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "currentAndUpcomingShowsByStartDateAsc",
      type = ShowConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
          value = 10
        ).build()
      )
    ).selections(
      selections = __currentAndUpcomingShowsByStartDateAsc
    ).build(),
    CompiledField.Builder(
      name = "pastAndCurrentShowsByStartDateDesc",
      type = ShowConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
          value = 10
        ).build()
      )
    ).selections(
      selections = __pastAndCurrentShowsByStartDateDesc
    ).build(),
    CompiledField.Builder(
      name = "shops",
      type = ShopConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
          value = 100
        ).build()
      )
    ).selections(
      selections = __shops
    ).build()
  )

  /**
   * __typename decides whether __onUser applies. A node of any other type yields only its
   * __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = __onUser
    ).build()
  )

  /**
   * The id argument is bound to the userID variable when the query runs, and node is declared
   * non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("userID")
        ).build()
      )
    ).selections(
      selections = __node
    ).build()
  )
}

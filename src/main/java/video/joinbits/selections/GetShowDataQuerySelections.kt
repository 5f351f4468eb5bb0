/*
 * Describes, as data, the selection tree of a query that fetches one show by its ID. The public
 * __root selects node(id: $showID), and each private list holds the fields picked at one level
 * below it, wired together through the selections(...) calls. The Apollo runtime walks these lists
 * when it needs the query's shape at run time, for example to normalize or read the response in
 * its cache. The showID, afterComments, firstComments and firstViewers variables stay as
 * CompiledVariable references and are filled from the operation's variables on each execution.
 * Because the object's properties initialize top to bottom, each child list is declared above the
 * list that uses it.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import video.joinbits.fragment.selections.AuctionGraphQLSelections
import video.joinbits.fragment.selections.AvatarCosmeticsSelections
import video.joinbits.fragment.selections.ShowGiveawayGraphQLSelections
import video.joinbits.fragment.selections.TextCommentInfoGraphQLSelections
import video.joinbits.type.Category
import video.joinbits.type.Country
import video.joinbits.type.Currency
import video.joinbits.type.Date
import video.joinbits.type.Emote
import video.joinbits.type.EmoteSet
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLFloat
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node
import video.joinbits.type.ParentCategory
import video.joinbits.type.ShowAuction
import video.joinbits.type.ShowFeedItem
import video.joinbits.type.ShowFeedItemConnection
import video.joinbits.type.ShowFeedItemEdge
import video.joinbits.type.ShowGiveaway
import video.joinbits.type.StreamInfo
import video.joinbits.type.User
import video.joinbits.type.UserConnection

/**
 * Every list here is built once, when the object is first touched. A list that referenced a
 * property declared below it would read null during that initialization, so new child lists belong
 * above their parents.
 */
public object GetShowDataQuerySelections {
  /**
   * Chosen only through the StreamInfoIVSWebRTC fragment of streamInfo; the non-null ok flag is
   * the single field read for that variant.
   */
  private val onStreamInfoIVSWebRTC: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Chosen for StreamInfoIVSHls. It holds the same url field as onStreamInfoMuxHls but is a
   * separate list, so editing one variant leaves the other unchanged.
   */
  private val onStreamInfoIVSHls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Chosen for StreamInfoMuxHls; a non-null url string is expected in every such response.
   */
  private val onStreamInfoMuxHls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * streamInfo is selected through type conditions, so __typename comes first. The runtime
   * compares it with each fragment's possibleTypes to pick the matching branch. For example, a
   * value whose __typename is StreamInfoIVSHls gets url, while a type named in no fragment yields
   * only __typename.
   */
  private val streamInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StreamInfoIVSWebRTC",
      possibleTypes = listOf("StreamInfoIVSWebRTC")
    ).selections(
      selections = onStreamInfoIVSWebRTC
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StreamInfoIVSHls",
      possibleTypes = listOf("StreamInfoIVSHls")
    ).selections(
      selections = onStreamInfoIVSHls
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StreamInfoMuxHls",
      possibleTypes = listOf("StreamInfoMuxHls")
    ).selections(
      selections = onStreamInfoMuxHls
    ).build()
  )

  /**
   * First selection for the show's country. onShow selects country again with country1, and both
   * land under the same response key with no arguments, so their field sets are merged and must
   * stay compatible.
   */
  private val country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iso2Code",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each feed item is read through its __typename. Only UserCommentFeedItem nodes pull in the
   * fields of the TextCommentInfoGraphQLSelections fragment; other item types carry just their
   * type name.
   */
  private val node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserCommentFeedItem",
      possibleTypes = listOf("UserCommentFeedItem")
    ).selections(
      selections = TextCommentInfoGraphQLSelections.__root
    ).build()
  )

  /**
   * One edge of the feed connection: the node plus its cursor. The cursor is a non-null string
   * that can be passed back as afterComments to request the items after that edge.
   */
  private val edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ShowFeedItem.type.notNull()
    ).selections(
      selections = node1
    ).build(),
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * edges is typed [ShowFeedItemEdge!]!, built by wrapping notNull, then list, then notNull, so an
   * empty feed comes back as an empty list, not null.
   */
  private val feedItemsByTimestampDesc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ShowFeedItemEdge.type.notNull().list().notNull()
    ).selections(
      selections = edges
    ).build()
  )

  /**
   * Applies only when the nullable currentGiveaway field is present. A ShowGiveaway value then
   * takes its fields from the ShowGiveawayGraphQLSelections fragment.
   */
  private val currentGiveaway: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowGiveaway",
      possibleTypes = listOf("ShowGiveaway")
    ).selections(
      selections = ShowGiveawayGraphQLSelections.__root
    ).build()
  )

  /**
   * Mirrors currentGiveaway for the nullable currentAuction field, pulling the auction's fields
   * from AuctionGraphQLSelections when the __typename is ShowAuction.
   */
  private val currentAuction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShowAuction",
      possibleTypes = listOf("ShowAuction")
    ).selections(
      selections = AuctionGraphQLSelections.__root
    ).build()
  )

  /**
   * Four non-null fields of the category's parent, reached through category.parentCategory.
   */
  private val parentCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "primaryColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "secondaryColor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shapeUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Nests parentCategory as a non-null object, so a category returned without a parent does not
   * match the declared type.
   */
  private val category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "parentCategory",
      type = ParentCategory.type.notNull()
    ).selections(
      selections = parentCategory
    ).build()
  )

  /**
   * Same single iso2Code field as country; used by the second country entry in onShow.
   */
  private val country1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iso2Code",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The first: $firstViewers argument is still sent on presentUsers, but no edges or nodes are
   * selected, so only totalCount arrives.
   */
  private val presentUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each moderator in the seller's non-null list contributes just a username.
   */
  private val allModerators: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The seller is a User; __typename sits first so the trailing User fragment from
   * AvatarCosmeticsSelections can be matched. avatarWebPUrl carries a fixed options argument with
   * width 260. Apollo's cache keys a field by its name plus its arguments, so another width would
   * be stored as a separate field. avatarWebPUrl and sellerRating are the only nullable fields in
   * this list.
   */
  private val seller: List<CompiledSelection> = listOf(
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
          value = mapOf<String, Any>(
            "width" to 260
          )
        ).build()
      )
    ).build(),
    CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isInfluencer",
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
      name = "allModerators",
      type = User.type.notNull().list().notNull()
    ).selections(
      selections = allModerators
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = AvatarCosmeticsSelections.__root
    ).build()
  )

  /**
   * Emote images use width 224 as a literal in the options argument rather than a variable, so
   * changing the size means editing this value.
   */
  private val emotes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "webPUrl",
      type = GraphQLString.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "options",
          value = mapOf<String, Any>(
            "width" to 224
          )
        ).build()
      )
    ).build()
  )

  /**
   * Each emote set gives its name and a non-null list of non-null emotes.
   */
  private val availableEmoteSets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "emotes",
      type = Emote.type.notNull().list().notNull()
    ).selections(
      selections = emotes
    ).build()
  )

  /**
   * Fields read when the node is a Show. thumbnailWebPUrl, currentGiveaway and currentAuction are
   * nullable; every other field here is declared non-null. feedItemsByTimestampDesc takes after
   * and first from the afterComments and firstComments variables, so the comment feed is paged by
   * running the query again with a new cursor. country appears twice, with compatible selections.
   */
  private val onShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBroadcasting",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "broadcastUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbnailWebPUrl",
      type = GraphQLString.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "options",
          value = mapOf<String, Any>(
            "width" to 800
          )
        ).build()
      )
    ).build(),
    CompiledField.Builder(
      name = "startAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "streamInfo",
      type = StreamInfo.type.notNull()
    ).selections(
      selections = streamInfo
    ).build(),
    CompiledField.Builder(
      name = "isPaymentPreAuthorizationRequired",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentPreAuthorizationAmount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type.notNull()
    ).selections(
      selections = country
    ).build(),
    CompiledField.Builder(
      name = "feedItemsByTimestampDesc",
      type = ShowFeedItemConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "after",
          value = CompiledVariable("afterComments")
        ).build(),
        CompiledArgument.Builder(
          name = "first",
          value = CompiledVariable("firstComments")
        ).build()
      )
    ).selections(
      selections = feedItemsByTimestampDesc
    ).build(),
    CompiledField.Builder(
      name = "currentGiveaway",
      type = ShowGiveaway.type
    ).selections(
      selections = currentGiveaway
    ).build(),
    CompiledField.Builder(
      name = "currentAuction",
      type = ShowAuction.type
    ).selections(
      selections = currentAuction
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = Category.type.notNull()
    ).selections(
      selections = category
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type.notNull()
    ).selections(
      selections = country1
    ).build(),
    CompiledField.Builder(
      name = "isViewerBannedFromSeller",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isViewerBannedFromShow",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isViewerBlockedFromCommenting",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "presentUsers",
      type = UserConnection.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "first",
          value = CompiledVariable("firstViewers")
        ).build()
      )
    ).selections(
      selections = presentUsers
    ).build(),
    CompiledField.Builder(
      name = "seller",
      type = User.type.notNull()
    ).selections(
      selections = seller
    ).build(),
    CompiledField.Builder(
      name = "availableEmoteSets",
      type = EmoteSet.type.notNull().list().notNull()
    ).selections(
      selections = availableEmoteSets
    ).build()
  )

  /**
   * node is a Node, so only its __typename is read unconditionally. A node whose type is Show gets
   * the onShow fields; for any other type, the result holds only __typename.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    ).selections(
      selections = onShow
    ).build()
  )

  /**
   * The only public entry: node(id: $showID) with the node selection beneath it. showID is read
   * from the operation variables at run time, so the same tree serves every show.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("showID")
        ).build()
      )
    ).selections(
      selections = node
    ).build()
  )
}

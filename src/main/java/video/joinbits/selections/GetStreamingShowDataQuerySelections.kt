/*
 * Describes, as a tree of compiled field and fragment selections, the data requested for one
 * streaming show: a node looked up by the showID variable and, when it is a Show, its stream,
 * viewer count, comment feed, giveaway, auction, seller and emote sets. Each private list is the
 * selection set of one field and is attached to its parent through selections(), so the tree is
 * built bottom-up and only __root is exposed. Object properties initialize in declaration order,
 * so a child list must stay above every parent that references it, or the parent would receive a
 * still-null list. Variables such as showID, firstViewers, afterComments and firstComments are
 * referenced by name and resolved from the query's variables, while image widths are fixed
 * literals.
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
import video.joinbits.type.Channel
import video.joinbits.type.Country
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
 * The suppression covers the fully qualified video.joinbits.type.Category used for the category
 * field in __onShow, which the IDE would otherwise flag as redundant.
 */
@Suppress("RemoveRedundantQualifierName")
object GetStreamingShowDataQuerySelections {
  /**
   * Only totalCount is selected, so the viewer count arrives without any user records being
   * requested.
   */
  private val __presentUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * Each stream variant brings its own fields: the WebRTC variant reports only an ok flag, while
   * the two HLS variants below each carry a url.
   */
  private val __onStreamInfoIVSWebRTC: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  private val __onStreamInfoIVSHls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __onStreamInfoMuxHls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * __typename is selected next to the three fragments so a response can be matched to one
   * possibleTypes entry; an object whose typename matches none of them yields only __typename.
   */
  private val __streamInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "StreamInfoIVSWebRTC",
      possibleTypes = listOf("StreamInfoIVSWebRTC")
    )
    .selections(__onStreamInfoIVSWebRTC)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "StreamInfoIVSHls",
      possibleTypes = listOf("StreamInfoIVSHls")
    )
    .selections(__onStreamInfoIVSHls)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "StreamInfoMuxHls",
      possibleTypes = listOf("StreamInfoMuxHls")
    )
    .selections(__onStreamInfoMuxHls)
    .build()
  )

  private val __parentCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primaryColor",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * parentCategory is non-null, so every category in the result carries a primaryColor through it.
   */
  private val __category: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "parentCategory",
      type = ParentCategory.type.notNull()
    )
    .selections(__parentCategory)
    .build()
  )

  private val __country: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iso2Code",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Named __node1 because __node already holds the root node selection. Feed items are
   * polymorphic: only UserCommentFeedItem entries receive the shared text-comment fields, and any
   * other kind returns just __typename.
   */
  private val __node1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "UserCommentFeedItem",
      possibleTypes = listOf("UserCommentFeedItem")
    )
    .selections(TextCommentInfoGraphQLSelections.__root)
    .build()
  )

  /**
   * Each edge's cursor is selected next to its node, so the cursor of the last edge received can
   * be passed back as afterComments to request the following page.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ShowFeedItem.type.notNull()
    )
    .selections(__node1)
    .build(),
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * The type reads inside out as [ShowFeedItemEdge!]!: both the list and each element are
   * non-null, so a page with no comments is an empty list, not null.
   */
  private val __feedItemsByTimestampDesc: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ShowFeedItemEdge.type.notNull().list().notNull()
    )
    .selections(__edges)
    .build()
  )

  /**
   * currentGiveaway is nullable in __onShow, and when it is null none of these selections apply.
   * The fragment's condition equals the field's own type, so any non-null giveaway receives all
   * the shared giveaway fields.
   */
  private val __currentGiveaway: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ShowGiveaway",
      possibleTypes = listOf("ShowGiveaway")
    )
    .selections(ShowGiveawayGraphQLSelections.__root)
    .build()
  )

  /**
   * Same shape as the giveaway: a nullable ShowAuction whose fragment always matches when an
   * auction is present.
   */
  private val __currentAuction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ShowAuction",
      possibleTypes = listOf("ShowAuction")
    )
    .selections(AuctionGraphQLSelections.__root)
    .build()
  )

  /**
   * channel is nullable on the seller, so rtmp is only read when the seller has a channel.
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rtmp",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Moderators are reduced to their usernames; the enclosing list is non-null with non-null
   * elements.
   */
  private val __allModerators: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * Mixes the seller's own fields with the AvatarCosmetics fragment on User; since the seller
   * field is typed User, that fragment applies to every seller. avatarWebPUrl and sellerRating are
   * nullable, and the avatar width is fixed at 260 inside an options object, so callers cannot
   * choose another size through variables.
   */
  private val __seller: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any>(
          "width" to 260
        )
      )
      .build()
    ))
    .build(),
    CompiledField.Builder(
      name = "isInfluencer",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "sellerRating",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "channel",
      type = Channel.type
    )
    .selections(__channel)
    .build(),
    CompiledField.Builder(
      name = "allModerators",
      type = User.type.notNull().list().notNull()
    )
    .selections(__allModerators)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    )
    .selections(AvatarCosmeticsSelections.__root)
    .build()
  )

  /**
   * webPUrl is requested with a fixed width of 224 and, unlike the seller avatar, is non-null.
   */
  private val __emotes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "webPUrl",
      type = GraphQLString.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any>(
          "width" to 224
        )
      )
      .build()
    ))
    .build()
  )

  /**
   * Each emote set supplies its name and its emotes, so the full emote catalogue for the show
   * arrives in one response.
   */
  private val __availableEmoteSets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "emotes",
      type = Emote.type.notNull().list().notNull()
    )
    .selections(__emotes)
    .build()
  )

  /**
   * Fields of a Show, applied only when the node's __typename is Show. presentUsers takes first
   * from firstViewers, and the feed takes after and first from afterComments and firstComments, so
   * paging comments changes only those two variables while every other selection stays the same.
   */
  private val __onShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isBroadcasting",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "thumbnailWebPUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "startAt",
      type = Date.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "presentUsers",
      type = UserConnection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("firstViewers")
      )
      .build()
    ))
    .selections(__presentUsers)
    .build(),
    CompiledField.Builder(
      name = "streamInfo",
      type = StreamInfo.type.notNull()
    )
    .selections(__streamInfo)
    .build(),
    CompiledField.Builder(
      name = "category",
      type = video.joinbits.type.Category.type.notNull()
    )
    .selections(__category)
    .build(),
    CompiledField.Builder(
      name = "country",
      type = Country.type.notNull()
    )
    .selections(__country)
    .build(),
    CompiledField.Builder(
      name = "feedItemsByTimestampDesc",
      type = ShowFeedItemConnection.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("afterComments")
      )
      .build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("firstComments")
      )
      .build()
    ))
    .selections(__feedItemsByTimestampDesc)
    .build(),
    CompiledField.Builder(
      name = "currentGiveaway",
      type = ShowGiveaway.type
    )
    .selections(__currentGiveaway)
    .build(),
    CompiledField.Builder(
      name = "currentAuction",
      type = ShowAuction.type
    )
    .selections(__currentAuction)
    .build(),
    CompiledField.Builder(
      name = "seller",
      type = User.type.notNull()
    )
    .selections(__seller)
    .build(),
    CompiledField.Builder(
      name = "availableEmoteSets",
      type = EmoteSet.type.notNull().list().notNull()
    )
    .selections(__availableEmoteSets)
    .build()
  )

  /**
   * The root node is typed Node, so the Show fragment is what gives it any fields beyond
   * __typename.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Show",
      possibleTypes = listOf("Show")
    )
    .selections(__onShow)
    .build()
  )

  /**
   * The single public entry: one non-null node field whose id argument comes from showID. An id
   * that resolves to something other than a Show yields only __typename, because __onShow is gated
   * on that type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("showID")
      )
      .build()
    ))
    .selections(__node)
    .build()
  )
}

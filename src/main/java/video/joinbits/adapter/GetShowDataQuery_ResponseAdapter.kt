/*
 * Converts the JSON response of GetShowDataQuery to and from its Kotlin model, with one adapter
 * object for each nested selection. Reading starts at Data, which hands the node object to Node.
 * Node reads __typename and, when it is Show, rewinds and lets OnShow read the show fields. OnShow
 * in turn calls the nested adapters for stream info, feed edges, giveaway, auction, category,
 * seller and emotes. Adapters that call rewind need buffered input, so their callers wrap them
 * with obj(true), and writing walks the same tree in the same field order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import org.joda.time.DateTime
import video.joinbits.GetShowDataQuery
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.fragment.AuctionGraphQLImpl_ResponseAdapter
import video.joinbits.fragment.AvatarCosmeticsImpl_ResponseAdapter
import video.joinbits.fragment.ShowGiveawayGraphQLImpl_ResponseAdapter
import video.joinbits.fragment.TextCommentInfoGraphQLImpl_ResponseAdapter
import video.joinbits.type.Currency
import video.joinbits.type.adapter.Currency_ResponseAdapter

/**
 * Groups the adapters as singletons whose only property is a fixed RESPONSE_NAMES list, so no
 * state carries over between calls and one instance serves every read and write.
 */
object GetShowDataQuery_ResponseAdapter {
  /**
   * @see GetShowDataQuery.Data
   */
  object Data : Adapter<GetShowDataQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson must keep the same numbering as these names; the same holds for every
     * RESPONSE_NAMES list below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "node",
    )

    /**
     * Reads the top-level data object by looping over its fields until selectName gives an index
     * other than 0, which ends the loop, and then builds Data from the node it collected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.Data {
      var _node: GetShowDataQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object before Node reads it, and Node needs that buffer for
          // its rewind to reread the same fields.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without node leaves _node null, so !! throws NullPointerException here instead
      // of building a Data.
      return GetShowDataQuery.Data(
              node = _node!!
      )
    }

    /**
     * Writes node through the same buffered wrapper used for reading, so the output keeps node as
     * a nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.Data,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * @see GetShowDataQuery.Node
   */
  object Node : Adapter<GetShowDataQuery.Node> {
    /**
     * Only __typename is read in the first pass; the show fields are read in a second pass after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Reads in two passes. The first pass finds __typename; if that names Show, it rewinds the
     * buffered object and lets OnShow read it again from the start. For example, an object with
     * __typename Show yields a Node with onShow filled, while any other type name yields a Node
     * with onShow null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val _typename = __typename
      // The type name decides which branch is parsed, so a missing one is a hard error here rather
      // than a null field.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onShow_0: GetShowDataQuery.OnShow? = null
      // evaluate is true only when the type name just read is Show.
      if (possibleTypes("Show").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The first pass moved the reader past __typename, so rewind returns it to the start of
        // the object. That way OnShow sees every field, which works only because the caller
        // buffered the object with obj(true).
        reader.rewind()
        onShow_0 = OnShow.fromJson(reader, customScalarAdapters)
      }

      return GetShowDataQuery.Node(
          __typename = _typename,
          onShow = onShow_0
      )
    }

    /**
     * Writes __typename first. When the Show branch is present, OnShow then adds its fields into
     * the same object, so both parts end up flat together as in the response.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val onShow_0 = value.onShow
      // A node that is not a Show has onShow null, and then only __typename is written.
      if (onShow_0 != null) {
        OnShow.toJson(writer, customScalarAdapters, onShow_0)
      }
    }
  }

  /**
   * @see GetShowDataQuery.OnShow
   */
  object OnShow : Adapter<GetShowDataQuery.OnShow> {
    /**
     * Indexes run from 0 to 22 in this order, so currency is index 8 and seller is index 21,
     * matching the when branches in fromJson. A new field needs both an entry here and a branch
     * with the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "isBroadcasting",
        "isFollowing",
        "broadcastUrl",
        "name",
        "description",
        "thumbnailWebPUrl",
        "startAt",
        "currency",
        "streamInfo",
        "isPaymentPreAuthorizationRequired",
        "paymentPreAuthorizationAmount",
        "country",
        "feedItemsByTimestampDesc",
        "currentGiveaway",
        "currentAuction",
        "category",
        "isViewerBannedFromSeller",
        "isViewerBannedFromShow",
        "isViewerBlockedFromCommenting",
        "presentUsers",
        "seller",
        "availableEmoteSets",
    )

    /**
     * Collects each show field into a local nullable holder as its name comes up, so field order
     * in the JSON does not matter, and then builds OnShow once the loop ends. Every field read
     * with a non-nullable adapter must appear, because the constructor call asserts it with !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.OnShow {
      var _id: String? = null
      var _isBroadcasting: Boolean? = null
      var _isFollowing: Boolean? = null
      var _broadcastUrl: String? = null
      var _name: String? = null
      var _description: String? = null
      var _thumbnailWebPUrl: String? = null
      var _startAt: DateTime? = null
      var _currency: Currency? = null
      var _streamInfo: GetShowDataQuery.StreamInfo? = null
      var _isPaymentPreAuthorizationRequired: Boolean? = null
      var _paymentPreAuthorizationAmount: Int? = null
      var _country: GetShowDataQuery.Country? = null
      var _feedItemsByTimestampDesc: GetShowDataQuery.FeedItemsByTimestampDesc? = null
      var _currentGiveaway: GetShowDataQuery.CurrentGiveaway? = null
      var _currentAuction: GetShowDataQuery.CurrentAuction? = null
      var _category: GetShowDataQuery.Category? = null
      var _isViewerBannedFromSeller: Boolean? = null
      var _isViewerBannedFromShow: Boolean? = null
      var _isViewerBlockedFromCommenting: Boolean? = null
      var _presentUsers: GetShowDataQuery.PresentUsers? = null
      var _seller: GetShowDataQuery.Seller? = null
      var _availableEmoteSets: List<GetShowDataQuery.AvailableEmoteSet>? = null

      // A name that appears twice overwrites the earlier value, because its branch simply assigns
      // the holder again.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBroadcasting = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _broadcastUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // thumbnailWebPUrl uses the nullable string adapter, so a JSON null stays null and is
          // passed on without !!.
          6 -> _thumbnailWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // startAt goes through the project's DateTimeAdapter and comes out as a Joda DateTime.
          7 -> _startAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          8 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // streamInfo is buffered because the StreamInfo adapter rewinds to choose its branch.
          9 -> _streamInfo = StreamInfo.obj(true).fromJson(reader, customScalarAdapters)
          10 -> _isPaymentPreAuthorizationRequired = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> _paymentPreAuthorizationAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Country, the feed, category, present users and emote sets use obj() without buffering,
          // because their adapters read straight through and never rewind.
          12 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          13 -> _feedItemsByTimestampDesc = FeedItemsByTimestampDesc.obj().fromJson(reader,
              customScalarAdapters)
          // The giveaway and the auction may be null. nullable() returns null for a JSON null;
          // otherwise the buffered wrapper reads the object so that the adapter inside can rewind.
          14 -> _currentGiveaway = CurrentGiveaway.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          15 -> _currentAuction = CurrentAuction.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          16 -> _category = Category.obj().fromJson(reader, customScalarAdapters)
          17 -> _isViewerBannedFromSeller = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> _isViewerBannedFromShow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> _isViewerBlockedFromCommenting = BooleanAdapter.fromJson(reader, customScalarAdapters)
          20 -> _presentUsers = PresentUsers.obj().fromJson(reader, customScalarAdapters)
          // Seller is buffered because its adapter rewinds to read the avatar cosmetics fragment
          // from the same object.
          21 -> _seller = Seller.obj(true).fromJson(reader, customScalarAdapters)
          // The emote sets arrive as a JSON array, and list() applies the object adapter to each
          // element in order.
          22 -> _availableEmoteSets = AvailableEmoteSet.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Each required holder is asserted here, so a missing field such as id throws
      // NullPointerException. Only thumbnailWebPUrl, currentGiveaway and currentAuction may stay
      // null.
      return GetShowDataQuery.OnShow(
              id = _id!!,
              isBroadcasting = _isBroadcasting!!,
              isFollowing = _isFollowing!!,
              broadcastUrl = _broadcastUrl!!,
              name = _name!!,
              description = _description!!,
              thumbnailWebPUrl = _thumbnailWebPUrl,
              startAt = _startAt!!,
              currency = _currency!!,
              streamInfo = _streamInfo!!,
              isPaymentPreAuthorizationRequired = _isPaymentPreAuthorizationRequired!!,
              paymentPreAuthorizationAmount = _paymentPreAuthorizationAmount!!,
              country = _country!!,
              feedItemsByTimestampDesc = _feedItemsByTimestampDesc!!,
              currentGiveaway = _currentGiveaway,
              currentAuction = _currentAuction,
              category = _category!!,
              isViewerBannedFromSeller = _isViewerBannedFromSeller!!,
              isViewerBannedFromShow = _isViewerBannedFromShow!!,
              isViewerBlockedFromCommenting = _isViewerBlockedFromCommenting!!,
              presentUsers = _presentUsers!!,
              seller = _seller!!,
              availableEmoteSets = _availableEmoteSets!!
      )
    }

    /**
     * Writes each show field under its response name, in the same order as RESPONSE_NAMES, with
     * the same adapter for each field as fromJson, so reading and writing stay symmetric.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.OnShow,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isBroadcasting")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBroadcasting)

      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)

      writer.name("broadcastUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.broadcastUrl)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("thumbnailWebPUrl")
      // A null thumbnail is written as JSON null, not left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailWebPUrl)

      writer.name("startAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("streamInfo")
      StreamInfo.obj(true).toJson(writer, customScalarAdapters, value.streamInfo)

      writer.name("isPaymentPreAuthorizationRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaymentPreAuthorizationRequired)

      writer.name("paymentPreAuthorizationAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.paymentPreAuthorizationAmount)

      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)

      writer.name("feedItemsByTimestampDesc")
      FeedItemsByTimestampDesc.obj().toJson(writer, customScalarAdapters,
          value.feedItemsByTimestampDesc)

      writer.name("currentGiveaway")
      // nullable() writes JSON null when there is no current giveaway; otherwise the giveaway goes
      // through its buffered object wrapper.
      CurrentGiveaway.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.currentGiveaway)

      writer.name("currentAuction")
      CurrentAuction.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.currentAuction)

      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)

      writer.name("isViewerBannedFromSeller")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewerBannedFromSeller)

      writer.name("isViewerBannedFromShow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewerBannedFromShow)

      writer.name("isViewerBlockedFromCommenting")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isViewerBlockedFromCommenting)

      writer.name("presentUsers")
      PresentUsers.obj().toJson(writer, customScalarAdapters, value.presentUsers)

      writer.name("seller")
      Seller.obj(true).toJson(writer, customScalarAdapters, value.seller)

      writer.name("availableEmoteSets")
      AvailableEmoteSet.obj().list().toJson(writer, customScalarAdapters, value.availableEmoteSets)
    }
  }

  /**
   * @see GetShowDataQuery.Country
   */
  object Country : Adapter<GetShowDataQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf(
        "iso2Code",
    )

    /**
     * Reads the single required iso2Code field; a country object without it makes the !! below
     * throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.Country {
      var _iso2Code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iso2Code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.Country(
              iso2Code = _iso2Code!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.Country,
    ) {
      writer.name("iso2Code")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
    }
  }

  /**
   * @see GetShowDataQuery.FeedItemsByTimestampDesc
   */
  object FeedItemsByTimestampDesc : Adapter<GetShowDataQuery.FeedItemsByTimestampDesc> {
    val RESPONSE_NAMES: List<String> = listOf(
        "edges",
    )

    override
        /**
         * Reads the edges array and maps each element through Edge. An empty array gives an empty
         * list, while a missing edges field fails at the !! below.
         */
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.FeedItemsByTimestampDesc {
      var _edges: List<GetShowDataQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Edge itself is unbuffered; only its node is buffered, inside Edge.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.FeedItemsByTimestampDesc(
              edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.FeedItemsByTimestampDesc,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * @see GetShowDataQuery.Edge
   */
  object Edge : Adapter<GetShowDataQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
        "node",
        "cursor",
    )

    /**
     * Reads one feed edge: the node, buffered because Node1 rewinds to test its type, and the
     * cursor string. Both fields are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.Edge {
      var _node: GetShowDataQuery.Node1? = null
      var _cursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.Edge(
              node = _node!!,
              cursor = _cursor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.Edge,
    ) {
      writer.name("node")
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)

      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  /**
   * @see GetShowDataQuery.Node1
   */
  object Node1 : Adapter<GetShowDataQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Works like Node. A first pass reads __typename, and only when it is UserCommentFeedItem does
     * the reader rewind so the TextCommentInfoGraphQL fragment adapter parses the whole node. Any
     * other feed item type keeps just its __typename, with the fragment left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.Node1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val _typename = __typename
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var textCommentInfoGraphQL_0:
          video.joinbits.fragment.TextCommentInfoGraphQL? = null
      if (possibleTypes("UserCommentFeedItem").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The rewind depends on Edge having read this node through Node1.obj(true).
        reader.rewind()
        textCommentInfoGraphQL_0 = TextCommentInfoGraphQLImpl_ResponseAdapter.TextCommentInfoGraphQL.fromJson(reader, customScalarAdapters)
      }

      return GetShowDataQuery.Node1(
          __typename = _typename,
          textCommentInfoGraphQL = textCommentInfoGraphQL_0
      )
    }

    /**
     * Writes __typename, then, when the comment fragment is present, lets its adapter write its
     * own fields into the same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.Node1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val textCommentInfoGraphQL_0 = value.textCommentInfoGraphQL
      if (textCommentInfoGraphQL_0 != null) {
        TextCommentInfoGraphQLImpl_ResponseAdapter.TextCommentInfoGraphQL.toJson(writer, customScalarAdapters, textCommentInfoGraphQL_0)
      }
    }
  }

  /**
   * @see GetShowDataQuery.CurrentGiveaway
   */
  object CurrentGiveaway : Adapter<GetShowDataQuery.CurrentGiveaway> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Unlike Node, no type test guards the fragment: after reading __typename it always rewinds
     * and parses the whole object with the ShowGiveawayGraphQL fragment adapter. The !! on
     * __typename runs only after that parse, so a missing type name fails only after the fragment
     * has been read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.CurrentGiveaway {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding works because OnShow reads this object through CurrentGiveaway.obj(true).
      reader.rewind()
      val showGiveawayGraphQL = ShowGiveawayGraphQLImpl_ResponseAdapter.ShowGiveawayGraphQL.fromJson(reader, customScalarAdapters)

      return GetShowDataQuery.CurrentGiveaway(
          __typename = __typename!!,
          showGiveawayGraphQL = showGiveawayGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.CurrentGiveaway,
    ) {
      // The fragment adapter writes its own field names, so it is called without writer.name, and
      // its fields land beside __typename in one object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ShowGiveawayGraphQLImpl_ResponseAdapter.ShowGiveawayGraphQL.toJson(writer, customScalarAdapters, value.showGiveawayGraphQL)
    }
  }

  /**
   * @see GetShowDataQuery.CurrentAuction
   */
  object CurrentAuction : Adapter<GetShowDataQuery.CurrentAuction> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Uses the same two passes as CurrentGiveaway: it reads __typename, then always rewinds and
     * parses the AuctionGraphQL fragment from the same object, and requires __typename at the end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.CurrentAuction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind relies on OnShow having wrapped this adapter with obj(true).
      reader.rewind()
      val auctionGraphQL = AuctionGraphQLImpl_ResponseAdapter.AuctionGraphQL.fromJson(reader, customScalarAdapters)

      return GetShowDataQuery.CurrentAuction(
          __typename = __typename!!,
          auctionGraphQL = auctionGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.CurrentAuction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AuctionGraphQLImpl_ResponseAdapter.AuctionGraphQL.toJson(writer, customScalarAdapters, value.auctionGraphQL)
    }
  }

  /**
   * @see GetShowDataQuery.Category
   */
  object Category : Adapter<GetShowDataQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "parentCategory",
    )

    /**
     * Reads id, name and the nested parentCategory; all three are required, and the parent goes
     * through the unbuffered ParentCategory adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.Category {
      var _id: String? = null
      var _name: String? = null
      var _parentCategory: GetShowDataQuery.ParentCategory? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _parentCategory = ParentCategory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.Category(
              id = _id!!,
              name = _name!!,
              parentCategory = _parentCategory!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.Category,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("parentCategory")
      ParentCategory.obj().toJson(writer, customScalarAdapters, value.parentCategory)
    }
  }

  /**
   * @see GetShowDataQuery.ParentCategory
   */
  object ParentCategory : Adapter<GetShowDataQuery.ParentCategory> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "primaryColor",
        "secondaryColor",
        "shapeUrl",
    )

    /**
     * Reads four required strings. The colors and the shape URL stay as the raw strings from the
     * response, with no parsing here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.ParentCategory {
      var _id: String? = null
      var _primaryColor: String? = null
      var _secondaryColor: String? = null
      var _shapeUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _secondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shapeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.ParentCategory(
              id = _id!!,
              primaryColor = _primaryColor!!,
              secondaryColor = _secondaryColor!!,
              shapeUrl = _shapeUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.ParentCategory,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)

      writer.name("secondaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)

      writer.name("shapeUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.shapeUrl)
    }
  }

  /**
   * @see GetShowDataQuery.PresentUsers
   */
  object PresentUsers : Adapter<GetShowDataQuery.PresentUsers> {
    val RESPONSE_NAMES: List<String> = listOf(
        "totalCount",
    )

    /**
     * Reads the required totalCount as an Int through IntAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.PresentUsers {
      var _totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.PresentUsers(
              totalCount = _totalCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.PresentUsers,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * @see GetShowDataQuery.Seller
   */
  object Seller : Adapter<GetShowDataQuery.Seller> {
    /**
     * Here __typename is an ordinary field at index 0, read in the same pass as the others and
     * kept beside the fragment data.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "username",
        "avatarWebPUrl",
        "isFollowing",
        "isInfluencer",
        "isProfessionalSeller",
        "sellerRating",
        "allModerators",
    )

    /**
     * Reads the seller fields in one pass, then rewinds and lets the AvatarCosmetics fragment
     * adapter read the same object again for its part. avatarWebPUrl and sellerRating use nullable
     * adapters and are not asserted, while the other seven fields must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.Seller {
      var __typename: String? = null
      var _id: String? = null
      var _username: String? = null
      var _avatarWebPUrl: String? = null
      var _isFollowing: Boolean? = null
      var _isInfluencer: Boolean? = null
      var _isProfessionalSeller: Boolean? = null
      var _sellerRating: Double? = null
      var _allModerators: List<GetShowDataQuery.AllModerator>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isInfluencer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isProfessionalSeller = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _sellerRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _allModerators = AllModerator.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind needs the buffering that OnShow sets up by reading the seller through
      // Seller.obj(true).
      reader.rewind()
      val avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader,
          customScalarAdapters)
      return GetShowDataQuery.Seller(
              __typename = __typename!!,
              id = _id!!,
              username = _username!!,
              avatarWebPUrl = _avatarWebPUrl,
              isFollowing = _isFollowing!!,
              isInfluencer = _isInfluencer!!,
              isProfessionalSeller = _isProfessionalSeller!!,
              sellerRating = _sellerRating,
              allModerators = _allModerators!!,
              avatarCosmetics = avatarCosmetics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.Seller,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)

      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)

      writer.name("isInfluencer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInfluencer)

      writer.name("isProfessionalSeller")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isProfessionalSeller)

      writer.name("sellerRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.sellerRating)

      writer.name("allModerators")
      // obj(false) is the same unbuffered wrapper that the read side gets from obj() with its
      // default argument.
      AllModerator.obj(false).list().toJson(writer, customScalarAdapters, value.allModerators)

      // The avatar fragment writes its own named fields into the seller object, after
      // allModerators.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer,
          customScalarAdapters, value.avatarCosmetics)
    }
  }

  /**
   * @see GetShowDataQuery.AllModerator
   */
  object AllModerator : Adapter<GetShowDataQuery.AllModerator> {
    val RESPONSE_NAMES: List<String> = listOf(
        "username",
    )

    /**
     * Reads one moderator entry, whose only field is the required username.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.AllModerator {
      var _username: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.AllModerator(
              username = _username!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.AllModerator,
    ) {
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }

  /**
   * @see GetShowDataQuery.AvailableEmoteSet
   */
  object AvailableEmoteSet : Adapter<GetShowDataQuery.AvailableEmoteSet> {
    val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "emotes",
    )

    /**
     * Reads a set's name and its emotes array, passing each emote through Emote; both fields are
     * required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.AvailableEmoteSet {
      var _name: String? = null
      var _emotes: List<GetShowDataQuery.Emote>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _emotes = Emote.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.AvailableEmoteSet(
              name = _name!!,
              emotes = _emotes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.AvailableEmoteSet,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("emotes")
      Emote.obj().list().toJson(writer, customScalarAdapters, value.emotes)
    }
  }

  /**
   * @see GetShowDataQuery.Emote
   */
  object Emote : Adapter<GetShowDataQuery.Emote> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "webPUrl",
    )

    /**
     * Reads three required strings: id, name and webPUrl.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.Emote {
      var _id: String? = null
      var _name: String? = null
      var _webPUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.Emote(
              id = _id!!,
              name = _name!!,
              webPUrl = _webPUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.Emote,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
    }
  }

  /**
   * @see GetShowDataQuery.StreamInfo
   */
  object StreamInfo : Adapter<GetShowDataQuery.StreamInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    /**
     * Reads __typename, then tests it against three stream types in turn, rewinding and parsing
     * each branch that matches. Each test compares with a different single type name, so at most
     * one branch is filled. For a type name that matches none of them, all three stay null and
     * only __typename is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.StreamInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val _typename = __typename
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onStreamInfoIVSWebRTC_0: GetShowDataQuery.OnStreamInfoIVSWebRTC? = null
      if (possibleTypes("StreamInfoIVSWebRTC").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Each branch does its own rewind, since a parse leaves the reader at the end of the
        // object; the buffering comes from OnShow reading this object through
        // StreamInfo.obj(true).
        reader.rewind()
        onStreamInfoIVSWebRTC_0 = OnStreamInfoIVSWebRTC.fromJson(reader, customScalarAdapters)
      }

      var onStreamInfoIVSHls_0: GetShowDataQuery.OnStreamInfoIVSHls? = null
      if (possibleTypes("StreamInfoIVSHls").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onStreamInfoIVSHls_0 = OnStreamInfoIVSHls.fromJson(reader, customScalarAdapters)
      }

      var onStreamInfoMuxHls_0: GetShowDataQuery.OnStreamInfoMuxHls? = null
      if (possibleTypes("StreamInfoMuxHls").evaluate(
          customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onStreamInfoMuxHls_0 = OnStreamInfoMuxHls.fromJson(reader, customScalarAdapters)
      }

      return GetShowDataQuery.StreamInfo(
          __typename = _typename,
          onStreamInfoIVSWebRTC = onStreamInfoIVSWebRTC_0,
          onStreamInfoIVSHls = onStreamInfoIVSHls_0,
          onStreamInfoMuxHls = onStreamInfoMuxHls_0
      )
    }

    /**
     * Writes __typename, then every branch that is set, each adding its fields into the same
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.StreamInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val onStreamInfoIVSWebRTC_0 = value.onStreamInfoIVSWebRTC
      if (onStreamInfoIVSWebRTC_0 != null) {
        OnStreamInfoIVSWebRTC.toJson(writer, customScalarAdapters, onStreamInfoIVSWebRTC_0)
      }

      val onStreamInfoIVSHls_0 = value.onStreamInfoIVSHls
      if (onStreamInfoIVSHls_0 != null) {
        OnStreamInfoIVSHls.toJson(writer, customScalarAdapters, onStreamInfoIVSHls_0)
      }

      val onStreamInfoMuxHls_0 = value.onStreamInfoMuxHls
      if (onStreamInfoMuxHls_0 != null) {
        OnStreamInfoMuxHls.toJson(writer, customScalarAdapters, onStreamInfoMuxHls_0)
      }
    }
  }

  /**
   * @see GetShowDataQuery.OnStreamInfoMuxHls
   */
  object OnStreamInfoMuxHls : Adapter<GetShowDataQuery.OnStreamInfoMuxHls> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
    )

    /**
     * Reads the required url string for this stream branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.OnStreamInfoMuxHls {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.OnStreamInfoMuxHls(
              url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.OnStreamInfoMuxHls,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see GetShowDataQuery.OnStreamInfoIVSHls
   */
  object OnStreamInfoIVSHls : Adapter<GetShowDataQuery.OnStreamInfoIVSHls> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
    )

    /**
     * Reads the required url string for this stream branch, exactly as the Mux adapter does.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.OnStreamInfoIVSHls {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.OnStreamInfoIVSHls(
              url = _url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.OnStreamInfoIVSHls,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see GetShowDataQuery.OnStreamInfoIVSWebRTC
   */
  object OnStreamInfoIVSWebRTC : Adapter<GetShowDataQuery.OnStreamInfoIVSWebRTC> {
    val RESPONSE_NAMES: List<String> = listOf(
        "ok",
    )

    /**
     * Reads only the required ok Boolean; unlike the other two branches, this one has no url.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetShowDataQuery.OnStreamInfoIVSWebRTC {
      var _ok: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetShowDataQuery.OnStreamInfoIVSWebRTC(
              ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowDataQuery.OnStreamInfoIVSWebRTC,
    ) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}

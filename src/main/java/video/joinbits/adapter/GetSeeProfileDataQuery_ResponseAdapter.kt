/*
 * Converts the JSON response of GetSeeProfileDataQuery into its generated Kotlin model classes,
 * and writes those models back to JSON, with one adapter object for each nested selection. Parsing
 * starts at Data and passes through Node to the User-only OnUser selection. From there it fans out
 * to follower counts, badges, seller statistics, two show connections and the shops connection,
 * and each connection goes down through its edges to a node. Every fromJson loops on selectName
 * over its RESPONSE_NAMES, stores matches in nullable locals and builds the model when the object
 * ends. Where a selection embeds a fragment or a type condition, the adapter rewinds and reads the
 * same object again, which needs the parent to have wrapped it with obj(true). Each toJson writes
 * only names and values, and the obj() wrapper that calls it supplies the surrounding object.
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
import video.joinbits.GetSeeProfileDataQuery
import video.joinbits.fragment.AvatarCosmeticsImpl_ResponseAdapter
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
/**
 * Each adapter is a stateless singleton nested here, so its RESPONSE_NAMES list is built once and
 * reused for every parse.
 */
object GetSeeProfileDataQuery_ResponseAdapter {
  /**
   * Root adapter for the operation's data object, whose only selected field is node.
   */
  object Data : Adapter<GetSeeProfileDataQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so this list and the when
     * branches below must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Data {
      var node: GetSeeProfileDataQuery.Node? = null
      // selectName returns the index of the next listed field name and moves past unlisted ones.
      // It returns -1 at the end of the object, and the else branch then leaves the loop. For
      // {"node": {...}} the first call gives 0 and the second gives -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole node object before Node reads it, because Node rewinds the
          // reader to read the same object a second time for its User branch.
          0 -> node = GetSeeProfileDataQuery_ResponseAdapter.Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node!! throws NullPointerException when the response had no node field, since the model
      // declares node non-null.
      return GetSeeProfileDataQuery.Data(
        node = node!!
      )
    }

    /**
     * Writes only the field name and its value, so it has to run inside an object that the obj()
     * wrapper opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Data) {
      writer.name("node")
      GetSeeProfileDataQuery_ResponseAdapter.Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads the polymorphic node: it always records __typename and fills onUser only when the type
   * condition matches.
   */
  object Node : Adapter<GetSeeProfileDataQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Node {
      var __typename: String? = null
      // Only __typename is listed here, so this first pass steps over every other field of the
      // node.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename stops parsing with IllegalStateException, because the type decision
      // below cannot be made without it.
      check(__typename != null) { "__typename was not found" }
      var onUser: GetSeeProfileDataQuery.OnUser? = null
      // Evaluates to true when __typename is in the possible-types set, which here holds only
      // "User". The query variables and adapter context are passed for conditions that depend on
      // them. For "User" onUser is filled; for any other type name it stays null.
      if (possibleTypes("User").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
      )) {
        // rewind returns the reader to the first field of the buffered node, so OnUser can read
        // the fields that the loop above skipped. This depends on the obj(true) wrapper used in
        // Data.
        reader.rewind()
        onUser = GetSeeProfileDataQuery_ResponseAdapter.OnUser.fromJson(reader, customScalarAdapters)
      }
      return GetSeeProfileDataQuery.Node(
        __typename = __typename,
        onUser = onUser
      )
    }

    /**
     * Writes __typename and then, only when the value carries User fields, lets OnUser add them to
     * the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onUser != null) {
        GetSeeProfileDataQuery_ResponseAdapter.OnUser.toJson(writer, customScalarAdapters, value.onUser)
      }
    }
  }

  /**
   * Holds the User fields of the profile, plus the AvatarCosmetics fragment, which a second pass
   * reads from the same object.
   */
  object OnUser : Adapter<GetSeeProfileDataQuery.OnUser> {
    /**
     * Indices into this list are the branch numbers in fromJson, so inserting a name means
     * renumbering every later branch. For example, "isSeller" sits at index 6 and is read by
     * BooleanAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "username", "avatarWebPUrl", "coverWebPUrl", "biography", "isSeller", "isInfluencer", "isFollowing", "isProfessionalSeller", "sellerRating", "sellerRatingsCount", "followers", "badges", "sellerStatistics", "currentAndUpcomingShowsByStartDateAsc", "pastAndCurrentShowsByStartDateDesc", "shops")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.OnUser {
      // Every field starts as null, so after the loop a field that never appeared can be caught by
      // !! when the model requires it.
      var __typename: String? = null
      var id: String? = null
      var username: String? = null
      var avatarWebPUrl: String? = null
      var coverWebPUrl: String? = null
      var biography: String? = null
      var isSeller: Boolean? = null
      var isInfluencer: Boolean? = null
      var isFollowing: Boolean? = null
      var isProfessionalSeller: Boolean? = null
      var sellerRating: Double? = null
      var sellerRatingsCount: Int? = null
      var followers: GetSeeProfileDataQuery.Followers? = null
      var badges: List<GetSeeProfileDataQuery.Badge>? = null
      var sellerStatistics: GetSeeProfileDataQuery.SellerStatistics? = null
      var currentAndUpcomingShowsByStartDateAsc: GetSeeProfileDataQuery.CurrentAndUpcomingShowsByStartDateAsc? = null
      var pastAndCurrentShowsByStartDateDesc: GetSeeProfileDataQuery.PastAndCurrentShowsByStartDateDesc? = null
      var shops: GetSeeProfileDataQuery.Shops? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable string adapters accept a JSON null for the avatar, cover and biography
          // fields. The String locals above are instead required by !! later.
          3 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> coverWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> isSeller = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isInfluencer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isProfessionalSeller = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // sellerRating may be null, but sellerRatingsCount on the next line is a required Int.
          10 -> sellerRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> sellerRatingsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering is enough for nested objects whose adapters never rewind, and
          // Followers reads its one field directly.
          12 -> followers = GetSeeProfileDataQuery_ResponseAdapter.Followers.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element with the Badge adapter; an empty array
          // gives an empty list rather than null.
          13 -> badges = GetSeeProfileDataQuery_ResponseAdapter.Badge.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null sellerStatistics into null instead of handing it to
          // SellerStatistics, which expects an object.
          14 -> sellerStatistics = GetSeeProfileDataQuery_ResponseAdapter.SellerStatistics.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> currentAndUpcomingShowsByStartDateAsc = GetSeeProfileDataQuery_ResponseAdapter.CurrentAndUpcomingShowsByStartDateAsc.obj().fromJson(reader, customScalarAdapters)
          16 -> pastAndCurrentShowsByStartDateDesc = GetSeeProfileDataQuery_ResponseAdapter.PastAndCurrentShowsByStartDateDesc.obj().fromJson(reader, customScalarAdapters)
          17 -> shops = GetSeeProfileDataQuery_ResponseAdapter.Shops.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind restarts this object from its first field, so the AvatarCosmetics fragment adapter
      // can pick out its own fields. This works only because Data wrapped the enclosing node with
      // obj(true).
      reader.rewind()
      // The fragment is read after all the selections above and is passed to the model without a
      // null check.
      val avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)
      // Each !! throws NullPointerException when its field was missing from the response.
      // avatarWebPUrl, coverWebPUrl, biography, sellerRating and sellerStatistics are passed as
      // they are because the model allows null.
      return GetSeeProfileDataQuery.OnUser(
        __typename = __typename!!,
        id = id!!,
        username = username!!,
        avatarWebPUrl = avatarWebPUrl,
        coverWebPUrl = coverWebPUrl,
        biography = biography,
        isSeller = isSeller!!,
        isInfluencer = isInfluencer!!,
        isFollowing = isFollowing!!,
        isProfessionalSeller = isProfessionalSeller!!,
        sellerRating = sellerRating,
        sellerRatingsCount = sellerRatingsCount!!,
        followers = followers!!,
        badges = badges!!,
        sellerStatistics = sellerStatistics,
        currentAndUpcomingShowsByStartDateAsc = currentAndUpcomingShowsByStartDateAsc!!,
        pastAndCurrentShowsByStartDateDesc = pastAndCurrentShowsByStartDateDesc!!,
        shops = shops!!,
        avatarCosmetics = avatarCosmetics
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, then lets the fragment adapter add its own
     * fields, mirroring the two-pass read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.OnUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
      writer.name("coverWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverWebPUrl)
      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)
      writer.name("isSeller")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSeller)
      writer.name("isInfluencer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInfluencer)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
      writer.name("isProfessionalSeller")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isProfessionalSeller)
      writer.name("sellerRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.sellerRating)
      writer.name("sellerRatingsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.sellerRatingsCount)
      writer.name("followers")
      GetSeeProfileDataQuery_ResponseAdapter.Followers.obj().toJson(writer, customScalarAdapters, value.followers)
      writer.name("badges")
      GetSeeProfileDataQuery_ResponseAdapter.Badge.obj().list().toJson(writer, customScalarAdapters, value.badges)
      writer.name("sellerStatistics")
      GetSeeProfileDataQuery_ResponseAdapter.SellerStatistics.obj().nullable().toJson(writer, customScalarAdapters, value.sellerStatistics)
      writer.name("currentAndUpcomingShowsByStartDateAsc")
      GetSeeProfileDataQuery_ResponseAdapter.CurrentAndUpcomingShowsByStartDateAsc.obj().toJson(writer, customScalarAdapters, value.currentAndUpcomingShowsByStartDateAsc)
      writer.name("pastAndCurrentShowsByStartDateDesc")
      GetSeeProfileDataQuery_ResponseAdapter.PastAndCurrentShowsByStartDateDesc.obj().toJson(writer, customScalarAdapters, value.pastAndCurrentShowsByStartDateDesc)
      writer.name("shops")
      GetSeeProfileDataQuery_ResponseAdapter.Shops.obj().toJson(writer, customScalarAdapters, value.shops)
      // No writer.name call precedes this, so the fragment's fields are merged into the current
      // object rather than nested under a key.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
    }
  }

  /**
   * Reads one element of the badges array; name and imageUrl are required and description may be
   * null.
   */
  object Badge : Adapter<GetSeeProfileDataQuery.Badge> {
    val RESPONSE_NAMES: List<String> = listOf("name", "imageUrl", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Badge {
      var name: String? = null
      var imageUrl: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"name": ..., "imageUrl": ...} with no description, description becomes null, while a
      // missing name throws at name!!.
      return GetSeeProfileDataQuery.Badge(
        name = name!!,
        imageUrl = imageUrl!!,
        description = description
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES, with a null description written
     * through NullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Badge) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Wraps only the follower total, read as a required Int.
   */
  object Followers : Adapter<GetSeeProfileDataQuery.Followers> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Followers {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A followers object without totalCount throws here rather than defaulting to zero.
      return GetSeeProfileDataQuery.Followers(
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Followers) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  /**
   * All four counters are required Int values; the whole object can be null only through the
   * nullable() wrapper in OnUser.
   */
  object SellerStatistics : Adapter<GetSeeProfileDataQuery.SellerStatistics> {
    val RESPONSE_NAMES: List<String> = listOf("totalDeliveredProductCount", "totalDaysSinceLastShow", "totalStreamingHours", "totalShowCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.SellerStatistics {
      var totalDeliveredProductCount: Int? = null
      var totalDaysSinceLastShow: Int? = null
      var totalStreamingHours: Int? = null
      var totalShowCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalDeliveredProductCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalDaysSinceLastShow = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalStreamingHours = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalShowCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object that carries three of the four counters fails at the missing counter's !!; none
      // of them is given a default.
      return GetSeeProfileDataQuery.SellerStatistics(
        totalDeliveredProductCount = totalDeliveredProductCount!!,
        totalDaysSinceLastShow = totalDaysSinceLastShow!!,
        totalStreamingHours = totalStreamingHours!!,
        totalShowCount = totalShowCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.SellerStatistics) {
      writer.name("totalDeliveredProductCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalDeliveredProductCount)
      writer.name("totalDaysSinceLastShow")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalDaysSinceLastShow)
      writer.name("totalStreamingHours")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalStreamingHours)
      writer.name("totalShowCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalShowCount)
    }
  }

  /**
   * Connection holding the edges list of one set of shows. Only edges is selected, so selectName
   * steps over any other connection field.
   */
  object CurrentAndUpcomingShowsByStartDateAsc : Adapter<GetSeeProfileDataQuery.CurrentAndUpcomingShowsByStartDateAsc> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.CurrentAndUpcomingShowsByStartDateAsc {
      var edges: List<GetSeeProfileDataQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The edges array is required, but it may be empty; each element is read by Edge.
          0 -> edges = GetSeeProfileDataQuery_ResponseAdapter.Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeeProfileDataQuery.CurrentAndUpcomingShowsByStartDateAsc(
        edges = edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.CurrentAndUpcomingShowsByStartDateAsc) {
      writer.name("edges")
      GetSeeProfileDataQuery_ResponseAdapter.Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * One edge of the current-and-upcoming shows connection; its single node field is required.
   */
  object Edge : Adapter<GetSeeProfileDataQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Edge {
      var node: GetSeeProfileDataQuery.Node1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because Node1 rewinds to read the FeedShowGraphQL fragment from
          // the same object, and an unbuffered reader could not go back.
          0 -> node = GetSeeProfileDataQuery_ResponseAdapter.Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeeProfileDataQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Edge) {
      writer.name("node")
      GetSeeProfileDataQuery_ResponseAdapter.Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads __typename, then rewinds and reads the FeedShowGraphQL fragment over the same object.
   */
  object Node1 : Adapter<GetSeeProfileDataQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter read __typename and any other field again, including
      // those this loop skipped.
      reader.rewind()
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader, customScalarAdapters)
      return GetSeeProfileDataQuery.Node1(
        __typename = __typename!!,
        feedShowGraphQL = feedShowGraphQL
      )
    }

    /**
     * The fragment's fields follow __typename in the same object, with no field name of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters, value.feedShowGraphQL)
    }
  }

  /**
   * Same shape as CurrentAndUpcomingShowsByStartDateAsc, but typed with Edge1 and Node2, so the
   * two show lists are separate models.
   */
  object PastAndCurrentShowsByStartDateDesc : Adapter<GetSeeProfileDataQuery.PastAndCurrentShowsByStartDateDesc> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.PastAndCurrentShowsByStartDateDesc {
      var edges: List<GetSeeProfileDataQuery.Edge1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = GetSeeProfileDataQuery_ResponseAdapter.Edge1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeeProfileDataQuery.PastAndCurrentShowsByStartDateDesc(
        edges = edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.PastAndCurrentShowsByStartDateDesc) {
      writer.name("edges")
      GetSeeProfileDataQuery_ResponseAdapter.Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * One edge of the past-and-current shows connection, with a required node.
   */
  object Edge1 : Adapter<GetSeeProfileDataQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Edge1 {
      var node: GetSeeProfileDataQuery.Node2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) for the same reason as in Edge: Node2 rewinds the reader.
          0 -> node = GetSeeProfileDataQuery_ResponseAdapter.Node2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeeProfileDataQuery.Edge1(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Edge1) {
      writer.name("node")
      GetSeeProfileDataQuery_ResponseAdapter.Node2.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Mirrors Node1: it reads __typename and then reads FeedShowGraphQL from the same buffered
   * object.
   */
  object Node2 : Adapter<GetSeeProfileDataQuery.Node2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Node2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the obj(true) wrapper in Edge1, this rewind would have no buffered object to
      // return to.
      reader.rewind()
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader, customScalarAdapters)
      return GetSeeProfileDataQuery.Node2(
        __typename = __typename!!,
        feedShowGraphQL = feedShowGraphQL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Node2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters, value.feedShowGraphQL)
    }
  }

  /**
   * Connection over the user's shops; only its edges list is selected, and that list is required.
   */
  object Shops : Adapter<GetSeeProfileDataQuery.Shops> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Shops {
      var edges: List<GetSeeProfileDataQuery.Edge2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = GetSeeProfileDataQuery_ResponseAdapter.Edge2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeeProfileDataQuery.Shops(
        edges = edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Shops) {
      writer.name("edges")
      GetSeeProfileDataQuery_ResponseAdapter.Edge2.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * One shop edge whose node must be present.
   */
  object Edge2 : Adapter<GetSeeProfileDataQuery.Edge2> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Edge2 {
      var node: GetSeeProfileDataQuery.Node3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node3 never rewinds, so obj() without buffering is used. A fragment added to Node3
          // that rewinds would need obj(true) here.
          0 -> node = GetSeeProfileDataQuery_ResponseAdapter.Node3.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeeProfileDataQuery.Edge2(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Edge2) {
      writer.name("node")
      GetSeeProfileDataQuery_ResponseAdapter.Node3.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Shop node that selects only the products connection.
   */
  object Node3 : Adapter<GetSeeProfileDataQuery.Node3> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Node3 {
      var products: GetSeeProfileDataQuery.Products? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // products is a required object, read by the Products adapter.
          0 -> products = GetSeeProfileDataQuery_ResponseAdapter.Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSeeProfileDataQuery.Node3(
        products = products!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Node3) {
      writer.name("products")
      GetSeeProfileDataQuery_ResponseAdapter.Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * Reads only the product total of a shop.
   */
  object Products : Adapter<GetSeeProfileDataQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSeeProfileDataQuery.Products {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A products object without totalCount throws NullPointerException here.
      return GetSeeProfileDataQuery.Products(
        totalCount = totalCount!!
      )
    }

    /**
     * Writes only the count; the surrounding braces come from the obj() wrapper in Node3.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSeeProfileDataQuery.Products) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}

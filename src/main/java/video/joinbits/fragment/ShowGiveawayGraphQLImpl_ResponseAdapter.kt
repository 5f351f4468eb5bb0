/*
 * Converts the JSON of a giveaway response fragment to and from its Kotlin model, with one adapter
 * object per nested type. The top-level adapter reads its scalar fields itself and hands the
 * product, winner and participants objects to the nested adapters. Participants go down through
 * edges to each node. Each fromJson fills nullable locals in whatever order the keys arrive, then
 * builds the model, so a required field missing from the JSON fails only at that point. Winner and
 * Node read their own keys, rewind the reader and read the same object again for avatar cosmetics,
 * which is why every use of them is wrapped with obj(true).
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.type.ShowGiveawayAudience
import video.joinbits.type.ShowGiveawayStatus
import video.joinbits.type.adapter.ShowGiveawayAudience_ResponseAdapter
import video.joinbits.type.adapter.ShowGiveawayStatus_ResponseAdapter

public object ShowGiveawayGraphQLImpl_ResponseAdapter {
  public object ShowGiveawayGraphQL : Adapter<video.joinbits.fragment.ShowGiveawayGraphQL> {
    /**
     * Key order matters here: selectName returns the position of a key in this list, and the when
     * branches in fromJson match on that position, so reordering the list without the branches
     * would send values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "audience",
      "endAt",
      "serverTime",
      "status",
      "product",
      "viewerCanParticipate",
      "viewerIsParticipating",
      "winner",
      "participants"
    )

    /**
     * Keys may arrive in any order because each is dispatched by index; for example, a "status"
     * key yields 4 and goes to the status enum adapter, whether it comes first or last.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowGiveawayGraphQL {
      // Every field starts as null so that a key absent from the response can be detected when the
      // model is built below.
      var id: String? = null
      var audience: ShowGiveawayAudience? = null
      var endAt: DateTime? = null
      var serverTime: DateTime? = null
      var status: ShowGiveawayStatus? = null
      var product: video.joinbits.fragment.ShowGiveawayGraphQL.Product? = null
      var viewerCanParticipate: Boolean? = null
      var viewerIsParticipating: Boolean? = null
      var winner: video.joinbits.fragment.ShowGiveawayGraphQL.Winner? = null
      var participants: video.joinbits.fragment.ShowGiveawayGraphQL.Participants? = null
      // The loop runs until selectName gives a result that no branch matches, which the else
      // branch turns into a break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> audience = ShowGiveawayAudience_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // endAt accepts a JSON null through the nullable wrapper, while serverTime on the next
          // line uses the bare DateTimeAdapter and needs a value.
          2 -> endAt = DateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> serverTime = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = ShowGiveawayStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() consumes the surrounding braces, so Product's own fromJson only sees the inner
          // keys.
          5 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          6 -> viewerCanParticipate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> viewerIsParticipating = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // winner may be null; obj(true) buffers the object so that Winner.fromJson can rewind it
          // for the second pass that reads avatar cosmetics.
          8 -> winner = Winner.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> participants = Participants.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks turn any required key that never appeared into a NullPointerException; endAt
      // and winner are passed through as possibly null.
      return video.joinbits.fragment.ShowGiveawayGraphQL(
        id = id!!,
        audience = audience!!,
        endAt = endAt,
        serverTime = serverTime!!,
        status = status!!,
        product = product!!,
        viewerCanParticipate = viewerCanParticipate!!,
        viewerIsParticipating = viewerIsParticipating!!,
        winner = winner,
        participants = participants!!
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, but calls writer.name directly with
     * no beginObject, so the caller must already have opened the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowGiveawayGraphQL,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("audience")
      ShowGiveawayAudience_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.audience)

      writer.name("endAt")
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endAt)

      writer.name("serverTime")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.serverTime)

      writer.name("status")
      ShowGiveawayStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("product")
      // Nested objects go through the same wrappers as in fromJson, so their braces are written
      // around them here.
      Product.obj().toJson(writer, customScalarAdapters, value.product)

      writer.name("viewerCanParticipate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerCanParticipate)

      writer.name("viewerIsParticipating")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.viewerIsParticipating)

      writer.name("winner")
      Winner.obj(true).nullable().toJson(writer, customScalarAdapters, value.winner)

      writer.name("participants")
      Participants.obj().toJson(writer, customScalarAdapters, value.participants)
    }
  }

  /**
   * A missing name fails at name!!, while description may be absent or null and then stays null.
   */
  public object Product : Adapter<video.joinbits.fragment.ShowGiveawayGraphQL.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowGiveawayGraphQL.Product {
      var name: String? = null
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return video.joinbits.fragment.ShowGiveawayGraphQL.Product(
        name = name!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowGiveawayGraphQL.Product,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * The indices in fromJson follow this list: __typename is 0, avatarWebPUrl is 1 and username is
   * 2.
   */
  public object Winner : Adapter<video.joinbits.fragment.ShowGiveawayGraphQL.Winner> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "avatarWebPUrl",
      "username"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowGiveawayGraphQL.Winner {
      var __typename: String? = null
      var avatarWebPUrl: String? = null
      var username: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The avatar cosmetics fragment is read from the start of the same object
      reader.rewind()
      // After the rewind, this call scans the keys of the same object a second time, which relies
      // on the buffered reader that obj(true) provides at the call sites.
      val avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader,
          customScalarAdapters)

      // __typename and username are required, while avatarWebPUrl may be null.
      return video.joinbits.fragment.ShowGiveawayGraphQL.Winner(
        __typename = __typename!!,
        avatarWebPUrl = avatarWebPUrl,
        username = username!!,
        avatarCosmetics = avatarCosmetics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowGiveawayGraphQL.Winner,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      // No name is written before the cosmetics, so their fields land in the same JSON object as
      // username and the others, matching the rewind-based read.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters,
          value.avatarCosmetics)
    }
  }

  /**
   * edges is a required list in which Edge parses each element inside its own braces; an empty
   * array gives an empty list, while a missing key fails at edges!!.
   */
  public object Participants : Adapter<video.joinbits.fragment.ShowGiveawayGraphQL.Participants> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowGiveawayGraphQL.Participants {
      var edges: List<video.joinbits.fragment.ShowGiveawayGraphQL.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return video.joinbits.fragment.ShowGiveawayGraphQL.Participants(
        edges = edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowGiveawayGraphQL.Participants,
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Each edge wraps exactly one required node, read through obj(true) because Node rewinds its
   * object as Winner does.
   */
  public object Edge : Adapter<video.joinbits.fragment.ShowGiveawayGraphQL.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowGiveawayGraphQL.Edge {
      var node: video.joinbits.fragment.ShowGiveawayGraphQL.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return video.joinbits.fragment.ShowGiveawayGraphQL.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowGiveawayGraphQL.Edge,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Node has the same shape as Winner but with a different key order, so username is index 1 here
   * but index 2 in Winner.
   */
  public object Node : Adapter<video.joinbits.fragment.ShowGiveawayGraphQL.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "username",
      "avatarWebPUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowGiveawayGraphQL.Node {
      var __typename: String? = null
      var username: String? = null
      var avatarWebPUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The avatar cosmetics fragment is read from the start of the same object
      reader.rewind()
      // This is the second pass over the node's object for avatar cosmetics, which depends on the
      // buffered wrapper that Edge applies.
      val avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader,
          customScalarAdapters)

      return video.joinbits.fragment.ShowGiveawayGraphQL.Node(
        __typename = __typename!!,
        username = username!!,
        avatarWebPUrl = avatarWebPUrl,
        avatarCosmetics = avatarCosmetics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowGiveawayGraphQL.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)

      // The cosmetics fields are written into this node's object without a key of their own,
      // mirroring how fromJson reads them from that same object.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters,
          value.avatarCosmetics)
    }
  }
}

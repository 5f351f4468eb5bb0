/*
 * Converts the FollowedSellersLiveShowsQuery response between JSON and Kotlin, walking
 * broadcastingFollowedSellersShows, its edges array, each edge's node, and the node's fields. Data
 * and BroadcastingFollowedSellersShows each read one required field, and Edge reads one node per
 * array element. Node reads __typename, rewinds, and lets the FeedShowGraphQL fragment adapter
 * read the whole node again. Every fromJson loops over selectName, storing on index 0 and leaving
 * on anything else, and every toJson writes the same names back in the same order through the same
 * wrappers.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.FollowedSellersLiveShowsQuery
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

// Response adapters used by FollowedSellersLiveShowsQuery.
//
// @see FollowedSellersLiveShowsQuery.Data
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FollowedSellersLiveShowsQuery_ResponseAdapter {
  object Data : Adapter<FollowedSellersLiveShowsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "broadcastingFollowedSellersShows"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedSellersLiveShowsQuery.Data {
      var _broadcastingFollowedSellersShows: FollowedSellersLiveShowsQuery.BroadcastingFollowedSellersShows? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the object's begin and end tokens are consumed
          // around BroadcastingFollowedSellersShows.fromJson.
          0 -> _broadcastingFollowedSellersShows = BroadcastingFollowedSellersShows.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowedSellersLiveShowsQuery.Data(
        broadcastingFollowedSellersShows = _broadcastingFollowedSellersShows!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedSellersLiveShowsQuery.Data) {
      writer.name("broadcastingFollowedSellersShows")
      BroadcastingFollowedSellersShows.obj().toJson(writer, customScalarAdapters, value.broadcastingFollowedSellersShows)
    }
  }

  object BroadcastingFollowedSellersShows : Adapter<FollowedSellersLiveShowsQuery.BroadcastingFollowedSellersShows> {
    val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedSellersLiveShowsQuery.BroadcastingFollowedSellersShows {
      var _edges: List<FollowedSellersLiveShowsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the Edge adapter to each array element in turn, so edges keeps the
          // array order. An empty array gives an empty list, which the `!!` below accepts, while a
          // missing edges field makes it throw.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowedSellersLiveShowsQuery.BroadcastingFollowedSellersShows(
        edges = _edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedSellersLiveShowsQuery.BroadcastingFollowedSellersShows) {
      writer.name("edges")
      // Writing goes through the same obj().list() chain, so each Edge is emitted as its own
      // object inside the edges array.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<FollowedSellersLiveShowsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedSellersLiveShowsQuery.Edge {
      var _node: FollowedSellersLiveShowsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers each node object, which Node.fromJson relies on when it
          // rewinds the reader to hand the node to the fragment.
          0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowedSellersLiveShowsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedSellersLiveShowsQuery.Edge) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<FollowedSellersLiveShowsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedSellersLiveShowsQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start.
      reader.rewind()
      // After the rewind the reader is back at the node's first field, so the fragment adapter
      // sees every field of the node, including any name the loop above stopped on.
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader, customScalarAdapters)
      return FollowedSellersLiveShowsQuery.Node(
        __typename = __typename!!,
        feedShowGraphQL = feedShowGraphQL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedSellersLiveShowsQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename into the same open node object, giving
      // one flat node rather than a nested fragment object.
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters, value.feedShowGraphQL)
    }
  }
}

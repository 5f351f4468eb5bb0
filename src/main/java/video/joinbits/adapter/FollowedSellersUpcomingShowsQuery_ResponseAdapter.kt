/*
 * Converts the JSON response of the followed-sellers upcoming-shows query to and from its Kotlin
 * model, with one nested adapter per object level. Reading starts at Data. Data passes the
 * "upcomingFollowedSellersShows" object to UpcomingFollowedSellersShows, which reads the "edges"
 * array through Edge, which reads each "node" through Node. Node reads "__typename" itself, then
 * rewinds so the shared show fragment adapter can read the same object from its start. Writing
 * follows the same chain and field order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.FollowedSellersUpcomingShowsQuery
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FollowedSellersUpcomingShowsQuery_ResponseAdapter {
  /**
   * Top-level adapter for the query's data object.
   */
  object Data : Adapter<FollowedSellersUpcomingShowsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowedSellersUpcomingShowsQuery.Data {
      var upcomingFollowedSellersShows: FollowedSellersUpcomingShowsQuery.UpcomingFollowedSellersShows? = null
      // The loop runs while selectName returns 0 for "upcomingFollowedSellersShows" and ends on
      // any other result.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> upcomingFollowedSellersShows = UpcomingFollowedSellersShows.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The `!!` throws NullPointerException if "upcomingFollowedSellersShows" never matched,
      // because the field is required.
      return FollowedSellersUpcomingShowsQuery.Data(
        upcomingFollowedSellersShows = upcomingFollowedSellersShows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowedSellersUpcomingShowsQuery.Data
    ) {
      writer.name("upcomingFollowedSellersShows")
      UpcomingFollowedSellersShows.obj().toJson(writer, customScalarAdapters, value.upcomingFollowedSellersShows)
    }

    val RESPONSE_NAMES = listOf("upcomingFollowedSellersShows")
  }

  /**
   * Adapter for one element of the edges array.
   */
  object Edge : Adapter<FollowedSellersUpcomingShowsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowedSellersUpcomingShowsQuery.Edge {
      var node: FollowedSellersUpcomingShowsQuery.Node? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter is built with obj(true), which buffers the node object so the reader can
          // rewind it; Node.fromJson needs that rewind.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FollowedSellersUpcomingShowsQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowedSellersUpcomingShowsQuery.Edge
    ) {
      writer.name("node")
      // The buffered flag is kept on writing so the adapter is the same one used for reading.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
  }

  /**
   * Adapter for a show node: reads the type name here and delegates every other field to the
   * shared fragment adapter.
   */
  object Node : Adapter<FollowedSellersUpcomingShowsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowedSellersUpcomingShowsQuery.Node {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the start of the node object. The fragment adapter can then read
      // fields the loop above passed over, for example "__typename" followed by the show fields.
      reader.rewind()
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader, customScalarAdapters)
      return FollowedSellersUpcomingShowsQuery.Node(
        __typename = __typename!!,
        feedShowGraphQL = feedShowGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowedSellersUpcomingShowsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object, directly after
      // "__typename", with no nested object.
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters, value.feedShowGraphQL)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Adapter for the connection object that wraps the list of edges.
   */
  object UpcomingFollowedSellersShows : Adapter<FollowedSellersUpcomingShowsQuery.UpcomingFollowedSellersShows> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowedSellersUpcomingShowsQuery.UpcomingFollowedSellersShows {
      var edges: List<FollowedSellersUpcomingShowsQuery.Edge>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element through Edge, so an empty array gives an
          // empty list, not null.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing "edges" field fails here, while an empty array does not.
      return FollowedSellersUpcomingShowsQuery.UpcomingFollowedSellersShows(
        edges = edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowedSellersUpcomingShowsQuery.UpcomingFollowedSellersShows
    ) {
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf("edges")
  }
}

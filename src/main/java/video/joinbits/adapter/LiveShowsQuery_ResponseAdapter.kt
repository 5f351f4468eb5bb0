/*
 * Converts the response of the live-shows query: a top-level allBroadcastingShows array whose
 * elements are show objects. Data reads the array through a list of buffered object adapters, one
 * pass per element. AllBroadcastingShow reads __typename, rewinds, and lets the FeedShowGraphQL
 * fragment adapter read the same element again. Writing mirrors this: the array is written with
 * the same adapter chain, and each element gets __typename followed by the fragment fields.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.LiveShowsQuery
import video.joinbits.fragment.FeedShowGraphQLImpl_ResponseAdapter

public object LiveShowsQuery_ResponseAdapter {
  public object Data : Adapter<LiveShowsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("allBroadcastingShows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveShowsQuery.Data {
      var _allBroadcastingShows: List<LiveShowsQuery.AllBroadcastingShow>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the buffered object adapter to each array element in turn. Each element
          // is therefore buffered on its own for the rewind in AllBroadcastingShow, and an empty
          // array gives an empty list.
          0 -> _allBroadcastingShows =
              AllBroadcastingShow.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when allBroadcastingShows was absent, so a missing key is not treated as an
      // empty list.
      return LiveShowsQuery.Data(
        allBroadcastingShows = _allBroadcastingShows!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LiveShowsQuery.Data
    ) {
      writer.name("allBroadcastingShows")
      // The same list-of-buffered-objects chain writes the array, one object per element in list
      // order.
      AllBroadcastingShow.obj(true).list().toJson(writer, customScalarAdapters, value.allBroadcastingShows)
    }
  }

  public object AllBroadcastingShow : Adapter<LiveShowsQuery.AllBroadcastingShow> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LiveShowsQuery.AllBroadcastingShow {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the current array element, so the fragment adapter reads every
      // field of that element.
      reader.rewind()
      val feedShowGraphQL = FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws for an element without __typename.
      return LiveShowsQuery.AllBroadcastingShow(
        __typename = __typename!!,
        feedShowGraphQL = feedShowGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LiveShowsQuery.AllBroadcastingShow
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the element's object right after __typename.
      FeedShowGraphQLImpl_ResponseAdapter.FeedShowGraphQL.toJson(writer, customScalarAdapters,
          value.feedShowGraphQL)
    }
  }
}

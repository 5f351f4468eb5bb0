/*
 * Serializes SearchShowsQuery variables, first as an integer and textToSearch as a string, in that
 * order; fromJson always throws.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.SearchShowsQuery

object SearchShowsQuery_VariablesAdapter : Adapter<SearchShowsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchShowsQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchShowsQuery,
  ) {
    // Both values use non-null adapters, so the query needs a count and a search text set before
    // serialization; the key order here decides their order in the JSON but not their meaning.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    writer.name("textToSearch")
    StringAdapter.toJson(writer, customScalarAdapters, value.textToSearch)
  }
}

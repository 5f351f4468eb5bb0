/*
 * Serializes the variables of UpcomingShowsQuery into a JSON object for a request, and refuses to
 * read them back. Each optional variable is written only when it is Optional.Present, so a
 * variable left unset is omitted from the request entirely.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import video.joinbits.UpcomingShowsQuery

public object UpcomingShowsQuery_VariablesAdapter : Adapter<UpcomingShowsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpcomingShowsQuery {
    // Variables are only ever written, so any attempt to parse this type from JSON fails with an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpcomingShowsQuery,
  ) {
    // first is a plain Int with no Optional wrapper, so it is written on every call.
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // A Present value that holds null still writes "after": null, which is not the same as leaving
    // the key out.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.after)
    }
    if (value.categoryIDs is Optional.Present) {
      writer.name("categoryIDs")
      // Each element of the list is a non-null string, but the list as a whole may be null once it
      // is Present.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.categoryIDs)
    }
    if (value.filterByLanguage is Optional.Present) {
      writer.name("filterByLanguage")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.filterByLanguage)
    }
    if (value.filterByPremier is Optional.Present) {
      writer.name("filterByPremier")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.filterByPremier)
    }
  }
}

/*
 * Writes the variables of LiveShowsQuery as JSON fields. It only writes, and reading throws
 * IllegalStateException. Each of the three optional variables is written only when it is
 * Optional.Present. An Absent value leaves its key out entirely, while Present(null) writes an
 * explicit JSON null.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import video.joinbits.LiveShowsQuery

public object LiveShowsQuery_VariablesAdapter : Adapter<LiveShowsQuery> {
  /**
   * A variables object is only ever sent, never parsed, so any attempt to decode one fails
   * immediately.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LiveShowsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LiveShowsQuery
  ) {
    // present() unwraps the Optional, and nullable() lets a null list be written as JSON null.
    // StringAdapter inside list() expects non-null strings for the elements.
    if (value.categoryIDs is Optional.Present) {
      writer.name("categoryIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.categoryIDs)
    }
    if (value.filterByLanguage is Optional.Present) {
      writer.name("filterByLanguage")
      // NullableBooleanAdapter writes true, false or null for the unwrapped value.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.filterByLanguage)
    }
    if (value.filterByPremier is Optional.Present) {
      writer.name("filterByPremier")
      // Handled the same way as filterByLanguage: the key is written only when Present, and its
      // value may be null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.filterByPremier)
    }
  }
}

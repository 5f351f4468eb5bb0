/*
 * Serializes a ChangeViewerFavouritePickupPointInput to request JSON as two strings, "network" and
 * "code", written in that order. Deserializing it throws.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ChangeViewerFavouritePickupPointInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object ChangeViewerFavouritePickupPointInput_InputAdapter : Adapter<ChangeViewerFavouritePickupPointInput> {
  /**
   * The type is input-only, so reading it from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeViewerFavouritePickupPointInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeViewerFavouritePickupPointInput,
  ) {
    // For network "n" and code "c" the output is "network":"n","code":"c", placed inside an object
    // the caller opened.
    writer.name("network")
    StringAdapter.toJson(writer, customScalarAdapters, value.network)
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}

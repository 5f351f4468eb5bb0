/*
 * Writes the single input variable of ChangeFavoritePickupPointMutation as a nested object;
 * deserialization is refused.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ChangeFavoritePickupPointMutation
import video.joinbits.type.adapter.ChangeViewerFavouritePickupPointInput_InputAdapter

object ChangeFavoritePickupPointMutation_VariablesAdapter : Adapter<ChangeFavoritePickupPointMutation> {
  /**
   * Throws IllegalStateException whenever called, since these variables are never read from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeFavoritePickupPointMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeFavoritePickupPointMutation,
  ) {
    // The name must match the document's variable; obj() makes
    // ChangeViewerFavouritePickupPointInput_InputAdapter open and close its own object under this
    // key inside the caller's object.
    writer.name("input")
    ChangeViewerFavouritePickupPointInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}

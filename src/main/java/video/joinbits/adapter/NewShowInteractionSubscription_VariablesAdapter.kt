/*
 * Writes the showID variable of NewShowInteractionSubscription into the outgoing JSON; reading it
 * back throws IllegalStateException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.NewShowInteractionSubscription

object NewShowInteractionSubscription_VariablesAdapter : Adapter<NewShowInteractionSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewShowInteractionSubscription =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewShowInteractionSubscription,
  ) {
    // This key is spelled "showID" with a capital D, unlike the "showId" written by the giveaway
    // and payment subscription adapters; keys are case-sensitive, so renaming it changes the
    // variable sent.
    writer.name("showID")
    StringAdapter.toJson(writer, customScalarAdapters, value.showID)
  }
}

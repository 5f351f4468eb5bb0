/*
 * Turns the JSON response of a participant-count subscription into nested Kotlin objects and back,
 * using one adapter per object level. Data.fromJson reads the top-level object and hands the
 * showCurrentGiveawayUserParticipation value to ShowCurrentGiveawayUserParticipation, which reads
 * participantsCount as an Int. toJson follows the same path: it writes each field name and then
 * delegates the value to the same nested adapter.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.GiveawayParticipantCountSubscription

public object GiveawayParticipantCountSubscription_ResponseAdapter {
  public object Data : Adapter<GiveawayParticipantCountSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("showCurrentGiveawayUserParticipation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiveawayParticipantCountSubscription.Data {
      var _showCurrentGiveawayUserParticipation: GiveawayParticipantCountSubscription.ShowCurrentGiveawayUserParticipation?
          = null
      // selectName returns 0 only for the single listed name, and any other result ends the loop,
      // so a response without that key leaves the local null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showCurrentGiveawayUserParticipation = ShowCurrentGiveawayUserParticipation.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response had no
      // showCurrentGiveawayUserParticipation. A partial payload therefore fails here instead of
      // producing a Data.
      return GiveawayParticipantCountSubscription.Data(
        showCurrentGiveawayUserParticipation = _showCurrentGiveawayUserParticipation!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GiveawayParticipantCountSubscription.Data
    ) {
      writer.name("showCurrentGiveawayUserParticipation")
      // obj() wraps the nested adapter so that it opens and closes the JSON object. The nested
      // toJson writes only its own field name and value.
      ShowCurrentGiveawayUserParticipation.obj().toJson(writer, customScalarAdapters, value.showCurrentGiveawayUserParticipation)
    }
  }

  public object ShowCurrentGiveawayUserParticipation :
      Adapter<GiveawayParticipantCountSubscription.ShowCurrentGiveawayUserParticipation> {
    public val RESPONSE_NAMES: List<String> = listOf("participantsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiveawayParticipantCountSubscription.ShowCurrentGiveawayUserParticipation {
      var _participantsCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads the value as a JSON number into a non-null Int.
          0 -> _participantsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Data, a missing participantsCount makes the !! throw, so a count is never defaulted
      // to zero.
      return GiveawayParticipantCountSubscription.ShowCurrentGiveawayUserParticipation(
        participantsCount = _participantsCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GiveawayParticipantCountSubscription.ShowCurrentGiveawayUserParticipation
    ) {
      writer.name("participantsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.participantsCount)
    }
  }
}

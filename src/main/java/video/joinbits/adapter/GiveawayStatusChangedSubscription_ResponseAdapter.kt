/*
 * Decodes and encodes the response of a status-change subscription whose payload carries a
 * __typename plus the fields of the GiveawayStatusChangedEventGraphQl fragment. Data reads the
 * top-level key and passes its object to ShowCurrentGiveawayStatusChanged through a buffered
 * obj(true) wrapper. That adapter reads __typename first, rewinds, and then lets the fragment
 * adapter read the same object again. The result holds both the type name and the fragment data.
 * Writing keeps the same order: __typename comes first, and the fragment's fields go into the same
 * object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.GiveawayStatusChangedSubscription
import video.joinbits.fragment.GiveawayStatusChangedEventGraphQlImpl_ResponseAdapter

public object GiveawayStatusChangedSubscription_ResponseAdapter {
  public object Data : Adapter<GiveawayStatusChangedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("showCurrentGiveawayStatusChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiveawayStatusChangedSubscription.Data {
      var _showCurrentGiveawayStatusChanged: GiveawayStatusChangedSubscription.ShowCurrentGiveawayStatusChanged?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object. Without the buffer, the rewind() in
          // ShowCurrentGiveawayStatusChanged.fromJson could not return to the object's start.
          0 -> _showCurrentGiveawayStatusChanged =
              ShowCurrentGiveawayStatusChanged.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when showCurrentGiveawayStatusChanged was absent from the payload.
      return GiveawayStatusChangedSubscription.Data(
        showCurrentGiveawayStatusChanged = _showCurrentGiveawayStatusChanged!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GiveawayStatusChangedSubscription.Data
    ) {
      writer.name("showCurrentGiveawayStatusChanged")
      // The wrapper supplies the enclosing braces, and the nested toJson writes only names and
      // values inside them.
      ShowCurrentGiveawayStatusChanged.obj(true).toJson(writer, customScalarAdapters, value.showCurrentGiveawayStatusChanged)
    }
  }

  public object ShowCurrentGiveawayStatusChanged :
      Adapter<GiveawayStatusChangedSubscription.ShowCurrentGiveawayStatusChanged> {
    /**
     * Only __typename is matched on the first pass. Every other field is left for the fragment
     * adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GiveawayStatusChangedSubscription.ShowCurrentGiveawayStatusChanged {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the current object, so the fragment adapter sees
      // every field, including any the first pass went past. This works only because the caller
      // used obj(true).
      reader.rewind()
      val giveawayStatusChangedEventGraphQl =
          GiveawayStatusChangedEventGraphQlImpl_ResponseAdapter.GiveawayStatusChangedEventGraphQl.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws when the payload had no __typename, even if the fragment read
      // succeeded.
      return GiveawayStatusChangedSubscription.ShowCurrentGiveawayStatusChanged(
        __typename = __typename!!,
        giveawayStatusChangedEventGraphQl = giveawayStatusChangedEventGraphQl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GiveawayStatusChangedSubscription.ShowCurrentGiveawayStatusChanged
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same object, with no
      // nested key of their own.
      GiveawayStatusChangedEventGraphQlImpl_ResponseAdapter.GiveawayStatusChangedEventGraphQl.toJson(writer,
          customScalarAdapters, value.giveawayStatusChangedEventGraphQl)
    }
  }
}

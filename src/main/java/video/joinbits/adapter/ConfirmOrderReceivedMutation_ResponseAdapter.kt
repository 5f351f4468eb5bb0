/*
 * Reads and writes the JSON response of the order-group confirmation mutation, nesting three
 * adapters: Data holds confirmOrdersGroupReceived, which holds showOrdersGroup, which holds a
 * string id. fromJson on each level reads matching field names, delegates the nested object to the
 * level below via obj(), and constructs its value once no further match comes. toJson writes each
 * single field and delegates the same way.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ConfirmOrderReceivedMutation

object ConfirmOrderReceivedMutation_ResponseAdapter {
  object Data : Adapter<ConfirmOrderReceivedMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmOrderReceivedMutation.Data {
      // Nullable only while parsing. The constructor call below demands a non-null value.
      var _confirmOrdersGroupReceived: ConfirmOrderReceivedMutation.ConfirmOrdersGroupReceived? =
          null
      while(true) {
        // For example, with {"confirmOrdersGroupReceived":{"showOrdersGroup":{"id":"g1"}}} this
        // branch fires once. The inner adapters return ShowOrdersGroup("g1") wrapped in
        // ConfirmOrdersGroupReceived, and the next selectName ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _confirmOrdersGroupReceived =
          ConfirmOrdersGroupReceived.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmOrderReceivedMutation.Data(
        confirmOrdersGroupReceived = _confirmOrdersGroupReceived!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmOrderReceivedMutation.Data
    ) {
      writer.name("confirmOrdersGroupReceived")
      ConfirmOrdersGroupReceived.obj().toJson(writer, customScalarAdapters,
          value.confirmOrdersGroupReceived)
    }

    /**
     * The field name written in toJson must equal this entry for fromJson to read it back.
     */
    val RESPONSE_NAMES: List<String> = listOf("confirmOrdersGroupReceived")
  }

  object ConfirmOrdersGroupReceived :
      Adapter<ConfirmOrderReceivedMutation.ConfirmOrdersGroupReceived> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmOrderReceivedMutation.ConfirmOrdersGroupReceived {
      var _showOrdersGroup: ConfirmOrderReceivedMutation.ShowOrdersGroup? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showOrdersGroup = ShowOrdersGroup.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If showOrdersGroup never appeared, _showOrdersGroup is still null and !! throws. The
      // exception propagates up through Data.fromJson.
      return ConfirmOrderReceivedMutation.ConfirmOrdersGroupReceived(
        showOrdersGroup = _showOrdersGroup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmOrderReceivedMutation.ConfirmOrdersGroupReceived
    ) {
      writer.name("showOrdersGroup")
      ShowOrdersGroup.obj().toJson(writer, customScalarAdapters, value.showOrdersGroup)
    }

    val RESPONSE_NAMES: List<String> = listOf("showOrdersGroup")
  }

  object ShowOrdersGroup : Adapter<ConfirmOrderReceivedMutation.ShowOrdersGroup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfirmOrderReceivedMutation.ShowOrdersGroup {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the only field this level reads. When selectName returns anything but 0, the
          // loop breaks and the value collected so far is used.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfirmOrderReceivedMutation.ShowOrdersGroup(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfirmOrderReceivedMutation.ShowOrdersGroup
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}

/*
 * Converts each viewerBannedChanged event of ViewerBannedSubscription between JSON and its model
 * classes. Data reads that field through a buffered wrapper around ViewerBannedChanged, which
 * takes __typename first. Then, for each of the two payload types that matches, it rewinds the
 * buffered object and lets that payload's adapter read it from the start. Both payload adapters
 * read a userId, a type decoded by ViewerBannedChangeTypes_ResponseAdapter, and either a sellerId
 * or a showId. Writing mirrors this: __typename, then the keys of whichever payload is non-null,
 * all inside the one object opened by the wrapper.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.ViewerBannedSubscription
import video.joinbits.type.ViewerBannedChangeTypes
import video.joinbits.type.adapter.ViewerBannedChangeTypes_ResponseAdapter

object ViewerBannedSubscription_ResponseAdapter {

  object Data : Adapter<ViewerBannedSubscription.Data> {
    /**
     * Index 0 in this list is what selectName returns for viewerBannedChanged, matching the single
     * when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewerBannedChanged")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerBannedSubscription.Data {
      var _viewerBannedChanged: ViewerBannedSubscription.ViewerBannedChanged? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the event object so the rewind() calls in
          // ViewerBannedChanged.fromJson can replay it; the same wrapper is used again in toJson.
          0 -> _viewerBannedChanged = ViewerBannedChanged.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // viewerBannedChanged is required; if the key is absent, !! throws NullPointerException.
      return ViewerBannedSubscription.Data(
        viewerBannedChanged = _viewerBannedChanged!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerBannedSubscription.Data) {
      writer.name("viewerBannedChanged")
      ViewerBannedChanged.obj(true).toJson(writer, customScalarAdapters, value.viewerBannedChanged)
    }
  }

  object OnViewerBannedFromSellerChangePayload : Adapter<ViewerBannedSubscription.OnViewerBannedFromSellerChangePayload> {
    /**
     * Order matters: positions 0, 1 and 2 map to the when branches in fromJson and match the key
     * order written by toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("sellerId", "userId", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerBannedSubscription.OnViewerBannedFromSellerChangePayload {
      var _sellerId: String? = null
      var _userId: String? = null
      var _type: ViewerBannedChangeTypes? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sellerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // type is decoded into the ViewerBannedChangeTypes enum by its own adapter instead of
          // being kept as a string.
          2 -> _type = ViewerBannedChangeTypes_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Every field is required; one missing from the JSON makes its !! throw
      // NullPointerException.
      return ViewerBannedSubscription.OnViewerBannedFromSellerChangePayload(
        sellerId = _sellerId!!,
        userId = _userId!!,
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerBannedSubscription.OnViewerBannedFromSellerChangePayload) {
      writer.name("sellerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sellerId)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("type")
      ViewerBannedChangeTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object OnViewerBannedFromShowChangePayload : Adapter<ViewerBannedSubscription.OnViewerBannedFromShowChangePayload> {
    /**
     * Same layout as the seller payload, with showId in place of sellerId; indexes 0 to 2 drive
     * the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("showId", "userId", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerBannedSubscription.OnViewerBannedFromShowChangePayload {
      var _showId: String? = null
      var _userId: String? = null
      var _type: ViewerBannedChangeTypes? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _showId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = ViewerBannedChangeTypes_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // As with the seller payload, all three keys must be present or !! throws
      // NullPointerException.
      return ViewerBannedSubscription.OnViewerBannedFromShowChangePayload(
        showId = _showId!!,
        userId = _userId!!,
        type = _type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerBannedSubscription.OnViewerBannedFromShowChangePayload) {
      writer.name("showId")
      StringAdapter.toJson(writer, customScalarAdapters, value.showId)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("type")
      ViewerBannedChangeTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object ViewerBannedChanged : Adapter<ViewerBannedSubscription.ViewerBannedChanged> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerBannedSubscription.ViewerBannedChanged {
      var _onViewerBannedFromShowChangePayload: ViewerBannedSubscription.OnViewerBannedFromShowChangePayload? = null

      var __typename: String? = null

      // Only __typename is taken in this first pass, and any other result from selectName stops
      // it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No payload type can be chosen without __typename, so its absence throws
      // IllegalStateException with this message.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      var _onViewerBannedFromSellerChangePayload: ViewerBannedSubscription.OnViewerBannedFromSellerChangePayload? = null

      // The reader is rewound so each matching fragment adapter reads the whole object again
      if (possibleTypes("ViewerBannedFromSellerChangePayload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onViewerBannedFromSellerChangePayload = OnViewerBannedFromSellerChangePayload.fromJson(reader, customScalarAdapters)
      }

      // Example: __typename "ViewerBannedFromShowChangePayload" fails the seller test and passes
      // this one, so only onViewerBannedFromShowChangePayload is filled with showId, userId and
      // type; a typename matching neither returns just __typename with both payloads null.
      if (possibleTypes("ViewerBannedFromShowChangePayload").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onViewerBannedFromShowChangePayload = OnViewerBannedFromShowChangePayload.fromJson(reader, customScalarAdapters)
      }

      return ViewerBannedSubscription.ViewerBannedChanged(
        __typename, _onViewerBannedFromSellerChangePayload, _onViewerBannedFromShowChangePayload
      )
    }

    /**
     * This is called inside the object opened by the obj(true) wrapper in Data, so there is no
     * beginObject here; each non-null payload appends its sellerId or showId, userId and type keys
     * after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ViewerBannedSubscription.ViewerBannedChanged) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onViewerBannedFromSellerChangePayload != null) {
        OnViewerBannedFromSellerChangePayload.toJson(writer, customScalarAdapters, value.onViewerBannedFromSellerChangePayload)
      }

      if (value.onViewerBannedFromShowChangePayload != null) {
        OnViewerBannedFromShowChangePayload.toJson(writer, customScalarAdapters, value.onViewerBannedFromShowChangePayload)
      }

    }
  }
}

/*
 * Parses and writes the JSON payload of a subscription that reports whether the viewer is blocked
 * from commenting in a show. Data.fromJson reads the top-level field and hands the nested object
 * to the inner adapter through obj(), which opens and closes that JSON object around the inner
 * adapter's read or write. Both readers loop over selectName until it returns anything other than
 * 0, so a repeated key overwrites the earlier value. Each required field is forced non-null with
 * !!, so a payload that lacks one throws instead of producing a partial result.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ViewerBlockedFromCommentingSubscription

object ViewerBlockedFromCommentingSubscription_ResponseAdapter {
  
  object ViewerBlockedFromCommentingInShowChanged :
      Adapter<ViewerBlockedFromCommentingSubscription.ViewerBlockedFromCommentingInShowChanged> {
    /**
     * The position of each name in this list is the index that selectName returns, and the when
     * branch matches on it, so the two must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("isBlocked")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerBlockedFromCommentingSubscription.ViewerBlockedFromCommentingInShowChanged {
      var isBlocked: Boolean? = null
      // For {"isBlocked": true}, selectName first returns 0 and true is stored. The next call
      // returns a non-zero value and the loop breaks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // If "isBlocked" never matched, the variable is still null and !! throws a
      // NullPointerException.
      return ViewerBlockedFromCommentingSubscription.ViewerBlockedFromCommentingInShowChanged(
          isBlocked = isBlocked!!,
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerBlockedFromCommentingSubscription.ViewerBlockedFromCommentingInShowChanged,
    ) {
      // Only the name and value are written. Opening and closing the enclosing object is left to
      // the caller, here the obj() wrapper used by Data.
      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
    }
  }
  
  object Data : Adapter<ViewerBlockedFromCommentingSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewerBlockedFromCommentingInShowChanged")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewerBlockedFromCommentingSubscription.Data {
      var viewerBlockedFromCommentingInShowChanged:
          ViewerBlockedFromCommentingSubscription.ViewerBlockedFromCommentingInShowChanged? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the inner adapter read inside its own nested JSON object, so the inner
          // adapter sees only that object's fields.
          0 ->
              viewerBlockedFromCommentingInShowChanged =
                  ViewerBlockedFromCommentingInShowChanged.obj().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // A response without the nested field fails here with a NullPointerException rather than
      // producing a Data value.
      return ViewerBlockedFromCommentingSubscription.Data(
          viewerBlockedFromCommentingInShowChanged =
          viewerBlockedFromCommentingInShowChanged!!
          ,
      )
    }
    
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewerBlockedFromCommentingSubscription.Data,
    ) {
      writer.name("viewerBlockedFromCommentingInShowChanged")
      // The nested value is written through obj() so that it appears as an object under the name
      // written just above.
      ViewerBlockedFromCommentingInShowChanged.obj().toJson(writer,
          customScalarAdapters, value.viewerBlockedFromCommentingInShowChanged)
    }
  }
}

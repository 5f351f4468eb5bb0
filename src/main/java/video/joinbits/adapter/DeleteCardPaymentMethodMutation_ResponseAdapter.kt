/*
 * Parses and writes the response of DeleteCardPaymentMethodMutation, whose Data carries
 * removeViewerCardPaymentMethod, an object that holds the boolean ok. Data handles the top level
 * and reaches RemoveViewerCardPaymentMethod through obj(), which deals with the object boundaries
 * while the inner adapter handles only the ok field. Both fromJson methods require their field and
 * throw at !! if it was absent.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.DeleteCardPaymentMethodMutation

public object DeleteCardPaymentMethodMutation_ResponseAdapter {
  public object Data : Adapter<DeleteCardPaymentMethodMutation.Data> {
    /**
     * With one name in this list, selectName can match only index 0, and the loop treats every
     * other result as the signal to stop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("removeViewerCardPaymentMethod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCardPaymentMethodMutation.Data {
      var _removeViewerCardPaymentMethod: DeleteCardPaymentMethodMutation.RemoveViewerCardPaymentMethod? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeViewerCardPaymentMethod = RemoveViewerCardPaymentMethod.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For input such as {"removeViewerCardPaymentMethod":{"ok":true}}, the loop stores one
      // value, stops on the next selectName call, and the value is wrapped here.
      return DeleteCardPaymentMethodMutation.Data(
        removeViewerCardPaymentMethod = _removeViewerCardPaymentMethod!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteCardPaymentMethodMutation.Data
    ) {
      writer.name("removeViewerCardPaymentMethod")
      RemoveViewerCardPaymentMethod.obj().toJson(writer, customScalarAdapters, value.removeViewerCardPaymentMethod)
    }
  }

  public object RemoveViewerCardPaymentMethod :
      Adapter<DeleteCardPaymentMethodMutation.RemoveViewerCardPaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf("ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCardPaymentMethodMutation.RemoveViewerCardPaymentMethod {
      // Starts as null so a missing ok key can be detected, and the !! below turns that case into
      // an exception.
      var _ok: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteCardPaymentMethodMutation.RemoveViewerCardPaymentMethod(
        ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteCardPaymentMethodMutation.RemoveViewerCardPaymentMethod
    ) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}

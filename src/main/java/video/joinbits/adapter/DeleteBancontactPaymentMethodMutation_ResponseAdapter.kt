/*
 * Converts the DeleteBancontactPaymentMethodMutation response between JSON and its Data class,
 * which wraps removeViewerBancontactPaymentMethod, an object carrying one boolean, ok. The outer
 * adapter delegates the nested object to RemoveViewerBancontactPaymentMethod wrapped by obj(), so
 * reading and writing both pass from Data into the nested adapter. If either field is missing from
 * the input, fromJson throws at its !!.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.DeleteBancontactPaymentMethodMutation

public object DeleteBancontactPaymentMethodMutation_ResponseAdapter {
  public object Data : Adapter<DeleteBancontactPaymentMethodMutation.Data> {
    /**
     * The when below handles only index 0, so this list and that branch must be changed together
     * if a field is added.
     */
    public val RESPONSE_NAMES: List<String> = listOf("removeViewerBancontactPaymentMethod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBancontactPaymentMethodMutation.Data {
      var _removeViewerBancontactPaymentMethod: DeleteBancontactPaymentMethodMutation.RemoveViewerBancontactPaymentMethod? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Duplicate keys are not rejected: each match overwrites the variable, so the last
          // occurrence wins.
          0 -> _removeViewerBancontactPaymentMethod = RemoveViewerBancontactPaymentMethod.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteBancontactPaymentMethodMutation.Data(
        removeViewerBancontactPaymentMethod = _removeViewerBancontactPaymentMethod!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteBancontactPaymentMethodMutation.Data
    ) {
      writer.name("removeViewerBancontactPaymentMethod")
      RemoveViewerBancontactPaymentMethod.obj().toJson(writer, customScalarAdapters, value.removeViewerBancontactPaymentMethod)
    }
  }

  /**
   * This adapter handles only the fields inside the object. obj() at the call site handles
   * the object boundaries.
   */
  public object RemoveViewerBancontactPaymentMethod :
      Adapter<DeleteBancontactPaymentMethodMutation.RemoveViewerBancontactPaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf("ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBancontactPaymentMethodMutation.RemoveViewerBancontactPaymentMethod {
      var _ok: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object holds no ok key, _ok is still null here and !! throws a
      // NullPointerException.
      return DeleteBancontactPaymentMethodMutation.RemoveViewerBancontactPaymentMethod(
        ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteBancontactPaymentMethodMutation.RemoveViewerBancontactPaymentMethod
    ) {
      // ok is written as a JSON boolean. With only one field there is no field order to keep.
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}

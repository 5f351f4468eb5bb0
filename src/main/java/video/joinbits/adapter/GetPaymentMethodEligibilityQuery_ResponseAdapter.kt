/*
 * Parses and writes the JSON response of the payment method eligibility query. Data reads a
 * nullable viewer object through Viewer, which holds four required eligibility flags.
 * Viewer.fromJson collects each flag into a nullable local as its key appears and builds the
 * result only after the loop. As a result, keys may come in any order, but every flag must be
 * present.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.GetPaymentMethodEligibilityQuery

object GetPaymentMethodEligibilityQuery_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<GetPaymentMethodEligibilityQuery.Data> {
    /**
     * A missing viewer key leaves the result's viewer null; the loop stops at the first index that
     * has no branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodEligibilityQuery.Data {
      var _viewer: GetPaymentMethodEligibilityQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPaymentMethodEligibilityQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * No object braces are written here, so the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodEligibilityQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "viewer"
    )
  }

  object Viewer : com.apollographql.apollo3.api.Adapter<GetPaymentMethodEligibilityQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodEligibilityQuery.Viewer {
      // These locals start null so that the constructor call can detect any flag that never
      // arrived.
      var _isPaypalEligible: Boolean? = null
      var _isBancontactEligible: Boolean? = null
      var _isPaypalRecurringPaymentEligible: Boolean? = null
      var _isGooglePayEligible: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is not wrapped in nullable(), so each flag must be a JSON boolean, not
          // null.
          0 -> _isPaypalEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBancontactEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isPaypalRecurringPaymentEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isGooglePayEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are checked in order, and each !! throws NullPointerException if its flag was
      // absent. For example, a viewer with only isPaypalEligible and isGooglePayEligible fails at
      // isBancontactEligible.
      return GetPaymentMethodEligibilityQuery.Viewer(
        isPaypalEligible = _isPaypalEligible!!,
        isBancontactEligible = _isBancontactEligible!!,
        isPaypalRecurringPaymentEligible = _isPaypalRecurringPaymentEligible!!,
        isGooglePayEligible = _isGooglePayEligible!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodEligibilityQuery.Viewer) {
      writer.name("isPaypalEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaypalEligible)
      writer.name("isBancontactEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBancontactEligible)
      writer.name("isPaypalRecurringPaymentEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaypalRecurringPaymentEligible)
      writer.name("isGooglePayEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGooglePayEligible)
    }

    /**
     * Indices 0 to 3 must match the when branches in fromJson; toJson writes the same names in the
     * same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "isPaypalEligible",
      "isBancontactEligible",
      "isPaypalRecurringPaymentEligible",
      "isGooglePayEligible"
    )
  }
}

/*
 * Converts the JSON response of GetIdealPaymentMethodQuery into its Kotlin data classes and back,
 * with one adapter object per level of nesting. Data reads "viewer" through Viewer, and Viewer
 * reads "paymentMethodIdeal" through PaymentMethodIdeal, so parsing descends from the root object
 * to the leaf strings. Each outer call wraps the inner adapter with obj() to open and close the
 * nested JSON object, and with nullable() so a JSON null becomes a null property. The adapters
 * keep no mutable state: each fromJson collects fields in locals and builds the result once the
 * reader reports no further known names.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.GetIdealPaymentMethodQuery

object GetIdealPaymentMethodQuery_ResponseAdapter {
  object PaymentMethodIdeal : Adapter<GetIdealPaymentMethodQuery.PaymentMethodIdeal> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIdealPaymentMethodQuery.PaymentMethodIdeal {
      // Fields arrive in whatever order the JSON has them, so each is held here until the loop
      // ends; id and bank are required, so the !! below throws if either never appeared, while
      // email and name may stay null.
      var _id: String? = null
      var _bank: String? = null
      var _email: String? = null
      var _name: String? = null
      loop@ while (true) {
        // selectName returns the index of the next key found in RESPONSE_NAMES, so 2 means
        // "email"; unknown keys are skipped, and any other result means the object has ended,
        // which breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bank = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetIdealPaymentMethodQuery.PaymentMethodIdeal(
        id = _id!!,
        bank = _bank!!,
        email = _email,
        name = _name
      )
    }

    /**
     * Writes all four fields in RESPONSE_NAMES order; a null email or name is written as JSON null
     * rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIdealPaymentMethodQuery.PaymentMethodIdeal) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("bank")
      StringAdapter.toJson(writer, customScalarAdapters, value.bank)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * The positions in this list are the indices matched in fromJson, so reordering it without
     * changing the when branches would store values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "bank",
      "email",
      "name",
    )
  }

  object Viewer : Adapter<GetIdealPaymentMethodQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIdealPaymentMethodQuery.Viewer {
      var _paymentMethodIdeal: GetIdealPaymentMethodQuery.PaymentMethodIdeal? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() steps into the nested object and nullable() maps a JSON null to null, so a
          // viewer with no iDEAL method parses as paymentMethodIdeal = null.
          0 -> _paymentMethodIdeal =
              PaymentMethodIdeal.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return GetIdealPaymentMethodQuery.Viewer(
        paymentMethodIdeal = _paymentMethodIdeal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIdealPaymentMethodQuery.Viewer) {
      writer.name("paymentMethodIdeal")
      PaymentMethodIdeal.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentMethodIdeal)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "paymentMethodIdeal",
    )
  }

  object Data : Adapter<GetIdealPaymentMethodQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetIdealPaymentMethodQuery.Data {
      var _viewer: GetIdealPaymentMethodQuery.Viewer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // viewer has no !!, so a missing or null viewer yields Data(viewer = null) instead of
      // throwing.
      return GetIdealPaymentMethodQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetIdealPaymentMethodQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "viewer",
    )
  }
}

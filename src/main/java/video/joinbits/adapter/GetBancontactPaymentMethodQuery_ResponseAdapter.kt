/*
 * Converts the JSON response of the Bancontact payment-method query to and from its Kotlin model,
 * with one nested adapter per object level. Data reads the viewer object through Viewer, which
 * reads paymentMethodBancontact through PaymentMethodBancontact, which reads three strings. Each
 * nested level is wrapped with obj() to open and close its JSON object, and with nullable() so
 * that a JSON null becomes a null property. Writing follows the same path and emits the fields in
 * the same order.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "DEPRECATION")

package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.GetBancontactPaymentMethodQuery

object GetBancontactPaymentMethodQuery_ResponseAdapter {
  object Data : Adapter<GetBancontactPaymentMethodQuery.Data> {
    /**
     * These are the field names this level understands. selectName returns a position in this
     * list, so the when-branch numbers below depend on the list's order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBancontactPaymentMethodQuery.Data {
      var viewer: GetBancontactPaymentMethodQuery.Viewer? = null

      // Loops until selectName gives anything other than a listed index. A repeated key overwrites
      // viewer with the later value, and a missing key leaves it null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBancontactPaymentMethodQuery.Data(
          viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBancontactPaymentMethodQuery.Data
    ) {
      // Only the property name is written here. The surrounding braces come from the obj() wrapper
      // used by the caller, and nullable() writes a JSON null when viewer is null.
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters,
          value.viewer)
    }
  }

  object Viewer : Adapter<GetBancontactPaymentMethodQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "paymentMethodBancontact"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBancontactPaymentMethodQuery.Viewer {
      var paymentMethodBancontact: GetBancontactPaymentMethodQuery.PaymentMethodBancontact? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Bancontact object may be JSON null, in which case Viewer is built with a null
          // paymentMethodBancontact.
          0 -> paymentMethodBancontact = PaymentMethodBancontact.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetBancontactPaymentMethodQuery.Viewer(
          paymentMethodBancontact = paymentMethodBancontact
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBancontactPaymentMethodQuery.Viewer
    ) {
      writer.name("paymentMethodBancontact")
      PaymentMethodBancontact.obj().nullable().toJson(writer,
          customScalarAdapters, value.paymentMethodBancontact)
    }
  }

  object PaymentMethodBancontact : Adapter<GetBancontactPaymentMethodQuery.PaymentMethodBancontact>
      {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "email"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBancontactPaymentMethodQuery.PaymentMethodBancontact {
      // All three start as null so that the !! checks below can tell which fields were seen. The
      // order of arrival does not matter because selectName maps each name to its index; for
      // example, "email" gives 2 and lands in the third branch.
      var id: String? = null
      var name: String? = null
      var email: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, name and email are all required. If any of them was absent from the object, its !!
      // throws a NullPointerException and no partial model is built.
      return GetBancontactPaymentMethodQuery.PaymentMethodBancontact(
          id = id!!,
          name = name!!,
          email = email!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBancontactPaymentMethodQuery.PaymentMethodBancontact
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}

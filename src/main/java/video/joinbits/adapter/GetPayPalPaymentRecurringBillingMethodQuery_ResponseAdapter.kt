/*
 * Maps the JSON response of the PayPal recurring-payment query onto nested Kotlin objects and
 * serializes them back. Data hands the viewer field to Viewer, which hands
 * paymentMethodPaypalRecurringPayment to PaymentMethodPaypalRecurringPayment. Both links are
 * wrapped in obj() and nullable(), so a JSON null or a missing key at those levels becomes a null
 * property. The innermost adapter carries two required strings and one optional DateTime. In every
 * adapter, the RESPONSE_NAMES positions must stay aligned with the indices in the when branches of
 * fromJson.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.GetPayPalPaymentRecurringBillingMethodQuery
import video.joinbits.core.network.graphql.DateTimeAdapter

object GetPayPalPaymentRecurringBillingMethodQuery_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<GetPayPalPaymentRecurringBillingMethodQuery.Data> {
    /**
     * Loops over keys until selectName returns an index without a branch. If viewer is absent, the
     * result is Data with a null viewer rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayPalPaymentRecurringBillingMethodQuery.Data {
      var _viewer: GetPayPalPaymentRecurringBillingMethodQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPayPalPaymentRecurringBillingMethodQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * Emits the field name and value without opening an object itself, so the writer must already
     * be inside an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayPalPaymentRecurringBillingMethodQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "viewer"
    )
  }

  object Viewer : com.apollographql.apollo3.api.Adapter<GetPayPalPaymentRecurringBillingMethodQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayPalPaymentRecurringBillingMethodQuery.Viewer {
      var _paymentMethodPaypalRecurringPayment: GetPayPalPaymentRecurringBillingMethodQuery.PaymentMethodPaypalRecurringPayment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper opens and closes the nested JSON object around the inner adapter's
          // field loop.
          0 -> _paymentMethodPaypalRecurringPayment = PaymentMethodPaypalRecurringPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPayPalPaymentRecurringBillingMethodQuery.Viewer(
        paymentMethodPaypalRecurringPayment = _paymentMethodPaypalRecurringPayment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayPalPaymentRecurringBillingMethodQuery.Viewer) {
      writer.name("paymentMethodPaypalRecurringPayment")
      PaymentMethodPaypalRecurringPayment.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethodPaypalRecurringPayment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "paymentMethodPaypalRecurringPayment"
    )
  }

  object PaymentMethodPaypalRecurringPayment : com.apollographql.apollo3.api.Adapter<GetPayPalPaymentRecurringBillingMethodQuery.PaymentMethodPaypalRecurringPayment> {
    /**
     * Both strings are mandatory: each !! in the constructor throws NullPointerException when its
     * key was never read, whereas preAuthorizationExpireAt may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayPalPaymentRecurringBillingMethodQuery.PaymentMethodPaypalRecurringPayment {
      var _id: String? = null
      var _stripePaymentMethodId: String? = null
      var _preAuthorizationExpireAt: DateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Key order in the JSON does not matter. If stripePaymentMethodId arrives before id,
          // selectName returns 1 first and 0 later, and both variables still end up filled.
          1 -> _stripePaymentMethodId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _preAuthorizationExpireAt = DateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPayPalPaymentRecurringBillingMethodQuery.PaymentMethodPaypalRecurringPayment(
        id = _id!!,
        stripePaymentMethodId = _stripePaymentMethodId!!,
        preAuthorizationExpireAt = _preAuthorizationExpireAt
      )
    }

    /**
     * Writes the three fields in list order. A null preAuthorizationExpireAt is written as a JSON
     * null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayPalPaymentRecurringBillingMethodQuery.PaymentMethodPaypalRecurringPayment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("stripePaymentMethodId")
      StringAdapter.toJson(writer, customScalarAdapters, value.stripePaymentMethodId)
      writer.name("preAuthorizationExpireAt")
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.preAuthorizationExpireAt)
    }

    /**
     * Index 2 here corresponds to the preAuthorizationExpireAt branch. Appending a name needs a
     * matching new branch; otherwise selectName returns 3, which falls into the else and stops
     * parsing early.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "stripePaymentMethodId",
      "preAuthorizationExpireAt"
    )
  }
}

/*
 * Converts the JSON response of the PayPal payment method query into nested Kotlin objects and
 * back. Data reads the viewer field through Viewer, which reads paymentMethodPaypal through
 * PaymentMethodPaypal. Both links are wrapped in obj() and nullable(), so a JSON null at either
 * level becomes a null property rather than an error. Each adapter matches incoming keys against
 * its RESPONSE_NAMES list, whose positions must line up with the indices in its when branches.
 * toJson walks the same chain, writing field names in list order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.GetPayPalPaymentMethodQuery
import video.joinbits.core.network.graphql.DateTimeAdapter

object GetPayPalPaymentMethodQuery_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<GetPayPalPaymentMethodQuery.Data> {
    /**
     * Reads keys until selectName gives an index with no branch, which ends the loop. A response
     * lacking viewer leaves _viewer null, and a repeated viewer key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayPalPaymentMethodQuery.Data {
      var _viewer: GetPayPalPaymentMethodQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPayPalPaymentMethodQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * Writes only the name and value, with no enclosing object braces, so the caller must already
     * have opened the JSON object; the nested Viewer gets its braces from the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayPalPaymentMethodQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "viewer"
    )
  }

  object Viewer : com.apollographql.apollo3.api.Adapter<GetPayPalPaymentMethodQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayPalPaymentMethodQuery.Viewer {
      var _paymentMethodPaypal: GetPayPalPaymentMethodQuery.PaymentMethodPaypal? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentMethodPaypal = PaymentMethodPaypal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPayPalPaymentMethodQuery.Viewer(
        paymentMethodPaypal = _paymentMethodPaypal
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayPalPaymentMethodQuery.Viewer) {
      writer.name("paymentMethodPaypal")
      PaymentMethodPaypal.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethodPaypal)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "paymentMethodPaypal"
    )
  }

  object PaymentMethodPaypal : com.apollographql.apollo3.api.Adapter<GetPayPalPaymentMethodQuery.PaymentMethodPaypal> {
    /**
     * id is required: if its key never arrives, _id stays null and the !! below throws
     * NullPointerException, while a missing preAuthorizationExpireAt simply stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPayPalPaymentMethodQuery.PaymentMethodPaypal {
      var _id: String? = null
      var _preAuthorizationExpireAt: DateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used without nullable(), so an explicit JSON null for id is not
          // accepted here.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass through as a null DateTime instead of reaching
          // DateTimeAdapter.
          1 -> _preAuthorizationExpireAt = DateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPayPalPaymentMethodQuery.PaymentMethodPaypal(
        id = _id!!,
        preAuthorizationExpireAt = _preAuthorizationExpireAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayPalPaymentMethodQuery.PaymentMethodPaypal) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("preAuthorizationExpireAt")
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.preAuthorizationExpireAt)
    }

    /**
     * Positions map to the when branches: selectName returning 0 fills _id and 1 fills
     * _preAuthorizationExpireAt, so reordering this list without the branches swaps which variable
     * each key lands in.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "preAuthorizationExpireAt"
    )
  }
}

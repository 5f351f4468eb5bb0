/*
 * Converts the JSON response of the card payment-method query to and from its Kotlin model through
 * three nested adapters: Data reads viewer, Viewer reads paymentMethodCard, and PaymentMethodCard
 * reads the card's fields. The two outer objects are wrapped with obj().nullable(), so either one
 * may be JSON null and then maps to a null property. Card fields use the library's String and
 * Boolean adapters, plus the project's DateTimeAdapter, which turns the pre-authorization expiry
 * into a Joda DateTime. Writing emits the same names in the same order as RESPONSE_NAMES.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "DEPRECATION")

package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.GetCardPaymentMethodQuery
import video.joinbits.core.network.graphql.DateTimeAdapter

object GetCardPaymentMethodQuery_ResponseAdapter {
  object Data : Adapter<GetCardPaymentMethodQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardPaymentMethodQuery.Data {
      var viewer: GetCardPaymentMethodQuery.Viewer? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Viewer.fromJson, and nullable()
          // returns null for a JSON null without calling it.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCardPaymentMethodQuery.Data(
          viewer = viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardPaymentMethodQuery.Data
    ) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters,
          value.viewer)
    }
  }

  object Viewer : Adapter<GetCardPaymentMethodQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf(
        "paymentMethodCard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardPaymentMethodQuery.Viewer {
      var paymentMethodCard: GetCardPaymentMethodQuery.PaymentMethodCard? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null card is allowed; the Viewer then carries a null paymentMethodCard.
          0 -> paymentMethodCard = PaymentMethodCard.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCardPaymentMethodQuery.Viewer(
          paymentMethodCard = paymentMethodCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardPaymentMethodQuery.Viewer
    ) {
      writer.name("paymentMethodCard")
      PaymentMethodCard.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentMethodCard)
    }
  }

  object PaymentMethodCard : Adapter<GetCardPaymentMethodQuery.PaymentMethodCard> {
    /**
     * The position of each name is its branch number in fromJson. For example,
     * "preAuthorizationExpireAt" is 3 and "isGooglePay" is 4, so reordering this list without
     * changing the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "brand",
        "last4",
        "preAuthorizationExpireAt",
        "isGooglePay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardPaymentMethodQuery.PaymentMethodCard {
      var id: String? = null
      var brand: String? = null
      var last4: String? = null
      var preAuthorizationExpireAt: DateTime? = null
      // This is Boolean? rather than Boolean so that an absent isGooglePay is still null at the
      // end and is caught by the !! below.
      var isGooglePay: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brand = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> last4 = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only this field goes through nullable(), so a JSON null expiry is accepted and kept as
          // null.
          3 -> preAuthorizationExpireAt = DateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> isGooglePay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, brand, last4 and isGooglePay must all have been read, or !! throws.
      // preAuthorizationExpireAt is passed on as it stands. For example, an object with id, brand,
      // last4 and isGooglePay but no expiry key yields a card with a null expiry, while an object
      // missing last4 fails.
      return GetCardPaymentMethodQuery.PaymentMethodCard(
          id = id!!,
          brand = brand!!,
          last4 = last4!!,
          preAuthorizationExpireAt = preAuthorizationExpireAt,
          isGooglePay = isGooglePay!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCardPaymentMethodQuery.PaymentMethodCard
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("brand")
      StringAdapter.toJson(writer, customScalarAdapters, value.brand)

      writer.name("last4")
      StringAdapter.toJson(writer, customScalarAdapters, value.last4)

      writer.name("preAuthorizationExpireAt")
      // Writes a JSON null when the expiry is null, mirroring how the field is read.
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.preAuthorizationExpireAt)

      writer.name("isGooglePay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGooglePay)
    }
  }
}

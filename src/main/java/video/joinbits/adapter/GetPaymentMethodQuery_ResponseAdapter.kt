/*
 * Converts the JSON response of GetPaymentMethodQuery into its Kotlin model classes and back, with
 * one adapter object per nested type. Data reads the optional viewer, Viewer reads up to five
 * optional payment method objects, and each payment method adapter reads its scalar fields with
 * the built-in String and Boolean adapters or with DateTimeAdapter. Nested objects are always
 * reached through obj().nullable(), so that wrapper opens and closes the JSON object and turns a
 * JSON null into a Kotlin null before the inner adapter runs. fromJson accepts names in any order,
 * while toJson writes them in a fixed order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime
import video.joinbits.GetPaymentMethodQuery
import video.joinbits.core.network.graphql.DateTimeAdapter

/**
 * Holds no state of its own; each nested object pairs a RESPONSE_NAMES list with a fromJson that
 * indexes into it and a toJson that writes the same names.
 */
public object GetPaymentMethodQuery_ResponseAdapter {
  public object Data : Adapter<GetPaymentMethodQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.Data {
      // Starts null so that an absent or JSON-null viewer yields Data(viewer = null) rather than
      // an error.
      var _viewer: GetPaymentMethodQuery.Viewer? = null
      while (true) {
        // selectName skips names that are not in the list and returns -1 once the object has no
        // more names, which sends control to the else branch and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPaymentMethodQuery.Data(
        viewer = _viewer
      )
    }

    /**
     * Writes only the name and its value; the enclosing braces come from the obj() wrapper or from
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetPaymentMethodQuery.Viewer> {
    /**
     * Indexes 0 to 4 here must match the five when branches below; reordering one without the
     * other stores values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "paymentMethodBancontact",
      "paymentMethodPaypal",
      "paymentMethodCard",
      "paymentMethodPaypalRecurringPayment",
      "paymentMethodIdeal"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.Viewer {
      var _paymentMethodBancontact: GetPaymentMethodQuery.PaymentMethodBancontact? = null
      var _paymentMethodPaypal: GetPaymentMethodQuery.PaymentMethodPaypal? = null
      var _paymentMethodCard: GetPaymentMethodQuery.PaymentMethodCard? = null
      var _paymentMethodPaypalRecurringPayment: GetPaymentMethodQuery.PaymentMethodPaypalRecurringPayment? = null
      var _paymentMethodIdeal: GetPaymentMethodQuery.PaymentMethodIdeal? = null
      // Each case stores into its own local, so the response may list the five fields in any
      // order, and a repeated name overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentMethodBancontact = PaymentMethodBancontact.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _paymentMethodPaypal = PaymentMethodPaypal.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _paymentMethodCard = PaymentMethodCard.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _paymentMethodPaypalRecurringPayment = PaymentMethodPaypalRecurringPayment.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _paymentMethodIdeal = PaymentMethodIdeal.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields that never appeared stay null; for example, a viewer holding only paymentMethodCard
      // yields a Viewer with four null methods.
      return GetPaymentMethodQuery.Viewer(
        paymentMethodBancontact = _paymentMethodBancontact,
        paymentMethodPaypal = _paymentMethodPaypal,
        paymentMethodCard = _paymentMethodCard,
        paymentMethodPaypalRecurringPayment = _paymentMethodPaypalRecurringPayment,
        paymentMethodIdeal = _paymentMethodIdeal
      )
    }

    /**
     * Always writes all five names and emits JSON null for absent methods, so a fromJson followed
     * by toJson also outputs keys that were missing from the input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.Viewer) {
      writer.name("paymentMethodBancontact")
      PaymentMethodBancontact.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethodBancontact)

      writer.name("paymentMethodPaypal")
      PaymentMethodPaypal.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethodPaypal)

      writer.name("paymentMethodCard")
      PaymentMethodCard.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethodCard)

      writer.name("paymentMethodPaypalRecurringPayment")
      PaymentMethodPaypalRecurringPayment.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethodPaypalRecurringPayment)

      writer.name("paymentMethodIdeal")
      PaymentMethodIdeal.obj().nullable().toJson(writer, customScalarAdapters, value.paymentMethodIdeal)
    }
  }

  public object PaymentMethodIdeal : Adapter<GetPaymentMethodQuery.PaymentMethodIdeal> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "bank",
      "email",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.PaymentMethodIdeal {
      var _id: String? = null
      var _bank: String? = null
      var _email: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and bank use StringAdapter, which expects a JSON string, while email and name use
          // NullableStringAdapter, so a JSON null there is kept as null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bank = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its field never appeared; for example,
      // {"bank":"x","email":null} fails on id, while a missing email or name is accepted.
      return GetPaymentMethodQuery.PaymentMethodIdeal(
        id = _id!!,
        bank = _bank!!,
        email = _email,
        name = _name
      )
    }

    /**
     * Writes the four fields in list order, with null email or name emitted as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.PaymentMethodIdeal) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("bank")
      StringAdapter.toJson(writer, customScalarAdapters, value.bank)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object PaymentMethodPaypalRecurringPayment : Adapter<GetPaymentMethodQuery.PaymentMethodPaypalRecurringPayment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "stripePaymentMethodId",
      "preAuthorizationExpireAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.PaymentMethodPaypalRecurringPayment {
      var _id: String? = null
      var _stripePaymentMethodId: String? = null
      var _preAuthorizationExpireAt: DateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stripePaymentMethodId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling DateTimeAdapter; any other
          // value is handed to DateTimeAdapter to build the DateTime.
          2 -> _preAuthorizationExpireAt = DateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and stripePaymentMethodId are required, and preAuthorizationExpireAt may be missing or
      // null.
      return GetPaymentMethodQuery.PaymentMethodPaypalRecurringPayment(
        id = _id!!,
        stripePaymentMethodId = _stripePaymentMethodId!!,
        preAuthorizationExpireAt = _preAuthorizationExpireAt
      )
    }

    /**
     * Mirrors fromJson, and the date goes back out through the same nullable DateTimeAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.PaymentMethodPaypalRecurringPayment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("stripePaymentMethodId")
      StringAdapter.toJson(writer, customScalarAdapters, value.stripePaymentMethodId)

      writer.name("preAuthorizationExpireAt")
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.preAuthorizationExpireAt)
    }
  }

  public object PaymentMethodCard : Adapter<GetPaymentMethodQuery.PaymentMethodCard> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "brand",
      "last4",
      "preAuthorizationExpireAt",
      "isGooglePay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.PaymentMethodCard {
      var _id: String? = null
      var _brand: String? = null
      var _last4: String? = null
      var _preAuthorizationExpireAt: DateTime? = null
      var _isGooglePay: Boolean? = null
      while (true) {
        // Only preAuthorizationExpireAt is wrapped in nullable(); the string and boolean fields
        // must hold real values.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _brand = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last4 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _preAuthorizationExpireAt = DateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads a JSON boolean and has no nullable wrapper, so a JSON null here
          // raises an error during reading instead of becoming null.
          4 -> _isGooglePay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four of the five fields are required; for example, a card object without isGooglePay fails
      // at its !! even when id, brand and last4 are present.
      return GetPaymentMethodQuery.PaymentMethodCard(
        id = _id!!,
        brand = _brand!!,
        last4 = _last4!!,
        preAuthorizationExpireAt = _preAuthorizationExpireAt,
        isGooglePay = _isGooglePay!!
      )
    }

    /**
     * Emits all five fields in list order, so isGooglePay is always written as true or false.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.PaymentMethodCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("brand")
      StringAdapter.toJson(writer, customScalarAdapters, value.brand)

      writer.name("last4")
      StringAdapter.toJson(writer, customScalarAdapters, value.last4)

      writer.name("preAuthorizationExpireAt")
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.preAuthorizationExpireAt)

      writer.name("isGooglePay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGooglePay)
    }
  }

  public object PaymentMethodPaypal : Adapter<GetPaymentMethodQuery.PaymentMethodPaypal> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "preAuthorizationExpireAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.PaymentMethodPaypal {
      var _id: String? = null
      var _preAuthorizationExpireAt: DateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id is read with a non-null adapter; the date may be JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _preAuthorizationExpireAt = DateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id":"p1"} gives PaymentMethodPaypal(id = "p1", preAuthorizationExpireAt =
      // null), while an object lacking id throws at the !!.
      return GetPaymentMethodQuery.PaymentMethodPaypal(
        id = _id!!,
        preAuthorizationExpireAt = _preAuthorizationExpireAt
      )
    }

    /**
     * Writes id first and the nullable date second, following the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.PaymentMethodPaypal) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("preAuthorizationExpireAt")
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.preAuthorizationExpireAt)
    }
  }

  public object PaymentMethodBancontact : Adapter<GetPaymentMethodQuery.PaymentMethodBancontact> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "email"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaymentMethodQuery.PaymentMethodBancontact {
      var _id: String? = null
      var _name: String? = null
      var _email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the Ideal adapter, name and email are read with StringAdapter here, so none of
          // the three fields accepts JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required, so a Bancontact object missing any of id, name or email throws at
      // the matching !!.
      return GetPaymentMethodQuery.PaymentMethodBancontact(
        id = _id!!,
        name = _name!!,
        email = _email!!
      )
    }

    /**
     * Writes all three strings as non-null values, in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaymentMethodQuery.PaymentMethodBancontact) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}

/*
 * Turns the JSON payload of a bid pre-authorization subscription into nested
 * BidAuthorizationChangedSubscription model objects, and turns those objects back into JSON. Data
 * reads the top-level object and hands its one field to PreAuthorizationChanged, which hands the
 * payment method to PreAuthorizedPaymentMethod. That adapter reads __typename first and then,
 * depending on it, lets the PayPal or the card adapter read fields from the same object. Each
 * adapter is a stateless singleton that fills local variables in a name-matching loop and builds
 * the model only after the loop, so a missing required field fails when the model is built.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import org.joda.time.DateTime
import video.joinbits.BidAuthorizationChangedSubscription
import video.joinbits.core.network.graphql.DateTimeAdapter

public object BidAuthorizationChangedSubscription_ResponseAdapter {
  public object Data : Adapter<BidAuthorizationChangedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("preAuthorizationChanged")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BidAuthorizationChangedSubscription.Data {
      var _preAuthorizationChanged: BidAuthorizationChangedSubscription.PreAuthorizationChanged? = null

      while (true) {
        // Each pass matches the next key against RESPONSE_NAMES; index 0 is the only known field,
        // and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it opens and closes the inner JSON object
          // around PreAuthorizationChanged's own field loop.
          0 -> _preAuthorizationChanged = PreAuthorizationChanged.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without preAuthorizationChanged throws NullPointerException here instead of
      // producing a Data with a missing field.
      return BidAuthorizationChangedSubscription.Data(
        preAuthorizationChanged = _preAuthorizationChanged!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BidAuthorizationChangedSubscription.Data
    ) {
      writer.name("preAuthorizationChanged")
      PreAuthorizationChanged.obj().toJson(writer, customScalarAdapters, value.preAuthorizationChanged)
    }
  }

  public object PreAuthorizationChanged : Adapter<BidAuthorizationChangedSubscription.PreAuthorizationChanged> {
    public val RESPONSE_NAMES: List<String> = listOf("preAuthorizedPaymentMethod")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BidAuthorizationChangedSubscription.PreAuthorizationChanged {
      var _preAuthorizedPaymentMethod: BidAuthorizationChangedSubscription.PreAuthorizedPaymentMethod? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole payment method object, which lets
          // PreAuthorizedPaymentMethod rewind it and read it again for each type condition;
          // without buffering, rewind could not go back over keys already consumed.
          0 -> _preAuthorizedPaymentMethod = PreAuthorizedPaymentMethod.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BidAuthorizationChangedSubscription.PreAuthorizationChanged(
        preAuthorizedPaymentMethod = _preAuthorizedPaymentMethod!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BidAuthorizationChangedSubscription.PreAuthorizationChanged
    ) {
      writer.name("preAuthorizedPaymentMethod")
      PreAuthorizedPaymentMethod.obj(true).toJson(writer, customScalarAdapters, value.preAuthorizedPaymentMethod)
    }
  }

  public object PreAuthorizedPaymentMethod : Adapter<BidAuthorizationChangedSubscription.PreAuthorizedPaymentMethod> {
    /**
     * Only __typename is selected in the first pass; the type-specific adapters read the other
     * keys after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BidAuthorizationChangedSubscription.PreAuthorizedPaymentMethod {
      var `__typename`: String? = null
      var _onPaymentMethodPaypal: BidAuthorizationChangedSubscription.OnPaymentMethodPaypal? = null

      var _onPaymentMethodCard: BidAuthorizationChangedSubscription.OnPaymentMethodCard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> `__typename` = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type name decides which fragment adapters run, so it must be present; a payload
      // without it throws IllegalStateException before any fragment is read.
      check(`__typename` != null) {
        "__typename was not found"
      }


      // The fragment fields are read again from the start of the buffered object
      if (possibleTypes("PaymentMethodPaypal").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        // evaluate is true only when __typename names this type; for example,
        // "PaymentMethodPaypal" fills onPaymentMethodPaypal and fails the card check below, while
        // any other type name leaves both fragment fields null and still returns __typename.
        reader.rewind()
        _onPaymentMethodPaypal = OnPaymentMethodPaypal.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("PaymentMethodCard").evaluate(customScalarAdapters.adapterContext.variables(), `__typename`, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds on its own, so the card adapter always starts at the beginning of
        // the object, whether or not the branch above ran.
        reader.rewind()
        _onPaymentMethodCard = OnPaymentMethodCard.fromJson(reader, customScalarAdapters)
      }

      return BidAuthorizationChangedSubscription.PreAuthorizedPaymentMethod(
        `__typename` = `__typename`,
        onPaymentMethodPaypal = _onPaymentMethodPaypal,
        onPaymentMethodCard = _onPaymentMethodCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BidAuthorizationChangedSubscription.PreAuthorizedPaymentMethod
    ) {
      // The fragment adapters below append their fields to this same JSON object rather than to
      // nested ones, which mirrors how fromJson read them from a single object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

      // Only non-null fragments are written, so a payment method of an unmatched type is written
      // with just __typename.
      if (value.onPaymentMethodPaypal != null) {
        OnPaymentMethodPaypal.toJson(writer, customScalarAdapters, value.onPaymentMethodPaypal)
      }
      if (value.onPaymentMethodCard != null) {
        OnPaymentMethodCard.toJson(writer, customScalarAdapters, value.onPaymentMethodCard)
      }
    }
  }

  public object OnPaymentMethodPaypal : Adapter<BidAuthorizationChangedSubscription.OnPaymentMethodPaypal> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "preAuthorizationExpireAt")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BidAuthorizationChangedSubscription.OnPaymentMethodPaypal {
      var _id: String? = null
      var _preAuthorizationExpireAt: DateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // An absent key leaves this null because the variable starts as null, and the nullable
          // wrapper accepts a JSON null, so the model gets null in both cases.
          1 -> _preAuthorizationExpireAt = DateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required; if the rewound object lacks it, the assertion throws NullPointerException.
      return BidAuthorizationChangedSubscription.OnPaymentMethodPaypal(
        id = _id!!,
        preAuthorizationExpireAt = _preAuthorizationExpireAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BidAuthorizationChangedSubscription.OnPaymentMethodPaypal
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("preAuthorizationExpireAt")
      // A null expiry is written as JSON null, so the output always has this key even when the
      // input did not.
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.preAuthorizationExpireAt)
    }
  }

  public object OnPaymentMethodCard : Adapter<BidAuthorizationChangedSubscription.OnPaymentMethodCard> {
    /**
     * The order of these names fixes the branch numbers in fromJson: a selectName result of 3
     * means preAuthorizationExpireAt, so reordering this list without the when branches would
     * store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "brand", "last4", "preAuthorizationExpireAt", "isGooglePay")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BidAuthorizationChangedSubscription.OnPaymentMethodCard {
      var _id: String? = null
      var _brand: String? = null
      var _last4: String? = null
      var _preAuthorizationExpireAt: DateTime? = null
      var _isGooglePay: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _brand = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _last4 = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _preAuthorizationExpireAt = DateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _isGooglePay = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Four of the five fields are asserted non-null, and only preAuthorizationExpireAt may be
      // missing; for example, a card payload without isGooglePay throws here even when every other
      // field is present.
      return BidAuthorizationChangedSubscription.OnPaymentMethodCard(
        id = _id!!,
        brand = _brand!!,
        last4 = _last4!!,
        preAuthorizationExpireAt = _preAuthorizationExpireAt,
        isGooglePay = _isGooglePay!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BidAuthorizationChangedSubscription.OnPaymentMethodCard
    ) {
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
}

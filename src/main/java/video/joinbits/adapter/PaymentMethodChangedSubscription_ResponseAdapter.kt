/*
 * Converts the JSON response of PaymentMethodChangedSubscription to and from its Kotlin model
 * classes, with one nested adapter object per model type. Reading starts at Data, which hands the
 * nested object to PaymentMethodChanged. That adapter reads __typename first, then rewinds so the
 * fragment adapter for the matching type (OnPaymentMethodAdded or OnPreAuthorizationError) can
 * read the same object again. OnPaymentMethodAdded goes down into PaymentMethod, which uses the
 * same typename-then-rewind pattern for four payment method fragments. Writing walks the same
 * tree, placing each fragment's fields inline inside its parent object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import org.joda.time.DateTime

import video.joinbits.PaymentMethodChangedSubscription
import video.joinbits.core.network.graphql.DateTimeAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
object PaymentMethodChangedSubscription_ResponseAdapter {
  /**
   * Reads and writes the subscription's root payload, whose only selected field is
   * paymentMethodChanged.
   */
  object Data : Adapter<PaymentMethodChangedSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodChangedSubscription.Data {
      var paymentMethodChanged: PaymentMethodChangedSubscription.PaymentMethodChanged? = null
      while (true) {
        // selectName returns the index of the current field's name within RESPONSE_NAMES; any
        // other result ends the loop. A repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) opens and closes the nested JSON object and buffers it, which is what lets
          // PaymentMethodChanged call reader.rewind() on it later.
          0 -> paymentMethodChanged = PaymentMethodChanged.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response lacks paymentMethodChanged, so a
      // missing required field fails the whole parse instead of yielding a partial object.
      return PaymentMethodChangedSubscription.Data(
          paymentMethodChanged = paymentMethodChanged!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodChangedSubscription.Data,
    ) {
      // Only a name/value pair is written here, so the writer must already be inside an open
      // object. The wrapped nested adapter opens its own object.
      writer.name("paymentMethodChanged")
      PaymentMethodChanged.obj(true).toJson(writer, customScalarAdapters,
          value.paymentMethodChanged)
    }

    /**
     * Positions in this list are the numbers matched in fromJson, so reordering or inserting
     * entries must be mirrored in the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "paymentMethodChanged",
    )
  }

  /**
   * __typename decides which fragment model, if any, gets filled on the result.
   */
  object PaymentMethodChanged : Adapter<PaymentMethodChangedSubscription.PaymentMethodChanged> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodChangedSubscription.PaymentMethodChanged {
      var __typename: String? = null
      var onPaymentMethodAdded: PaymentMethodChangedSubscription.OnPaymentMethodAdded? = null
      var onPreAuthorizationError: PaymentMethodChangedSubscription.OnPreAuthorizationError? = null
      while (true) {
        // This first pass picks up only __typename. The fragment fields of the buffered object are
        // read by the fragment adapters after rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when __typename is absent, because no
      // fragment can be chosen without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Re-read the object for each inline fragment whose type matches __typename.
      if (possibleTypes("PaymentMethodAdded").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
      {
        // rewind() returns the reader to the start of the buffered object, so the fragment adapter
        // can scan all of its fields again with its own RESPONSE_NAMES.
        reader.rewind()
        onPaymentMethodAdded = OnPaymentMethodAdded.fromJson(reader, customScalarAdapters)
      }
      // Each check names a single type. For __typename "PreAuthorizationError", only this branch
      // runs and onPaymentMethodAdded stays null. A typename that matches neither check leaves
      // both fragments null without failing.
      if (possibleTypes("PreAuthorizationError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
      {
        reader.rewind()
        onPreAuthorizationError = OnPreAuthorizationError.fromJson(reader, customScalarAdapters)
      }
      return PaymentMethodChangedSubscription.PaymentMethodChanged(
          __typename = __typename,
          onPaymentMethodAdded = onPaymentMethodAdded,
          onPreAuthorizationError = onPreAuthorizationError
      )
    }

    /**
     * Writes __typename, then the fields of any non-null fragment, directly into the object opened
     * by the caller's obj wrapper. This flattens fragments the same way they were read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodChangedSubscription.PaymentMethodChanged,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so only the fields of the matching type appear in the
      // output.
      if (value.onPaymentMethodAdded != null) {
        OnPaymentMethodAdded.toJson(writer, customScalarAdapters, value.onPaymentMethodAdded)
      }
      if (value.onPreAuthorizationError != null) {
        OnPreAuthorizationError.toJson(writer, customScalarAdapters,
            value.onPreAuthorizationError)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
  }

  /**
   * Reads the PaymentMethodAdded fragment from the parent's rewound object, taking only
   * paymentMethod from its fields.
   */
  object OnPaymentMethodAdded : Adapter<PaymentMethodChangedSubscription.OnPaymentMethodAdded> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodChangedSubscription.OnPaymentMethodAdded {
      var paymentMethod: PaymentMethodChangedSubscription.PaymentMethod? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered for the same reason as in Data: PaymentMethod rewinds to read its own
          // fragments.
          0 -> paymentMethod = PaymentMethod.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if the fragment's type matched but paymentMethod is missing
      // from the object.
      return PaymentMethodChangedSubscription.OnPaymentMethodAdded(
          paymentMethod = paymentMethod!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodChangedSubscription.OnPaymentMethodAdded,
    ) {
      writer.name("paymentMethod")
      PaymentMethod.obj(true).toJson(writer, customScalarAdapters, value.paymentMethod)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "paymentMethod",
    )
  }

  /**
   * Reads the PreAuthorizationError fragment, whose only selected field is a nested error object.
   */
  object OnPreAuthorizationError :
      Adapter<PaymentMethodChangedSubscription.OnPreAuthorizationError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodChangedSubscription.OnPreAuthorizationError {
      var error: PaymentMethodChangedSubscription.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An unbuffered obj() is enough here because the Error adapter never rewinds.
          0 -> error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentMethodChangedSubscription.OnPreAuthorizationError(
          error = error!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodChangedSubscription.OnPreAuthorizationError,
    ) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "error",
    )
  }

  /**
   * Reads a flat error object. Both fields go through StringAdapter, unlike the
   * NullableStringAdapter used for the optional strings in OnPaymentMethodIdeal.
   */
  object Error : Adapter<PaymentMethodChangedSubscription.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodChangedSubscription.Error {
      var code: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // If either key is missing, the corresponding !! throws NullPointerException.
      return PaymentMethodChangedSubscription.Error(
          code = code!!,
          message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodChangedSubscription.Error,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, code first and then message.
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "message",
    )
  }

  /**
   * Follows the same two-pass pattern as PaymentMethodChanged, with four candidate fragment types.
   */
  object PaymentMethod : Adapter<PaymentMethodChangedSubscription.PaymentMethod> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodChangedSubscription.PaymentMethod {
      var __typename: String? = null
      var onPaymentMethodBancontact:
          PaymentMethodChangedSubscription.OnPaymentMethodBancontact? = null
      var onPaymentMethodPaypal: PaymentMethodChangedSubscription.OnPaymentMethodPaypal? = null
      var onPaymentMethodIdeal: PaymentMethodChangedSubscription.OnPaymentMethodIdeal? = null
      var onPaymentMethodCard: PaymentMethodChangedSubscription.OnPaymentMethodCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // Re-read the object for each inline fragment whose type matches __typename.
      if (possibleTypes("PaymentMethodBancontact").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
      {
        reader.rewind()
        onPaymentMethodBancontact = OnPaymentMethodBancontact.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PaymentMethodPaypal").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
      {
        reader.rewind()
        onPaymentMethodPaypal = OnPaymentMethodPaypal.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PaymentMethodIdeal").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
      {
        reader.rewind()
        onPaymentMethodIdeal = OnPaymentMethodIdeal.fromJson(reader, customScalarAdapters)
      }
      // For __typename "PaymentMethodCard", the three earlier checks fail and only this branch
      // rewinds. The result then carries __typename plus onPaymentMethodCard, with the other three
      // fragments null.
      if (possibleTypes("PaymentMethodCard").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null))
      {
        reader.rewind()
        onPaymentMethodCard = OnPaymentMethodCard.fromJson(reader, customScalarAdapters)
      }
      // An unrecognised __typename still produces a PaymentMethod, with all four fragment fields
      // null.
      return PaymentMethodChangedSubscription.PaymentMethod(
          __typename = __typename,
          onPaymentMethodBancontact = onPaymentMethodBancontact,
          onPaymentMethodPaypal = onPaymentMethodPaypal,
          onPaymentMethodIdeal = onPaymentMethodIdeal,
          onPaymentMethodCard = onPaymentMethodCard
      )
    }

    /**
     * Mirrors fromJson: __typename comes first, then the fields of each non-null fragment,
     * flattened into the same object in the order the checks below appear.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodChangedSubscription.PaymentMethod,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPaymentMethodBancontact != null) {
        OnPaymentMethodBancontact.toJson(writer, customScalarAdapters,
            value.onPaymentMethodBancontact)
      }
      if (value.onPaymentMethodPaypal != null) {
        OnPaymentMethodPaypal.toJson(writer, customScalarAdapters, value.onPaymentMethodPaypal)
      }
      if (value.onPaymentMethodIdeal != null) {
        OnPaymentMethodIdeal.toJson(writer, customScalarAdapters, value.onPaymentMethodIdeal)
      }
      if (value.onPaymentMethodCard != null) {
        OnPaymentMethodCard.toJson(writer, customScalarAdapters, value.onPaymentMethodCard)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
  }

  /**
   * Reads the three required strings of the PaymentMethodBancontact fragment from the rewound
   * PaymentMethod object.
   */
  object OnPaymentMethodBancontact :
      Adapter<PaymentMethodChangedSubscription.OnPaymentMethodBancontact> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodChangedSubscription.OnPaymentMethodBancontact {
      var id: String? = null
      var name: String? = null
      var email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> email = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // All three fields are required, so any absent key throws at its !!.
      return PaymentMethodChangedSubscription.OnPaymentMethodBancontact(
          id = id!!,
          name = name!!,
          email = email!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodChangedSubscription.OnPaymentMethodBancontact,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "name",
        "email",
    )
  }

  /**
   * Reads the PaymentMethodPaypal fragment: a required id and an expiry time that may be null.
   */
  object OnPaymentMethodPaypal : Adapter<PaymentMethodChangedSubscription.OnPaymentMethodPaypal> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodChangedSubscription.OnPaymentMethodPaypal {
      var id: String? = null
      var preAuthorizationExpireAt: DateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          // nullable() returns null for a JSON null and passes only non-null values on to
          // DateTimeAdapter.
          1 -> preAuthorizationExpireAt = DateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }
      // preAuthorizationExpireAt stays null both when the key is absent and when it holds null;
      // only id is asserted.
      return PaymentMethodChangedSubscription.OnPaymentMethodPaypal(
          id = id!!,
          preAuthorizationExpireAt = preAuthorizationExpireAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodChangedSubscription.OnPaymentMethodPaypal,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("preAuthorizationExpireAt")
      // The nullable wrapper writes a JSON null for a null expiry, so the key is written in both
      // cases.
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.preAuthorizationExpireAt)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "preAuthorizationExpireAt",
    )
  }

  /**
   * Reads the PaymentMethodIdeal fragment. id and bank are required, while the two optional
   * strings may be absent or null.
   */
  object OnPaymentMethodIdeal : Adapter<PaymentMethodChangedSubscription.OnPaymentMethodIdeal> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodChangedSubscription.OnPaymentMethodIdeal {
      var id: String? = null
      var bank: String? = null
      var optionalName: String? = null
      var optionalEmail: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> bank = StringAdapter.fromJson(reader, customScalarAdapters)

          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for id
          // and bank.
          2 -> optionalName = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> optionalEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return PaymentMethodChangedSubscription.OnPaymentMethodIdeal(
          id = id!!,
          bank = bank!!,
          optionalName = optionalName,
          optionalEmail = optionalEmail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodChangedSubscription.OnPaymentMethodIdeal,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("bank")
      StringAdapter.toJson(writer, customScalarAdapters, value.bank)

      // The optional keys are written even when their values are null.
      writer.name("optionalName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.optionalName)

      writer.name("optionalEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.optionalEmail)
    }

    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "bank",
        "optionalName",
        "optionalEmail",
    )
  }

  /**
   * Reads the PaymentMethodCard fragment: four required values and one nullable DateTime.
   */
  object OnPaymentMethodCard : Adapter<PaymentMethodChangedSubscription.OnPaymentMethodCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentMethodChangedSubscription.OnPaymentMethodCard {
      var id: String? = null
      var last4: String? = null
      var brand: String? = null
      var preAuthorizationExpireAt: DateTime? = null
      var isGooglePay: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> last4 = StringAdapter.fromJson(reader, customScalarAdapters)

          2 -> brand = StringAdapter.fromJson(reader, customScalarAdapters)

          3 -> preAuthorizationExpireAt = DateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)

          // isGooglePay is a required Boolean. If it is absent, the !! below throws rather than
          // defaulting to false.
          4 -> isGooglePay = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return PaymentMethodChangedSubscription.OnPaymentMethodCard(
          id = id!!,
          last4 = last4!!,
          brand = brand!!,
          preAuthorizationExpireAt = preAuthorizationExpireAt,
          isGooglePay = isGooglePay!!
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order, with preAuthorizationExpireAt written as null
     * when it is unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodChangedSubscription.OnPaymentMethodCard,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("last4")
      StringAdapter.toJson(writer, customScalarAdapters, value.last4)

      writer.name("brand")
      StringAdapter.toJson(writer, customScalarAdapters, value.brand)

      writer.name("preAuthorizationExpireAt")
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.preAuthorizationExpireAt)

      writer.name("isGooglePay")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isGooglePay)
    }

    /**
     * Indices 0 to 4 correspond to the when branches in fromJson; for example, "brand" is index 2
     * and fills brand.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "last4",
        "brand",
        "preAuthorizationExpireAt",
        "isGooglePay",
    )
  }
}

/*
 * Converts the referral promotion query's JSON response to and from its Kotlin model objects
 * through Apollo's streaming JsonReader and JsonWriter. Data reads the single top-level field and
 * passes that object to CurrentReferralPromotionAmountOrPercentage. That adapter reads __typename
 * first, then rewinds and lets each fragment adapter whose type condition matches read the same
 * object again. OnAmountWithCurrency and OnPromotionPercentage read integer fields and hand
 * currency to Currency_ResponseAdapter. Writing mirrors this nesting, but the fragment fields are
 * written flat beside __typename in one object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetReferralPromotionQuery
import video.joinbits.type.Currency
import video.joinbits.type.adapter.Currency_ResponseAdapter

public object GetReferralPromotionQuery_ResponseAdapter {
  public object Data : Adapter<GetReferralPromotionQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("currentReferralPromotionAmountOrPercentage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferralPromotionQuery.Data {
      // Stays null if the key is absent, so a missing field and a JSON null both yield a null
      // property.
      var _currentReferralPromotionAmountOrPercentage: GetReferralPromotionQuery.CurrentReferralPromotionAmountOrPercentage? = null

      while(true) {
        // selectName gives the index of the next key within RESPONSE_NAMES, and any result outside
        // the listed indexes ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the inner adapter can rewind over it, and
          // nullable() maps a JSON null to a null property instead of calling the inner adapter.
          0 -> _currentReferralPromotionAmountOrPercentage = CurrentReferralPromotionAmountOrPercentage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetReferralPromotionQuery.Data(
        currentReferralPromotionAmountOrPercentage = _currentReferralPromotionAmountOrPercentage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferralPromotionQuery.Data
    ) {
      // Only the name and value are written here, because the enclosing object is opened and
      // closed by whoever calls this adapter.
      writer.name("currentReferralPromotionAmountOrPercentage")
      CurrentReferralPromotionAmountOrPercentage.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.currentReferralPromotionAmountOrPercentage)
    }
  }

  public object CurrentReferralPromotionAmountOrPercentage :
      Adapter<GetReferralPromotionQuery.CurrentReferralPromotionAmountOrPercentage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferralPromotionQuery.CurrentReferralPromotionAmountOrPercentage {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException if the object has no __typename, since both type conditions
      // below depend on it.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      var onAmountWithCurrency: GetReferralPromotionQuery.OnAmountWithCurrency? = null

      val condition_OnAmountWithCurrency = __typename

      // Each condition lists exactly one type name. For example, __typename "PromotionPercentage"
      // fails this check and passes the next one, so onAmountWithCurrency stays null and
      // onPromotionPercentage is filled.
      if (possibleTypes("AmountWithCurrency").evaluate(
              customScalarAdapters.adapterContext.variables(), condition_OnAmountWithCurrency,
              customScalarAdapters.adapterContext, null)) {
        // Rewinding returns to the start of the buffered object so that the fragment adapter sees
        // every field, including keys the __typename loop already passed. It works only because
        // Data wraps this adapter with obj(true).
        reader.rewind()
        onAmountWithCurrency = GetReferralPromotionQuery_ResponseAdapter.OnAmountWithCurrency.fromJson(reader, customScalarAdapters)
      }

      var onPromotionPercentage: GetReferralPromotionQuery.OnPromotionPercentage? = null

      val condition_OnPromotionPercentage = __typename

      if (possibleTypes("PromotionPercentage").evaluate(
              customScalarAdapters.adapterContext.variables(), condition_OnPromotionPercentage,
              customScalarAdapters.adapterContext, null)) {
        // The same rewind lets this fragment read from the object's start, independent of whether
        // the branch above ran.
        reader.rewind()
        onPromotionPercentage = GetReferralPromotionQuery_ResponseAdapter.OnPromotionPercentage.fromJson(reader, customScalarAdapters)
      }

      return GetReferralPromotionQuery.CurrentReferralPromotionAmountOrPercentage(__typename,
          onAmountWithCurrency, onPromotionPercentage)
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferralPromotionQuery.CurrentReferralPromotionAmountOrPercentage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A fragment's fields are written into the same object as __typename, with no nesting, and
      // only when that fragment was filled while reading.
      if (value.onAmountWithCurrency != null) {
        GetReferralPromotionQuery_ResponseAdapter.OnAmountWithCurrency.toJson(writer,
            customScalarAdapters, value.onAmountWithCurrency)
      }

      if (value.onPromotionPercentage != null) {
        GetReferralPromotionQuery_ResponseAdapter.OnPromotionPercentage.toJson(writer,
            customScalarAdapters, value.onPromotionPercentage)
      }
    }
  }

  public object OnAmountWithCurrency : Adapter<GetReferralPromotionQuery.OnAmountWithCurrency> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferralPromotionQuery.OnAmountWithCurrency {
      // Both fields are required, so they start null only to detect absence while looping.
      var _amount: Int? = null
      var _currency: Currency? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException if the response lacked amount or currency or held null
      // for either.
      return GetReferralPromotionQuery.OnAmountWithCurrency(
        amount = _amount!!,
        currency = _currency!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferralPromotionQuery.OnAmountWithCurrency
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, so a reader that meets them in that
      // order matches indexes 0 and 1.
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  public object OnPromotionPercentage : Adapter<GetReferralPromotionQuery.OnPromotionPercentage> {
    public val RESPONSE_NAMES: List<String> = listOf("maxAmount", "percentage", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferralPromotionQuery.OnPromotionPercentage {
      // Each field starts null and is filled only by its own index in the loop below.
      var _maxAmount: Int? = null
      var _percentage: Int? = null
      var _currency: Currency? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _percentage = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the three fields missing or null makes the matching !! throw, so a partial object
      // never produces a model.
      return GetReferralPromotionQuery.OnPromotionPercentage(
        maxAmount = _maxAmount!!,
        percentage = _percentage!!,
        currency = _currency!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferralPromotionQuery.OnPromotionPercentage
    ) {
      // Writes the three keys in RESPONSE_NAMES order, mirroring fromJson.
      writer.name("maxAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("percentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentage)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}

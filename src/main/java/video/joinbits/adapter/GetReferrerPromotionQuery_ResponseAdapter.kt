/*
 * Converts the JSON response of GetReferrerPromotionQuery to and from its Kotlin model types, with
 * one adapter object for each level of nesting. Data reads the node object. Node reads __typename
 * and, for a User, reads the same object again through OnUser. OnUser passes its nullable
 * promotion field to CurrentReferrerPromotionAmountOrPercentage, which chooses
 * OnAmountWithCurrency or OnPromotionPercentage by __typename. The second pass depends on
 * obj(true) buffering the object so that rewind can go back to its start. Writing follows the same
 * path, and each fragment's fields go into the enclosing object.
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
import video.joinbits.GetReferrerPromotionQuery
import video.joinbits.type.Currency
import video.joinbits.type.adapter.Currency_ResponseAdapter

object GetReferrerPromotionQuery_ResponseAdapter {
  object Data : Adapter<GetReferrerPromotionQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so 0 here means node.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferrerPromotionQuery.Data {
      var node: GetReferrerPromotionQuery.Node? = null
      // Reads fields until selectName reports none of RESPONSE_NAMES, then leaves the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps Node so that it opens, closes and buffers the JSON object.
          // Node.fromJson needs the buffering because it calls rewind to read the object a second
          // time.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node is non-null in the model, so a response without node throws NullPointerException at
      // node!! instead of building Data.
      return GetReferrerPromotionQuery.Data(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferrerPromotionQuery.Data,
    ) {
      writer.name("node")
      // The same obj(true) wrapper as in reading supplies the object braces, and Node writes only
      // the fields.
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetReferrerPromotionQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice: first only __typename, then, if the type is User, from the start
     * again through OnUser.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferrerPromotionQuery.Node {
      var __typename: String? = null
      var onUser: GetReferrerPromotionQuery.OnUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides which fragment applies, so a missing one fails here with
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      if(possibleTypes("User").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass left the reader past the fields. rewind returns to the start of the
        // buffered object so OnUser can find its own field wherever it sits.
        reader.rewind()
        onUser = OnUser.fromJson(reader, customScalarAdapters)
      }
      // For any __typename other than User, onUser stays null.
      return GetReferrerPromotionQuery.Node(
        __typename = __typename,
        onUser = onUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferrerPromotionQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnUser's fields are written into the same object as __typename, not as a nested object,
      // which matches how fromJson reads them from one object.
      if(value.onUser != null) {
        OnUser.toJson(writer, customScalarAdapters, value.onUser)
      }
    }
  }

  object OnUser : Adapter<GetReferrerPromotionQuery.OnUser> {
    val RESPONSE_NAMES: List<String> = listOf("currentReferrerPromotionAmountOrPercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferrerPromotionQuery.OnUser {
      var currentReferrerPromotionAmountOrPercentage:
          GetReferrerPromotionQuery.CurrentReferrerPromotionAmountOrPercentage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(true), so a JSON null becomes a Kotlin null without trying
          // to open an object.
          0 -> currentReferrerPromotionAmountOrPercentage = CurrentReferrerPromotionAmountOrPercentage.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, unlike the other adapters, so an absent or null promotion yields
      // null.
      return GetReferrerPromotionQuery.OnUser(
        currentReferrerPromotionAmountOrPercentage = currentReferrerPromotionAmountOrPercentage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferrerPromotionQuery.OnUser,
    ) {
      writer.name("currentReferrerPromotionAmountOrPercentage")
      CurrentReferrerPromotionAmountOrPercentage.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.currentReferrerPromotionAmountOrPercentage)
    }
  }

  object CurrentReferrerPromotionAmountOrPercentage :
      Adapter<GetReferrerPromotionQuery.CurrentReferrerPromotionAmountOrPercentage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Example: for an object with __typename "PromotionPercentage", maxAmount 500, percentage 10
     * and a currency, the first pass reads only __typename. The AmountWithCurrency test fails and
     * the PromotionPercentage test passes. After rewind, OnPromotionPercentage reads 500, 10 and
     * the currency, and onAmountWithCurrency stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReferrerPromotionQuery.CurrentReferrerPromotionAmountOrPercentage {
      var __typename: String? = null
      var onAmountWithCurrency:
          GetReferrerPromotionQuery.OnAmountWithCurrency? = null
      var onPromotionPercentage:
          GetReferrerPromotionQuery.OnPromotionPercentage? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      if(possibleTypes("AmountWithCurrency").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Each matching branch rewinds on its own, so the two type tests are independent and each
        // fragment read starts from the object's first field.
        reader.rewind()
        onAmountWithCurrency = OnAmountWithCurrency.fromJson(reader, customScalarAdapters)
      }
      if(possibleTypes("PromotionPercentage").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPromotionPercentage = OnPromotionPercentage.fromJson(reader, customScalarAdapters)
      }
      return GetReferrerPromotionQuery.CurrentReferrerPromotionAmountOrPercentage(
        __typename = __typename,
        onAmountWithCurrency = onAmountWithCurrency,
        onPromotionPercentage = onPromotionPercentage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferrerPromotionQuery.CurrentReferrerPromotionAmountOrPercentage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null fragment appends its fields to the one open object, so if both were set,
      // both field sets would be written.
      if(value.onAmountWithCurrency != null) {
        OnAmountWithCurrency.toJson(writer, customScalarAdapters, value.onAmountWithCurrency)
      }
      if(value.onPromotionPercentage != null) {
        OnPromotionPercentage.toJson(writer, customScalarAdapters, value.onPromotionPercentage)
      }
    }
  }

  object OnAmountWithCurrency : Adapter<GetReferrerPromotionQuery.OnAmountWithCurrency> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferrerPromotionQuery.OnAmountWithCurrency {
      var amount: Int? = null
      var currency: Currency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount and currency are both required, so a missing one throws NullPointerException at its
      // !!.
      return GetReferrerPromotionQuery.OnAmountWithCurrency(
        amount = amount!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferrerPromotionQuery.OnAmountWithCurrency,
    ) {
      // Writes amount, then currency, inside the object that the enclosing adapter opened.
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  object OnPromotionPercentage : Adapter<GetReferrerPromotionQuery.OnPromotionPercentage> {
    val RESPONSE_NAMES: List<String> = listOf("maxAmount", "percentage", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReferrerPromotionQuery.OnPromotionPercentage {
      var maxAmount: Int? = null
      var percentage: Int? = null
      var currency: Currency? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maxAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> percentage = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // maxAmount, percentage and currency are all required, so any missing one throws
      // NullPointerException at its !!.
      return GetReferrerPromotionQuery.OnPromotionPercentage(
        maxAmount = maxAmount!!,
        percentage = percentage!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReferrerPromotionQuery.OnPromotionPercentage,
    ) {
      // Writes the three fields in RESPONSE_NAMES order into the object the enclosing adapter
      // opened.
      writer.name("maxAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("percentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentage)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}

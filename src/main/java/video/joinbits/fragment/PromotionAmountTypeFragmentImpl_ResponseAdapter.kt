/*
 * Reads and writes PromotionAmountTypeFragment, whose shape depends on its __typename. fromJson
 * first scans the object for __typename alone. Then, for each variant whose type name matches, it
 * rewinds the reader and lets that variant's adapter read the same object again for its own
 * fields. toJson writes the data back flat: __typename first, then the fields of whichever variant
 * is present, all into the one object the caller opened.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.type.Currency
import video.joinbits.type.adapter.Currency_ResponseAdapter

internal object PromotionAmountTypeFragmentImpl_ResponseAdapter {
  object PromotionAmountTypeFragment : Adapter<video.joinbits.fragment.PromotionAmountTypeFragment>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.PromotionAmountTypeFragment {
      var __typename: String? = null
      var onAmountWithCurrency: video.joinbits.fragment.PromotionAmountTypeFragment.OnAmountWithCurrency?
          = null
      var onPromotionPercentage: video.joinbits.fragment.PromotionAmountTypeFragment.OnPromotionPercentage?
          = null

      // Only __typename is selected here, and the loop stops at the first result that is not 0, so
      // the other fields are left for the variant adapters after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with an IllegalStateException carrying this message when the object has no
      // __typename, before any variant is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      // True when __typename is among the listed possible types. For example, "AmountWithCurrency"
      // enters this branch and fails the next test, so onPromotionPercentage stays null. The two
      // tests are separate ifs, not else-if.
      if (possibleTypes("AmountWithCurrency").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already moved past the fields, so the reader is rewound to let the
        // variant adapter read the object from its start.
        reader.rewind()
        onAmountWithCurrency = OnAmountWithCurrency.fromJson(reader, customScalarAdapters)
      }

      // Same test for the percentage variant; a __typename that matches neither type gives a
      // fragment with both variants null.
      if (possibleTypes("PromotionPercentage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onPromotionPercentage = OnPromotionPercentage.fromJson(reader, customScalarAdapters)
      }

      // This !! cannot fail, because the check above has already rejected a null __typename.
      return video.joinbits.fragment.PromotionAmountTypeFragment(
        __typename = __typename!!,
        onAmountWithCurrency = onAmountWithCurrency,
        onPromotionPercentage = onPromotionPercentage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.PromotionAmountTypeFragment,
    ) {
      // Variant fields go into the same object right after __typename, with no nested key,
      // matching the flat object that fromJson reads them from.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onAmountWithCurrency != null) {
        OnAmountWithCurrency.toJson(writer, customScalarAdapters, value.onAmountWithCurrency)
      }
      if (value.onPromotionPercentage != null) {
        OnPromotionPercentage.toJson(writer, customScalarAdapters, value.onPromotionPercentage)
      }
    }

    /**
     * Holds only __typename; the variant fields are listed in the nested adapters' own
     * RESPONSE_NAMES.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Reads the AmountWithCurrency variant from the rewound object and is called only after its type
   * name has matched.
   */
  object OnAmountWithCurrency : Adapter<video.joinbits.fragment.PromotionAmountTypeFragment.OnAmountWithCurrency>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.PromotionAmountTypeFragment.OnAmountWithCurrency {
      var amount: Int? = null
      var currency: Currency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either field is absent, !! throws a NullPointerException, since both are required.
      return video.joinbits.fragment.PromotionAmountTypeFragment.OnAmountWithCurrency(
        amount = amount!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.PromotionAmountTypeFragment.OnAmountWithCurrency,
    ) {
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }

    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")
  }

  /**
   * Reads the PromotionPercentage variant the same way, and all three of its fields are required.
   */
  object OnPromotionPercentage : Adapter<video.joinbits.fragment.PromotionAmountTypeFragment.OnPromotionPercentage>
      {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.PromotionAmountTypeFragment.OnPromotionPercentage {
      var maxAmount: Int? = null
      var percentage: Int? = null
      var currency: Currency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maxAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> percentage = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return video.joinbits.fragment.PromotionAmountTypeFragment.OnPromotionPercentage(
        maxAmount = maxAmount!!,
        percentage = percentage!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.PromotionAmountTypeFragment.OnPromotionPercentage,
    ) {
      writer.name("maxAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxAmount)
      writer.name("percentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentage)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }

    /**
     * Indexes 0 to 2 here match the branch numbers in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf("maxAmount", "percentage", "currency")
  }
}

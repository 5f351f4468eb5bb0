/*
 * Converts the response of VerifyReferralCodeQuery between JSON and its model. Data reads the
 * checkReferralCodeV2 object, which holds a required isValid flag and an optional
 * promotionAmountOrPercentage object. That inner object is read twice: first for __typename, then,
 * after a rewind, by the PromotionAmountTypeFragment adapter, whose result is kept beside the type
 * name. Writing follows the same path and places the fragment's fields in the same object after
 * __typename.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.VerifyReferralCodeQuery
import video.joinbits.fragment.PromotionAmountTypeFragmentImpl_ResponseAdapter

public object VerifyReferralCodeQuery_ResponseAdapter {
  /**
   * Response Adapter for 'CheckReferralCodeV2'
   */
  public object CheckReferralCodeV2 : Adapter<VerifyReferralCodeQuery.CheckReferralCodeV2> {
    /**
     * In the when below, index 0 maps to isValid and index 1 to promotionAmountOrPercentage, so
     * the order of this list must match those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isValid", "promotionAmountOrPercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyReferralCodeQuery.CheckReferralCodeV2 {
      var isValid: Boolean? = null
      var promotionAmountOrPercentage: VerifyReferralCodeQuery.PromotionAmountOrPercentage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null field, and obj(true) buffers the object so
          // that PromotionAmountOrPercentage.fromJson can rewind it.
          1 ->
              promotionAmountOrPercentage =
                  PromotionAmountOrPercentage.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // If the key is missing entirely, promotionAmountOrPercentage stays null, the same as for a
      // JSON null, while a missing isValid throws through !!.
      return VerifyReferralCodeQuery.CheckReferralCodeV2(
        isValid = isValid!!,
        promotionAmountOrPercentage = promotionAmountOrPercentage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyReferralCodeQuery.CheckReferralCodeV2,
    ) {
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)

      // The key is written even when the value is null; in that case the nullable adapter emits a
      // JSON null.
      writer.name("promotionAmountOrPercentage")
      PromotionAmountOrPercentage.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.promotionAmountOrPercentage)
    }
  }

  /**
   * Response Adapter for 'Data'
   */
  public object Data : Adapter<VerifyReferralCodeQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("checkReferralCodeV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyReferralCodeQuery.Data {
      var checkReferralCodeV2: VerifyReferralCodeQuery.CheckReferralCodeV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is used because this level never rewinds; the buffering happens one
          // level down.
          0 -> checkReferralCodeV2 = CheckReferralCodeV2.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // checkReferralCodeV2 is required, and its absence throws a NullPointerException.
      return VerifyReferralCodeQuery.Data(
        checkReferralCodeV2 = checkReferralCodeV2!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyReferralCodeQuery.Data,
    ) {
      writer.name("checkReferralCodeV2")
      CheckReferralCodeV2.obj().toJson(writer, customScalarAdapters, value.checkReferralCodeV2)
    }
  }

  /**
   * Response Adapter for 'PromotionAmountOrPercentage'
   */
  public object PromotionAmountOrPercentage :
      Adapter<VerifyReferralCodeQuery.PromotionAmountOrPercentage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyReferralCodeQuery.PromotionAmountOrPercentage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter see every field,
      // __typename included, and not just the fields that follow it.
      reader.rewind()
      val promotionAmountTypeFragment =
          PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.fromJson(reader,
          customScalarAdapters)
      // Unlike the fragment, __typename has no fallback, so a response without it fails here.
      return VerifyReferralCodeQuery.PromotionAmountOrPercentage(
        __typename = __typename!!,
        promotionAmountTypeFragment = promotionAmountTypeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyReferralCodeQuery.PromotionAmountOrPercentage,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call, so whatever the fragment adapter writes goes into the
      // current object after __typename.
      PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.toJson(writer,
          customScalarAdapters, value.promotionAmountTypeFragment)
    }
  }
}

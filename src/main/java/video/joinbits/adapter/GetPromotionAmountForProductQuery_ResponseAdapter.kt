/*
 * Converts the promotion amount query's JSON response to and from the
 * GetPromotionAmountForProductQuery model classes. Data reads the applicablePromotionAmount object
 * and hands it to ApplicablePromotionAmount, which reads an Int amount and a currency decoded by
 * Currency_ResponseAdapter. Every field is required: a key missing from the response leaves its
 * variable null, and the !! used to build the result throws NullPointerException. toJson writes
 * the same keys in a fixed order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.type.adapter.Currency_ResponseAdapter

object GetPromotionAmountForProductQuery_ResponseAdapter {
  object Data : Adapter<video.joinbits.GetPromotionAmountForProductQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("applicablePromotionAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.GetPromotionAmountForProductQuery.Data {
      var applicablePromotionAmount_StageName:
          video.joinbits.GetPromotionAmountForProductQuery.ApplicablePromotionAmount? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around
          // ApplicablePromotionAmount.fromJson, and nothing here rewinds, so it is not buffered.
          0 -> applicablePromotionAmount_StageName =
              ApplicablePromotionAmount.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.GetPromotionAmountForProductQuery.Data(
        applicablePromotionAmount = applicablePromotionAmount_StageName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.GetPromotionAmountForProductQuery.Data
    ) {
      writer.name("applicablePromotionAmount")
      ApplicablePromotionAmount.obj().toJson(writer, customScalarAdapters,
          value.applicablePromotionAmount)
    }
  }

  object ApplicablePromotionAmount :
      Adapter<video.joinbits.GetPromotionAmountForProductQuery.ApplicablePromotionAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.GetPromotionAmountForProductQuery.ApplicablePromotionAmount {
      var amount_StageName: Int? = null
      var currency_StageName: video.joinbits.type.Currency? = null
      // Keys may arrive in any order: {"currency":…,"amount":5} hits index 1 and then 0, and still
      // yields amount 5.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount_StageName = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency_StageName =
              Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.GetPromotionAmountForProductQuery.ApplicablePromotionAmount(amount
          = amount_StageName!!, currency = currency_StageName!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.GetPromotionAmountForProductQuery.ApplicablePromotionAmount
    ) {
      // amount is always written before currency, whatever order fromJson read them in.
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}

/*
 * Converts the product fragment and its nested images between JSON and Kotlin objects. Each
 * fromJson asks the reader to match the next key against its RESPONSE_NAMES list and keeps the
 * value in a local picked by the returned index. It builds the object once no listed key matches.
 * Each toJson writes the same keys in list order. LiteProduct hands its images array to Image
 * through obj() and list(), so Image sees only the fields inside each element.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.type.Currency
import video.joinbits.type.ProductType
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.ProductType_ResponseAdapter

object LiteProductImpl_ResponseAdapter {
  object Image : Adapter<video.joinbits.fragment.LiteProduct.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
        "webPUrl"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.LiteProduct.Image {
      var __webPUrl: String? = null
      // The loop runs only while the key matches index 0, so a repeated webPUrl overwrites the
      // earlier value and any other result ends reading.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Throws NullPointerException when no webPUrl was read, since the field is required.
      return video.joinbits.fragment.LiteProduct.Image(__webPUrl!!)
    }
    /**
     * Emits only the key and value, not the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: video.joinbits.fragment.LiteProduct.Image) {
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
    }
  }

  object LiteProduct : Adapter<video.joinbits.fragment.LiteProduct> {
    /**
     * Positions here are the branch numbers in fromJson's when, so adding or reordering a name
     * means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "startingAmount",
        "currency",
        "type",
        "soldPrice",
        "images",
        "isFollowing"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.LiteProduct {
      var __id: String? = null
      var __startingAmount: Int? = null
      var __currency: Currency? = null
      var __type: ProductType? = null
      var __soldPrice: Int? = null
      var __images: List<video.joinbits.fragment.LiteProduct.Image>? = null
      var __isFollowing: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __startingAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> __currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> __type = ProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // soldPrice is the only field read with a nullable adapter, so a JSON null is accepted
          // here.
          4 -> __soldPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles each element's braces and list() the surrounding array, leaving Image to
          // read only the fields within.
          5 -> __images = Image.obj().list().fromJson(reader, customScalarAdapters)
          6 -> __isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field but soldPrice is asserted non-null, so a response missing any of the other six
      // keys throws NullPointerException, while a missing soldPrice becomes null.
      return video.joinbits.fragment.LiteProduct(
          __id!!,
          __startingAmount!!,
          __currency!!,
          __type!!,
          __soldPrice,
          __images!!,
          __isFollowing!!
      )
    }
    /**
     * Writes all seven keys in RESPONSE_NAMES order, with soldPrice written as JSON null when
     * absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: video.joinbits.fragment.LiteProduct) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startingAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.startingAmount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("type")
      ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("soldPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.soldPrice)
      writer.name("images")
      Image.obj().list().toJson(writer, customScalarAdapters, value.images)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
    }
  }
}

/*
 * Converts the ProductsChangedEventGraphQL fragment between JSON and Kotlin. The outer adapter
 * reads product, removedProductId and movement. The Product adapter takes __typename from the
 * product object and then rewinds so that the ShowProductGraphQL fragment adapter can read the
 * same object's fields again. Writing works the other way: the typename is written first, and the
 * fragment adapter then adds its fields into the same JSON object.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.ShowProductsMovement
import video.joinbits.type.adapter.ShowProductsMovement_ResponseAdapter

object ProductsChangedEventGraphQLImpl_ResponseAdapter {
  object ProductsChangedEventGraphQL : Adapter<video.joinbits.fragment.ProductsChangedEventGraphQL>
       {
    val RESPONSE_NAMES: List<String> = listOf("product", "removedProductId",
        "movement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ProductsChangedEventGraphQL {
      // These start null so a missing key can be detected, but only movement is checked below.
      var __product: video.joinbits.fragment.ProductsChangedEventGraphQL.Product? = null
      var __removedProductId: String? = null
      var __movement: ShowProductsMovement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the product object, which lets Product.fromJson call rewind and read
          // it a second time.
          0 -> __product =
              Product.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> __removedProductId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> __movement = ShowProductsMovement_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // movement is required, so !! throws if its key was absent, while product and
      // removedProductId may stay null.
      return video.joinbits.fragment.ProductsChangedEventGraphQL(
        product = __product,
        removedProductId = __removedProductId,
        movement = __movement!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.ProductsChangedEventGraphQL
    ) {
      writer.name("product")
      Product.obj(true).nullable().toJson(writer, customScalarAdapters, value.product)

      writer.name("removedProductId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.removedProductId)

      writer.name("movement")
      ShowProductsMovement_ResponseAdapter.toJson(writer, customScalarAdapters, value.movement)
    }
  }

  object Product : Adapter<video.joinbits.fragment.ProductsChangedEventGraphQL.Product> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ProductsChangedEventGraphQL.Product {
      var __typename: String? = null
      // Only __typename is taken here; the fragment adapter reads the object's other keys after
      // the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of the buffered object, since otherwise the fragment
      // adapter would find no fields left to read.
      reader.rewind()
      val showProductGraphQL = ShowProductGraphQLImpl_ResponseAdapter.ShowProductGraphQL.fromJson(
          reader, customScalarAdapters)
      // __typename!! throws if the product object had no __typename key.
      return video.joinbits.fragment.ProductsChangedEventGraphQL.Product(
        __typename = __typename!!,
        showProductGraphQL = showProductGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.ProductsChangedEventGraphQL.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new name or object is opened here, so the fragment's fields are written into the same
      // JSON object right after __typename.
      ShowProductGraphQLImpl_ResponseAdapter.ShowProductGraphQL.toJson(writer,
          customScalarAdapters, value.showProductGraphQL)
    }
  }
}

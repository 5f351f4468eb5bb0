/*
 * Reads and writes the JSON payload of UnFollowProductMutation. Data holds unfollowProduct, which
 * holds product, and product's remaining fields go through the ShowProductGraphQL fragment
 * adapter. Parsing descends Data, UnfollowProduct, Product, with each nested object entered
 * through obj(). Product is buffered so it can be read twice: once for __typename and once for the
 * fragment. Writing follows the same path, and each level fails with a NullPointerException on a
 * missing field.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.UnFollowProductMutation
import video.joinbits.fragment.ShowProductGraphQLImpl_ResponseAdapter

object UnFollowProductMutation_ResponseAdapter {
  object Data : Adapter<UnFollowProductMutation.Data> {
    val RESPONSE_NAMES = listOf("unfollowProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnFollowProductMutation.Data {
      var _unfollowProduct: UnFollowProductMutation.UnfollowProduct? = null
      // The loop keeps unfollowProduct when selectName returns 0 and stops at any other result; a
      // duplicate key overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unfollowProduct =
              UnfollowProduct.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without unfollowProduct throws a NullPointerException here.
      val unfollowProduct_ = _unfollowProduct!!
      return UnFollowProductMutation.Data(
        unfollowProduct = unfollowProduct_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnFollowProductMutation.Data
    ) {
      writer.name("unfollowProduct")
      UnfollowProduct.obj().toJson(writer, customScalarAdapters, value.unfollowProduct)
    }
  }

  object UnfollowProduct : Adapter<UnFollowProductMutation.UnfollowProduct> {
    val RESPONSE_NAMES = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnFollowProductMutation.UnfollowProduct {
      var _product: UnFollowProductMutation.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the product object, which Product.fromJson needs because it
          // rewinds the reader after reading __typename.
          0 -> _product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing product throws here; UnfollowProduct has no fallback value.
      val product_ = _product!!
      return UnFollowProductMutation.UnfollowProduct(
        product = product_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnFollowProductMutation.UnfollowProduct
    ) {
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<UnFollowProductMutation.Product> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnFollowProductMutation.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The rewind puts the reader back at the start of the buffered product, so the fragment
      // adapter reads every field it needs from the same object. The __typename!! check below runs
      // only after this parse.
      val graphql_ = ShowProductGraphQLImpl_ResponseAdapter.ShowProductGraphQL.fromJson(reader, customScalarAdapters)

      return UnFollowProductMutation.Product(
        __typename = __typename!!,
        showProductGraphQL = graphql_
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UnFollowProductMutation.Product) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields land in the same JSON object as __typename, giving one flat product
      // object.
      ShowProductGraphQLImpl_ResponseAdapter.ShowProductGraphQL.toJson(writer, customScalarAdapters, value.showProductGraphQL)
 }
  }
}

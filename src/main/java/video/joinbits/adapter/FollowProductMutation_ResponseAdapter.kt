/*
 * Maps the FollowProductMutation JSON response to its Kotlin data classes and back, one nested
 * adapter per object level: Data hands the followProduct object to FollowProduct, which hands its
 * product to Product. Product reads only __typename itself, then rewinds so the ShowProductGraphQL
 * fragment adapter can read the same product object into a second field. Every fromJson collects
 * matching names in a loop and stops at the first result that is not 0. Every toJson writes the
 * names in that order, with obj() opening and closing each nested object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.FollowProductMutation
import video.joinbits.fragment.ShowProductGraphQLImpl_ResponseAdapter

// Response adapters used by FollowProductMutation.
//
// @see FollowProductMutation.Data
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FollowProductMutation_ResponseAdapter {
  object Data : Adapter<FollowProductMutation.Data> {
    /**
     * Names are matched by index: selectName returning 0 means followProduct, so a second entry
     * here would need its own branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "followProduct"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowProductMutation.Data {
      var _followProduct: FollowProductMutation.FollowProduct? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _followProduct = FollowProduct.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If followProduct never appeared, _followProduct is still null and the `!!` throws
      // NullPointerException instead of building a partial Data.
      return FollowProductMutation.Data(
        followProduct = _followProduct!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowProductMutation.Data) {
      writer.name("followProduct")
      FollowProduct.obj().toJson(writer, customScalarAdapters, value.followProduct)
    }
  }

  object FollowProduct : Adapter<FollowProductMutation.FollowProduct> {
    val RESPONSE_NAMES: List<String> = listOf(
      "product"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowProductMutation.FollowProduct {
      var _product: FollowProductMutation.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is used here because Product.fromJson calls reader.rewind(), which needs the
          // product object buffered rather than streamed.
          0 -> _product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowProductMutation.FollowProduct(
        product = _product!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowProductMutation.FollowProduct) {
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<FollowProductMutation.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowProductMutation.Product {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start.
      reader.rewind()
      val showProductGraphQL = ShowProductGraphQLImpl_ResponseAdapter.ShowProductGraphQL.fromJson(reader, customScalarAdapters)
      return FollowProductMutation.Product(
        __typename = __typename!!,
        showProductGraphQL = showProductGraphQL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowProductMutation.Product) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its own fields straight after __typename, into the same object
      // the obj(true) wrapper opened, so the output is one flat object.
      ShowProductGraphQLImpl_ResponseAdapter.ShowProductGraphQL.toJson(writer, customScalarAdapters, value.showProductGraphQL)
    }
  }
}

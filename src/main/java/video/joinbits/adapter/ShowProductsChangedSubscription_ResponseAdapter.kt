/*
 * Maps the payload of a subscription reporting that a show's products changed onto
 * ShowProductsChangedSubscription.Data, and writes it back out. Data reads the one root field
 * through a buffered obj(true) wrapper. ShowProductsChanged reads __typename, rewinds, and lets
 * the ProductsChangedEventGraphQL fragment adapter read the same object again for its own fields.
 * The rewind depends on that buffering, so the wrapper and the rewind must be changed together.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.fragment.ProductsChangedEventGraphQLImpl_ResponseAdapter

// @formatter:off
@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "unused", "REDUNDANT_PROJECTION", "DEPRECATION")
public object ShowProductsChangedSubscription_ResponseAdapter {
  public object Data : Adapter<video.joinbits.ShowProductsChangedSubscription.Data> {
    /**
     * This is the only field looked for at the root; selectName returns index 0 for it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("showProductsChanged")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.ShowProductsChangedSubscription.Data {
      var _showProductsChanged: video.joinbits.ShowProductsChangedSubscription.ShowProductsChanged? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) call buffers the object, because ShowProductsChanged.fromJson rewinds
          // the reader it receives.
          0 -> _showProductsChanged = ShowProductsChanged.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws when showProductsChanged is absent or null.
      return video.joinbits.ShowProductsChangedSubscription.Data(
        showProductsChanged = _showProductsChanged!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.ShowProductsChangedSubscription.Data,
    ) {
      writer.name("showProductsChanged")
      ShowProductsChanged.obj(true).toJson(writer, customScalarAdapters, value.showProductsChanged)
    }
  }

  public object ShowProductsChanged : Adapter<video.joinbits.ShowProductsChangedSubscription.ShowProductsChanged>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.ShowProductsChangedSubscription.ShowProductsChanged {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is kept in this pass; the fragment reads the object again after the
          // rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object
      reader.rewind()
      // Reading restarts at the start of the object, so fields the loop above has already consumed
      // are available to the fragment as well.
      val _productsChangedEventGraphQL = ProductsChangedEventGraphQLImpl_ResponseAdapter.ProductsChangedEventGraphQL.fromJson(reader, customScalarAdapters)

      return video.joinbits.ShowProductsChangedSubscription.ShowProductsChanged(
        __typename = __typename!!,
        productsChangedEventGraphQL = _productsChangedEventGraphQL,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.ShowProductsChangedSubscription.ShowProductsChanged,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object already opened for __typename, without a
      // field name of its own.
      ProductsChangedEventGraphQLImpl_ResponseAdapter.ProductsChangedEventGraphQL.toJson(writer, customScalarAdapters,
          value.productsChangedEventGraphQL)
    }
  }
}

/*
 * Turns the GetLiteProductsQuery response into its model objects and back. Data reads the node
 * field and passes it to Node. Node reads __typename first and decodes the Show-specific fields
 * through OnShow only when that typename meets the Show type condition. OnShow reads the
 * allProducts array, sending each element through AllProduct, and reads the country object through
 * Country. AllProduct rewinds so the LiteProduct fragment adapter can read the same element.
 * Objects that are later rewound are wrapped with obj(true) so they are buffered, while Country,
 * which is never rewound, uses plain obj().
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetLiteProductsQuery
import video.joinbits.fragment.LiteProductImpl_ResponseAdapter

public object GetLiteProductsQuery_ResponseAdapter {
  public object AllProduct : Adapter<GetLiteProductsQuery.AllProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLiteProductsQuery.AllProduct {
      var __typename: String? = null
      while (true) {
        // Only __typename is picked out here. The loop stops at the first result other than 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the product element so the LiteProduct fragment reads all of its
      // fields, including those the loop above passed over.
      reader.rewind()
      val liteProduct = LiteProductImpl_ResponseAdapter.LiteProduct.fromJson(reader,
          customScalarAdapters)
      // A product without __typename throws at the !!.
      return GetLiteProductsQuery.AllProduct(
        __typename = __typename!!,
        liteProduct = liteProduct
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLiteProductsQuery.AllProduct
    ) {
      // The LiteProduct fragment's fields follow __typename inside the same object. No object is
      // opened here.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LiteProductImpl_ResponseAdapter.LiteProduct.toJson(writer, customScalarAdapters,
          value.liteProduct)
    }
  }

  public object Data : Adapter<GetLiteProductsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLiteProductsQuery.Data {
      var node: GetLiteProductsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The node must be buffered with obj(true), because Node rewinds the reader after
          // reading __typename.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing node throws at the !!.
      return GetLiteProductsQuery.Data(
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLiteProductsQuery.Data
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetLiteProductsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLiteProductsQuery.Node {
      // Stays null unless the type condition below holds.
      var onShow: GetLiteProductsQuery.OnShow? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The typename decides which fields the object has, so decoding cannot go on without it.
      // This check also lets __typename be used as non-null below.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For example, __typename "Show" meets the condition, and the object is re-read from its
      // start to fill onShow. Any other typename leaves onShow null, and the Node then holds only
      // its typename.
      if (possibleTypes("Show").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onShow = OnShow.fromJson(reader, customScalarAdapters)
      }
      return GetLiteProductsQuery.Node(
        __typename = __typename,
        onShow = onShow
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLiteProductsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only a Node decoded as a Show carries onShow. Its fields are written flat into the same
      // object after __typename, matching how fromJson re-reads that one object.
      if (value.onShow != null) {
        OnShow.toJson(writer, customScalarAdapters, value.onShow)
      }
    }
  }

  public object OnShow : Adapter<GetLiteProductsQuery.OnShow> {
    /**
     * selectName returns 0 for allProducts and 1 for country, and these indexes match the when
     * branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("allProducts", "country")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLiteProductsQuery.OnShow {
      var allProducts: List<GetLiteProductsQuery.AllProduct>? = null
      var country: GetLiteProductsQuery.Country? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each product element is buffered, because AllProduct rewinds within it.
          0 -> allProducts =
              AllProduct.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Country is never rewound, so it is read without buffering.
          1 -> country = Country.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and a response missing either one throws at the !!.
      return GetLiteProductsQuery.OnShow(
        allProducts = allProducts!!,
        country = country!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLiteProductsQuery.OnShow
    ) {
      // Written in the same order as RESPONSE_NAMES: allProducts first, then country.
      writer.name("allProducts")
      AllProduct.obj(true).list().toJson(writer,
          customScalarAdapters, value.allProducts)
      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
    }
  }

  public object Country : Adapter<GetLiteProductsQuery.Country> {
    public val RESPONSE_NAMES: List<String> = listOf("iso2Code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLiteProductsQuery.Country {
      var iso2Code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iso2Code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws at the !! when iso2Code is absent.
      return GetLiteProductsQuery.Country(
        iso2Code = iso2Code!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLiteProductsQuery.Country
    ) {
      writer.name("iso2Code")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
    }
  }
}

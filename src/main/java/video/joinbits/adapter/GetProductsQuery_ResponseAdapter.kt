/*
 * Converts the products query's JSON response to and from the GetProductsQuery model classes, with
 * one nested adapter object per level. Data reads node. Node reads __typename and, when it names
 * the Show type, rewinds the object so OnShow can read allProducts and country from that same JSON
 * object. Each AllProduct likewise rewinds so the ShowProductGraphQL fragment adapter can read its
 * fields from the same object. Objects that get rewound are wrapped with obj(true), which buffers
 * them, while Country is read straight from the stream.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object GetProductsQuery_ResponseAdapter {
  object Data : Adapter<video.joinbits.GetProductsQuery.Data> {
    /**
     * selectName matches only the names listed here, and a name's position in the list is the
     * branch index used in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.GetProductsQuery.Data {
      // Stays null if the response has no node key, and then the !! below throws
      // NullPointerException.
      var node_StageName: video.joinbits.GetProductsQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers node's JSON object so that Node.fromJson can rewind it.
          0 -> node_StageName = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.GetProductsQuery.Data(
        node = node_StageName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.GetProductsQuery.Data
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<video.joinbits.GetProductsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.GetProductsQuery.Node {
      var __typename_StageName: String? = null
      var onShow_StageName: video.joinbits.GetProductsQuery.OnShow? = null
      // The loop ends as soon as selectName returns anything other than 0, meaning the object
      // holds no more listed names.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_StageName = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // __typename decides whether the Show fields are read, so its absence fails with
      // IllegalStateException rather than yielding a partial Node.
      check(__typename_StageName != null) {
        "__typename was not found"
      }
      // The Show fields are read from the start of the object only for matching types
      if (possibleTypes("Show").evaluate(
            customScalarAdapters.adapterContext.variables(),
            __typename_StageName,
            customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // For any other type onShow stays null, so __typename "Movie" gives Node("Movie", null).
        onShow_StageName = OnShow.fromJson(reader, customScalarAdapters)
      }
      return video.joinbits.GetProductsQuery.Node(
        __typename = __typename_StageName,
        onShow = onShow_StageName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.GetProductsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // onShow's fields go straight into the node object with no wrapping name, matching how
      // fromJson reads them from that same object.
      if (value.onShow != null) {
        OnShow.toJson(writer, customScalarAdapters, value.onShow)
      }
    }
  }

  object OnShow : Adapter<video.joinbits.GetProductsQuery.OnShow> {
    val RESPONSE_NAMES: List<String> = listOf("allProducts", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.GetProductsQuery.OnShow {
      var allProducts_StageName: List<video.joinbits.GetProductsQuery.AllProduct>? = null
      var country_StageName: video.joinbits.GetProductsQuery.Country? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered so that AllProduct.fromJson can rewind it.
          0 -> allProducts_StageName = AllProduct.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Country is never rewound, so plain obj() reads it unbuffered.
          1 -> country_StageName = Country.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a missing key throws NullPointerException here.
      return video.joinbits.GetProductsQuery.OnShow(
        allProducts = allProducts_StageName!!,
        country = country_StageName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.GetProductsQuery.OnShow
    ) {
      writer.name("allProducts")
      AllProduct.obj(true).list().toJson(writer, customScalarAdapters,
          value.allProducts)
      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
    }
  }

  object AllProduct : Adapter<video.joinbits.GetProductsQuery.AllProduct> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.GetProductsQuery.AllProduct {
      var __typename_StageName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_StageName = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment adapter gets the reader back at the start of the object and reads its own
      // fields from it.
      val showProductGraphQL_StageName : video.joinbits.fragment.ShowProductGraphQL =
          video.joinbits.fragment.ShowProductGraphQLImpl_ResponseAdapter.ShowProductGraphQL.fromJson(reader,
              customScalarAdapters)
      return video.joinbits.GetProductsQuery.AllProduct(
        __typename = __typename_StageName!!,
        showProductGraphQL = showProductGraphQL_StageName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.GetProductsQuery.AllProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same JSON object, with no name of their
      // own.
      video.joinbits.fragment.ShowProductGraphQLImpl_ResponseAdapter.ShowProductGraphQL.toJson(writer,
          customScalarAdapters, value.showProductGraphQL)
    }
  }

  object Country : Adapter<video.joinbits.GetProductsQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("iso2Code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.GetProductsQuery.Country {
      var iso2Code_StageName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iso2Code_StageName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.GetProductsQuery.Country(
        iso2Code = iso2Code_StageName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.GetProductsQuery.Country
    ) {
      writer.name("iso2Code")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
    }
  }
}

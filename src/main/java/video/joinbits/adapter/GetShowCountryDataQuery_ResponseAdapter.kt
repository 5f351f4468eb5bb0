/*
 * Converts the JSON response of GetShowCountryDataQuery to and from its models, nested Data, Node,
 * OnShow and Country. Data reads the node through a buffered reader, so Node can read __typename
 * first and then rewind to read the fields that only a Show has. OnShow then hands the country
 * object to Country. Writing walks the same nesting from Data down.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GetShowCountryDataQuery

object GetShowCountryDataQuery_ResponseAdapter {
  object Country : Adapter<GetShowCountryDataQuery.Country> {
    /**
     * The position of a name in this list is the index that selectName returns, so branch 0
     * matches iso2Code.
     */
    val RESPONSE_NAMES = listOf("iso2Code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowCountryDataQuery.Country {
      var iso2Code: String? = null
      // The loop keeps reading fields until selectName returns something other than 0, which ends
      // the object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iso2Code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when iso2Code was absent or JSON null.
      return GetShowCountryDataQuery.Country(
        iso2Code = iso2Code!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowCountryDataQuery.Country,
    ) {
      // Only the name and value are written here; the enclosing braces come from the caller, such
      // as Country.obj() in OnShow.
      writer.name("iso2Code")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
    }
  }

  object OnShow : Adapter<GetShowCountryDataQuery.OnShow> {
    val RESPONSE_NAMES = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowCountryDataQuery.OnShow {
      var country: GetShowCountryDataQuery.Country? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper opens and closes the nested country object around Country's own
          // field loop.
          0 -> country = Country.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShowCountryDataQuery.OnShow(
        country = country!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowCountryDataQuery.OnShow,
    ) {
      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Node : Adapter<GetShowCountryDataQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowCountryDataQuery.Node {
      // This stays null for every __typename other than Show.
      var onShow: GetShowCountryDataQuery.OnShow? = null

      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the type of the node cannot be decided, so a missing field fails here
      // with IllegalStateException.
      check(__typename != null) { "__typename was not found" }

      // Only nodes of type Show carry the OnShow fields; they are read again from the start
      if (possibleTypes("Show").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The reader goes back to the start of the node object so that OnShow can read it again.
        // This works only because Data reads nodes with Node.obj(true). For example, __typename
        // Show fills onShow with its country, while any other value leaves onShow null.
        reader.rewind()
        onShow = OnShow.fromJson(reader, customScalarAdapters)
      }

      return GetShowCountryDataQuery.Node(
        __typename = __typename,
        onShow = onShow
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowCountryDataQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnShow writes country into the same object as __typename, with no nested name, which
      // mirrors how fromJson read both from one object.
      if (value.onShow != null) {
        OnShow.toJson(writer, customScalarAdapters, value.onShow)
      }
    }
  }

  object Data : Adapter<GetShowCountryDataQuery.Data> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShowCountryDataQuery.Data {
      var node: GetShowCountryDataQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) wrapper buffers the node object so that Node.fromJson can rewind after
          // reading __typename.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetShowCountryDataQuery.Data(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetShowCountryDataQuery.Data,
    ) {
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }
}

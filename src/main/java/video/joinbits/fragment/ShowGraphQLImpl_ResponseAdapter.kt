/*
 * Converts JSON to and from ShowGraphQL and its nested Country and Seller types. Each fromJson
 * loops over selectName and stores each matched field in a nullable local. Any other result ends
 * the loop, and the object is then built, throwing if a required field is still null. The
 * ShowGraphQL adapter hands nested objects to the Country and Seller adapters through obj(). The
 * Seller adapter reads its typename, rewinds, and parses the same object again with the
 * UserGraphQL adapter, so it needs the buffered reader that obj(true) supplies. Each toJson writes
 * the same fields in the same order as its reader expects.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.core.network.graphql.DateTimeAdapter

object ShowGraphQLImpl_ResponseAdapter {
  object Country : Adapter<video.joinbits.fragment.ShowGraphQL.Country> {
    /**
     * The position of each name in this list is the value selectName returns, which the when
     * branches below match on.
     */
    val RESPONSE_NAMES: List<String> = listOf("iso2Code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShowGraphQL.Country {
      var _iso2Code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _iso2Code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing iso2Code leaves the local null, so !! throws a NullPointerException instead of
      // building a partial Country.
      return video.joinbits.fragment.ShowGraphQL.Country(
        iso2Code = _iso2Code!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowGraphQL.Country
    ) {
      writer.name("iso2Code")
      StringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
    }
  }

  object Seller : Adapter<video.joinbits.fragment.ShowGraphQL.Seller> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShowGraphQL.Seller {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object so the UserGraphQL adapter sees
      // every field again, including __typename. This depends on the caller wrapping the reader
      // with obj(true).
      reader.rewind()
      val _userGraphQL = UserGraphQLImpl_ResponseAdapter.UserGraphQL.fromJson(reader, customScalarAdapters)
      return video.joinbits.fragment.ShowGraphQL.Seller(
        __typename = _typename!!,
        userGraphQL = _userGraphQL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowGraphQL.Seller
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The UserGraphQL fields go into the same JSON object right after __typename, under no key
      // of their own, which mirrors how fromJson reads them back from one object.
      UserGraphQLImpl_ResponseAdapter.UserGraphQL.toJson(writer, customScalarAdapters, value.userGraphQL)
    }
  }

  object ShowGraphQL : Adapter<video.joinbits.fragment.ShowGraphQL> {
    val RESPONSE_NAMES: List<String> = listOf("id", 
    "name", 
    "thumbnailWebPUrl", 
    "startAt", 
    "country", 
    "seller")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.ShowGraphQL {
      var _id: String? = null
      var _name: String? = null
      var _thumbnailWebPUrl: String? = null
      var _startAt: org.joda.time.DateTime? = null
      var _country: video.joinbits.fragment.ShowGraphQL.Country? = null
      var _seller: video.joinbits.fragment.ShowGraphQL.Seller? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // thumbnailWebPUrl is the only optional field, so a JSON null stays null and skips the
          // !! check below.
          2 -> _thumbnailWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // startAt is parsed by the project's DateTimeAdapter into a Joda DateTime.
          3 -> _startAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          4 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the seller object so Seller.fromJson can rewind it and read it a
          // second time.
          5 -> _seller = Seller.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.ShowGraphQL(
        id = _id!!,
        name = _name!!,
        thumbnailWebPUrl = _thumbnailWebPUrl,
        startAt = _startAt!!,
        country = _country!!,
        seller = _seller!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowGraphQL
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("thumbnailWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailWebPUrl)
      writer.name("startAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)
      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
      writer.name("seller")
      // This uses the same buffered wrapper as fromJson, keeping writing and reading symmetric.
      Seller.obj(true).toJson(writer, customScalarAdapters, value.seller)
    }
  }
}

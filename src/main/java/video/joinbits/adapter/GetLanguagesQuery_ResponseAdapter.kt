/*
 * Decodes the GetLanguagesQuery JSON response into its model objects and encodes them back. Data
 * reads the allLanguages array and hands each element to AllLanguage. AllLanguage reads only
 * __typename, then rewinds so the LanguageGraphQl fragment adapter can read the whole element
 * again. Each element is wrapped with obj(true) so that it is buffered, and the rewind relies on
 * this. toJson writes the same fields back in the same order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import video.joinbits.GetLanguagesQuery
import video.joinbits.fragment.LanguageGraphQlImpl_ResponseAdapter

public object GetLanguagesQuery_ResponseAdapter {
  public object AllLanguage : Adapter<GetLanguagesQuery.AllLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLanguagesQuery.AllLanguage {
      var __typename: String? = null
      // Reads names until selectName returns anything other than index 0, which is "__typename".
      // The element's other fields are left for the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the element lets the fragment adapter read its own fields from
      // the beginning.
      reader.rewind()
      val languageGraphQl = LanguageGraphQlImpl_ResponseAdapter.LanguageGraphQl.fromJson(reader,
          customScalarAdapters)
      // The !! throws if the element carried no __typename.
      return GetLanguagesQuery.AllLanguage(
        __typename = __typename!!,
        languageGraphQl = languageGraphQl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLanguagesQuery.AllLanguage
    ) {
      // Writes into an object the caller has already opened. The fragment's fields then go into
      // that same object, not into a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LanguageGraphQlImpl_ResponseAdapter.LanguageGraphQl.toJson(writer, customScalarAdapters,
          value.languageGraphQl)
    }
  }

  public object Data : Adapter<GetLanguagesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("allLanguages")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetLanguagesQuery.Data {
      var allLanguages: List<GetLanguagesQuery.AllLanguage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> allLanguages =
              AllLanguage.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without allLanguages fails at the !!. An empty array gives an empty list.
      return GetLanguagesQuery.Data(
        allLanguages = allLanguages!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetLanguagesQuery.Data
    ) {
      writer.name("allLanguages")
      AllLanguage.obj(true).list().toJson(writer,
          customScalarAdapters, value.allLanguages)
    }
  }
}

/*
 * Converts the viewer query's JSON response into generated models and back. Data reads viewer
 * through a buffered, nullable wrapper. Viewer takes __typename, then rewinds so the
 * FullUserGraphQL fragment adapter can read all of its fields from the same object. Writing
 * mirrors this, with the fragment's fields written into the viewer object itself.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.GetUserQuery
import video.joinbits.fragment.FullUserGraphQLImpl_ResponseAdapter

public object GetUserQuery_ResponseAdapter {
  public object Data : Adapter<GetUserQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserQuery.Data {
      var viewer: GetUserQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for JSON null before obj(true) buffers the object, so a null viewer
          // gives viewer = null without calling Viewer.
          0 -> viewer = Viewer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserQuery.Data(
        viewer = viewer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserQuery.Data,
    ) {
      writer.name("viewer")
      Viewer.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetUserQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserQuery.Viewer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the object's start lets the fragment adapter see every field, __typename
      // included. This depends on the buffering from obj(true) in Data.
      reader.rewind()
      val fullUserGraphQL = FullUserGraphQLImpl_ResponseAdapter.FullUserGraphQL.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException if the viewer object had no __typename.
      return GetUserQuery.Viewer(
        __typename = __typename!!,
        fullUserGraphQL = fullUserGraphQL
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUserQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written with no preceding name, so the fragment's fields sit beside __typename in the same
      // object.
      FullUserGraphQLImpl_ResponseAdapter.FullUserGraphQL.toJson(writer, customScalarAdapters, value.fullUserGraphQL)
    }
  }
}

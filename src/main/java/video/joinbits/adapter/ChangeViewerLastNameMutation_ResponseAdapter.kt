/*
 * Maps the last-name change mutation's response to and from JSON through three nested adapters:
 * Data wraps changeViewerLastName, that wraps user, and user carries a string id. Reading descends
 * one adapter per nesting level and rebuilds the objects on the way back up. Writing emits the
 * same field names in the same nesting.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ChangeViewerLastNameMutation

object ChangeViewerLastNameMutation_ResponseAdapter {
  object Data : Adapter<ChangeViewerLastNameMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeViewerLastNameMutation.Data {
      // Holds the parsed child. A repeated key would overwrite it, so the last occurrence wins.
      var _changeViewerLastName: ChangeViewerLastNameMutation.ChangeViewerLastName? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested value is parsed only after obj() has stepped into its braces, so the inner
          // adapter sees just its own fields.
          0 -> _changeViewerLastName =
          ChangeViewerLastName.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing changeViewerLastName field makes the !! throw a NullPointerException, so parsing
      // fails rather than returning an object with a null child.
      return ChangeViewerLastNameMutation.Data(
        changeViewerLastName = _changeViewerLastName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeViewerLastNameMutation.Data
    ) {
      writer.name("changeViewerLastName")
      ChangeViewerLastName.obj().toJson(writer, customScalarAdapters, value.changeViewerLastName)
    }

    val RESPONSE_NAMES: List<String> = listOf("changeViewerLastName")
  }

  object ChangeViewerLastName : Adapter<ChangeViewerLastNameMutation.ChangeViewerLastName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeViewerLastNameMutation.ChangeViewerLastName {
      var _user: ChangeViewerLastNameMutation.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeViewerLastNameMutation.ChangeViewerLastName(
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeViewerLastNameMutation.ChangeViewerLastName
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf("user")
  }

  object User : Adapter<ChangeViewerLastNameMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeViewerLastNameMutation.User {
      var _id: String? = null
      // The loop reads names until selectName stops returning 0. With one entry in RESPONSE_NAMES,
      // each pass either sets _id or breaks.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeViewerLastNameMutation.User(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeViewerLastNameMutation.User
    ) {
      writer.name("id")
      // Writes id under the same name that RESPONSE_NAMES matches when reading, so output written
      // here can be read back by fromJson above.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}

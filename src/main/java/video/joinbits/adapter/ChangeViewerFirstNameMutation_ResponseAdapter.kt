/*
 * Converts the response of the first-name change mutation between JSON and its typed model, three
 * levels deep: Data holds changeViewerFirstName, which holds user, which holds the string id. Each
 * fromJson loops over field names, passes a matched field to the next adapter down through obj(),
 * and builds its object after the loop. toJson follows the same chain. The objects keep no state
 * beyond constant name lists.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ChangeViewerFirstNameMutation

object ChangeViewerFirstNameMutation_ResponseAdapter {
  object Data : Adapter<ChangeViewerFirstNameMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeViewerFirstNameMutation.Data {
      // Stays null until the field is read. If the response lacks it, the !! below throws instead
      // of returning a partial object.
      var _changeViewerFirstName: ChangeViewerFirstNameMutation.ChangeViewerFirstName? = null
      while(true) {
        // selectName returns the field's position in RESPONSE_NAMES, so 0 means
        // changeViewerFirstName and any other result ends the loop. For
        // {"changeViewerFirstName":{"user":{"id":"u1"}}} the three adapters yield
        // Data(ChangeViewerFirstName(User("u1"))).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changeViewerFirstName =
          ChangeViewerFirstName.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeViewerFirstNameMutation.Data(
        changeViewerFirstName = _changeViewerFirstName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeViewerFirstNameMutation.Data
    ) {
      writer.name("changeViewerFirstName")
      // obj() puts the nested object's braces around the fields the inner adapter writes. This
      // method writes only the name and hands on the value.
      ChangeViewerFirstName.obj().toJson(writer, customScalarAdapters, value.changeViewerFirstName)
    }

    val RESPONSE_NAMES: List<String> = listOf("changeViewerFirstName")
  }

  object ChangeViewerFirstName : Adapter<ChangeViewerFirstNameMutation.ChangeViewerFirstName> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeViewerFirstNameMutation.ChangeViewerFirstName {
      var _user: ChangeViewerFirstNameMutation.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeViewerFirstNameMutation.ChangeViewerFirstName(
        user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeViewerFirstNameMutation.ChangeViewerFirstName
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf("user")
  }

  object User : Adapter<ChangeViewerFirstNameMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ChangeViewerFirstNameMutation.User {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeViewerFirstNameMutation.User(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ChangeViewerFirstNameMutation.User
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The when branches match positions in this list, so reordering it would send a field to the
     * wrong branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")
  }
}

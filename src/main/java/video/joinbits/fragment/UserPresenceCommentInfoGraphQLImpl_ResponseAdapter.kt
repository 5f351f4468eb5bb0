/*
 * Reads and writes the JSON of a fragment that holds one nested user with a single username
 * string. The outer adapter reads its only field by handing the reader to the nested User adapter
 * wrapped by obj(). It writes the field the same way, so both adapters form one path through the
 * object tree. Reading does not depend on field order, since fields are matched by name. Each
 * required field must have appeared before the object ends.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object UserPresenceCommentInfoGraphQLImpl_ResponseAdapter {
  object UserPresenceCommentInfoGraphQL : Adapter<video.joinbits.fragment.UserPresenceCommentInfoGraphQL> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.UserPresenceCommentInfoGraphQL {
      var user: video.joinbits.fragment.UserPresenceCommentInfoGraphQL.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName gives the index of the next field name within RESPONSE_NAMES. Index 0 is
          // the only known field, so any other result ends the loop.
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "user" never appeared in the object, user is still null here and the !! throws. A
      // response without it fails rather than building a partial value.
      return video.joinbits.fragment.UserPresenceCommentInfoGraphQL(
        user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.UserPresenceCommentInfoGraphQL,
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<video.joinbits.fragment.UserPresenceCommentInfoGraphQL.User> {
    val RESPONSE_NAMES: List<String> = listOf("username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.UserPresenceCommentInfoGraphQL.User {
      var username: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.UserPresenceCommentInfoGraphQL.User(
        username = username!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.UserPresenceCommentInfoGraphQL.User,
    ) {
      // Only the name and value pair is written here. The surrounding braces come from the caller,
      // as User.obj() does for the nested user above.
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}

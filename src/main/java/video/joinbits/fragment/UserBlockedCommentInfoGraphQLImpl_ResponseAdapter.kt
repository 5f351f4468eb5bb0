/*
 * Converts UserBlockedCommentInfoGraphQL and its nested User between JSON and objects. The outer
 * adapter looks for a single user key and passes that object to the User adapter through obj(),
 * which in turn reads only username. Both reads finish with !! checks, so a response lacking user
 * or username throws rather than yielding a partial object.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object UserBlockedCommentInfoGraphQLImpl_ResponseAdapter {
  object User : Adapter<video.joinbits.fragment.UserBlockedCommentInfoGraphQL.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "username",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.UserBlockedCommentInfoGraphQL.User {
      var username: String? = null
      // Loops until selectName returns something other than 0; a repeated username key overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return video.joinbits.fragment.UserBlockedCommentInfoGraphQL.User(
        username = username!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.UserBlockedCommentInfoGraphQL.User) {
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }

  object UserBlockedCommentInfoGraphQL : Adapter<video.joinbits.fragment.UserBlockedCommentInfoGraphQL> {
    val RESPONSE_NAMES: List<String> = listOf(
      "user",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.UserBlockedCommentInfoGraphQL {
      var user: video.joinbits.fragment.UserBlockedCommentInfoGraphQL.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering suffices because User.fromJson never rewinds, unlike the
          // Author adapter.
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.UserBlockedCommentInfoGraphQL(
        user = user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.UserBlockedCommentInfoGraphQL) {
      // User.toJson writes only the username field; obj() supplies the braces around it.
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }
}

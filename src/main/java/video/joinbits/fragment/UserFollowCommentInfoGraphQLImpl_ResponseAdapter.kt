/*
 * Converts the follow-comment fragment between JSON and its Kotlin classes. The outer adapter
 * handles the user field and passes its nested object to the User adapter via obj(), which reads
 * only username. Both reads require their field, so a response lacking user or username fails with
 * NullPointerException at the !! when the object is built. Writing emits name/value pairs only:
 * obj() opens and closes the nested object, while the caller does so for the outer one.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UserFollowCommentInfoGraphQLImpl_ResponseAdapter {
  public object UserFollowCommentInfoGraphQL :
      Adapter<video.joinbits.fragment.UserFollowCommentInfoGraphQL> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.UserFollowCommentInfoGraphQL {
      var _user: video.joinbits.fragment.UserFollowCommentInfoGraphQL.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated user key is read again and replaces the earlier value.
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.UserFollowCommentInfoGraphQL(
          user = _user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.UserFollowCommentInfoGraphQL,
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<video.joinbits.fragment.UserFollowCommentInfoGraphQL.User> {
    public val RESPONSE_NAMES: List<String> = listOf("username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.UserFollowCommentInfoGraphQL.User {
      var username: String? = null
      // This labelled break and the plain break in the outer adapter both end the while loop,
      // since a when is not a break target in Kotlin.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.UserFollowCommentInfoGraphQL.User(
          username = username!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: video.joinbits.fragment.UserFollowCommentInfoGraphQL.User,
    ) {
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}

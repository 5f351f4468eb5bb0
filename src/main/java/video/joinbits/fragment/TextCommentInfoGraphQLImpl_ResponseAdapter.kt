/*
 * Converts the comment fragment between JSON and TextCommentInfoGraphQL objects. The outer adapter
 * reads scalar fields by name and hands the author object to the Author adapter, wrapped by
 * obj(true). Author reads its listed fields, then rewinds and lets the avatar cosmetics adapter
 * read the same object again, so both passes must see the whole author object. Writing mirrors
 * this: fields are written in list order, and the cosmetics fields are written into the same
 * author object.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object TextCommentInfoGraphQLImpl_ResponseAdapter {
  object Author : Adapter<video.joinbits.fragment.TextCommentInfoGraphQL.Author> {
    /**
     * Position in this list is the index selectName returns, so the when branches must keep the
     * same order; avatarCosmetics is absent because it is read in a second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "username",
      "firstName",
      "avatarWebPUrl",
      "isStaff",
      "isInfluencer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.TextCommentInfoGraphQL.Author {
      var __typename: String? = null
      var id: String? = null
      var username: String? = null
      var firstName: String? = null
      var avatarWebPUrl: String? = null
      var isStaff: Boolean? = null
      var isInfluencer: Boolean? = null
      // Fields may arrive in any order; the loop stops at the first result that is not an index
      // into RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // firstName and avatarWebPUrl stay null when missing or null in the JSON; the other
          // fields are required.
          3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isStaff = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isInfluencer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The avatar cosmetics fragment reads from the same object, so start over
      reader.rewind()
      val avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)
      // Each !! throws NullPointerException if its required field was never read, so a response
      // missing, say, username fails here.
      return video.joinbits.fragment.TextCommentInfoGraphQL.Author(
        __typename = __typename!!,
        id = id!!,
        username = username!!,
        firstName = firstName,
        avatarWebPUrl = avatarWebPUrl,
        isStaff = isStaff!!,
        isInfluencer = isInfluencer!!,
        avatarCosmetics = avatarCosmetics
      )
    }

    /**
     * Writes no beginObject or endObject; Author.obj(true) at the call site supplies the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.TextCommentInfoGraphQL.Author) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
      writer.name("isStaff")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStaff)
      writer.name("isInfluencer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isInfluencer)
      // Called with no field name, so the cosmetics fields land inside the author object rather
      // than under their own key.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
    }
  }

  object TextCommentInfoGraphQL : Adapter<video.joinbits.fragment.TextCommentInfoGraphQL> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "author",
      "isAuthoredByShowSeller",
      "textContent",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.TextCommentInfoGraphQL {
      var id: String? = null
      var author: video.joinbits.fragment.TextCommentInfoGraphQL.Author? = null
      var isAuthoredByShowSeller: Boolean? = null
      var textContent: String? = null
      // For {"id":"c1","author":{…},"isAuthoredByShowSeller":false,"textContent":"hi"} selectName
      // yields 0, 1, 2, 3 and then a non-index, ending the loop with all four set.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The buffered form of the adapter is used here because Author.fromJson rewinds the
          // reader to read the object a second time.
          1 -> author = Author.obj(true).fromJson(reader, customScalarAdapters)
          2 -> isAuthoredByShowSeller = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> textContent = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.TextCommentInfoGraphQL(
        id = id!!,
        author = author!!,
        isAuthoredByShowSeller = isAuthoredByShowSeller!!,
        textContent = textContent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.TextCommentInfoGraphQL) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("author")
      Author.obj(true).toJson(writer, customScalarAdapters, value.author)
      writer.name("isAuthoredByShowSeller")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAuthoredByShowSeller)
      writer.name("textContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.textContent)
    }
  }
}

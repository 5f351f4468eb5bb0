/*
 * Reads and writes the JSON payload of UnfollowCategoryMutation. Data wraps unfollowCategory,
 * which wraps a category holding id and isFollowing. Parsing goes from Data to UnfollowCategory to
 * Category, each nested level through obj(), which opens and closes that object around the inner
 * adapter. Writing follows the same path. Every field is required, and a missing one fails with a
 * NullPointerException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.UnfollowCategoryMutation

object UnfollowCategoryMutation_ResponseAdapter {
  object Category : Adapter<UnfollowCategoryMutation.Category> {
    /**
     * Each name's position is the index selectName returns, so this order must match the 0 and 1
     * branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "isFollowing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfollowCategoryMutation.Category {
      var _id: String? = null
      var _isFollowing: Boolean? = null
      while (true) {
        // Keys may arrive in any order. For {"isFollowing": false, "id": "7"}, the first pass
        // takes branch 1, the second takes branch 0, and the next result outside 0..1 ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if only id arrived, id_ succeeds but isFollowing_ then throws a
      // NullPointerException.
      val id_ = _id!!
      val isFollowing_ = _isFollowing!!
      return UnfollowCategoryMutation.Category(
        id = id_,
        isFollowing = isFollowing_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnfollowCategoryMutation.Category
    ) {
      // Fields are written in list order, id then isFollowing, whatever order they were read in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
    }
  }

  object Data : Adapter<UnfollowCategoryMutation.Data> {
    val RESPONSE_NAMES = listOf("unfollowCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfollowCategoryMutation.Data {
      var _unfollowCategory: UnfollowCategoryMutation.UnfollowCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unfollowCategory =
              UnfollowCategory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking unfollowCategory throws a NullPointerException here rather than
      // yielding a Data with no payload.
      val unfollowCategory_ = _unfollowCategory!!
      return UnfollowCategoryMutation.Data(
        unfollowCategory = unfollowCategory_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnfollowCategoryMutation.Data
    ) {
      writer.name("unfollowCategory")
      UnfollowCategory.obj().toJson(writer, customScalarAdapters, value.unfollowCategory)
    }
  }

  object UnfollowCategory : Adapter<UnfollowCategoryMutation.UnfollowCategory> {
    val RESPONSE_NAMES = listOf("category")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnfollowCategoryMutation.UnfollowCategory {
      var _category: UnfollowCategoryMutation.Category? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Category.obj() enters the category object before Category.fromJson reads its names and
          // leaves it afterwards.
          0 -> _category = Category.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val category_ = _category!!
      return UnfollowCategoryMutation.UnfollowCategory(
        category = category_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnfollowCategoryMutation.UnfollowCategory
    ) {
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
    }
  }
}

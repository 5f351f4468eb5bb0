/*
 * Maps the response of a follow-category mutation between JSON and typed objects. Data expects
 * followCategory, which holds a category object, which in turn holds a required id string and an
 * isFollowing boolean. Reading goes from the outside in: Data calls FollowCategory through obj(),
 * and FollowCategory calls Category through obj(). Every level finishes its key loop before it
 * applies checkNotNull, so a missing key throws only after the whole object has been read. Writing
 * follows the same nesting in reverse and always emits keys in list order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.FollowCategoryMutation

public object FollowCategoryMutation_ResponseAdapter {
  public object Category : Adapter<FollowCategoryMutation.Category> {
    /**
     * With two names, selectName yields 0 for id and 1 for isFollowing. For example,
     * {"isFollowing": true, "id": "c7"} hits branch 1 and then branch 0, and still builds
     * Category(id = "c7", isFollowing = true).
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "isFollowing")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowCategoryMutation.Category {
      var id: String? = null
      var isFollowing: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isFollowing = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      checkNotNull(id)

      // Both fields are required and are checked in turn: a payload with an id but no isFollowing
      // passes the first check and throws here.
      checkNotNull(isFollowing)

      return FollowCategoryMutation.Category(
        id = id,
        isFollowing = isFollowing
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FollowCategoryMutation.Category) {
      // The output always puts id before isFollowing, whatever order the input had.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isFollowing")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFollowing)
    }
  }

  public object FollowCategory : Adapter<FollowCategoryMutation.FollowCategory> {
    public val RESPONSE_NAMES: List<String> = listOf("category")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): FollowCategoryMutation.FollowCategory {
      var category: FollowCategoryMutation.Category? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Category.obj() makes Category read inside the nested "category" object, not among this
          // level's keys.
          0 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      checkNotNull(category)

      return FollowCategoryMutation.FollowCategory(
        category = category
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FollowCategoryMutation.FollowCategory) {
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
    }
  }

  public object Data : Adapter<FollowCategoryMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("followCategory")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): FollowCategoryMutation.Data {
      var followCategory: FollowCategoryMutation.FollowCategory? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> followCategory = FollowCategory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      checkNotNull(followCategory)

      return FollowCategoryMutation.Data(
        followCategory = followCategory
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: FollowCategoryMutation.Data) {
      writer.name("followCategory")
      FollowCategory.obj().toJson(writer, customScalarAdapters, value.followCategory)
    }
  }
}

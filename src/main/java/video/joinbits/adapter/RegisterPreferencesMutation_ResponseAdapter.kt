/*
 * Converts the JSON response of the preference-saving mutation to and from typed objects, with one
 * nested adapter for each level of the response. Data reads the root field and hands its object to
 * SaveUserPreferredParentCategories, which reads an array and hands each element to
 * TopCategoriesOrderedByPosition. When reading, keys are matched by name, so they may arrive in
 * any order. When writing, keys are always emitted in a fixed order. No adapter keeps state
 * between calls.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object RegisterPreferencesMutation_ResponseAdapter {
  object Data : Adapter<video.joinbits.RegisterPreferencesMutation.Data> {
    /**
     * selectName returns the position of a key in this list, so each position must match its
     * branch in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "saveUserPreferredParentCategories"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.RegisterPreferencesMutation.Data {
      var _saveUserPreferredParentCategories: video.joinbits.RegisterPreferencesMutation.SaveUserPreferredParentCategories? = null

      // The loop runs until selectName returns something other than 0. A key that appears twice
      // simply overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _saveUserPreferredParentCategories = SaveUserPreferredParentCategories.obj()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the root field never appeared or was null, so such a response fails here
      // instead of producing a partial Data.
      return video.joinbits.RegisterPreferencesMutation.Data(
        saveUserPreferredParentCategories = _saveUserPreferredParentCategories!!
      )
    }

    /**
     * This writes only the key and its value and opens no object of its own, so the surrounding
     * braces must come from the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.RegisterPreferencesMutation.Data) {
      writer.name("saveUserPreferredParentCategories")
      SaveUserPreferredParentCategories.obj()
            .toJson(writer, customScalarAdapters, value.saveUserPreferredParentCategories)
    }
  }

  object SaveUserPreferredParentCategories : Adapter<video.joinbits.RegisterPreferencesMutation.SaveUserPreferredParentCategories> {
    val RESPONSE_NAMES: List<String> = listOf(
    "topCategoriesOrderedByPosition"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.RegisterPreferencesMutation.SaveUserPreferredParentCategories {
      var _topCategoriesOrderedByPosition: List<video.joinbits.RegisterPreferencesMutation.TopCategoriesOrderedByPosition>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and obj() reads each element as an object. An empty array
          // gives an empty list, but a missing field fails at the !! below.
          0 -> _topCategoriesOrderedByPosition = TopCategoriesOrderedByPosition.obj().list()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.RegisterPreferencesMutation.SaveUserPreferredParentCategories(
        topCategoriesOrderedByPosition = _topCategoriesOrderedByPosition!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.RegisterPreferencesMutation.SaveUserPreferredParentCategories) {
      writer.name("topCategoriesOrderedByPosition")
      TopCategoriesOrderedByPosition.obj().list()
                  .toJson(writer, customScalarAdapters, value.topCategoriesOrderedByPosition)
    }
  }

  object TopCategoriesOrderedByPosition : Adapter<video.joinbits.RegisterPreferencesMutation.TopCategoriesOrderedByPosition> {
    /**
     * This order fixes the indexes 0, 1 and 2 used below. For example, the key coverUrl makes
     * selectName return 2, which sends it to the nullable reader.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "name",
    "id",
    "coverUrl"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.RegisterPreferencesMutation.TopCategoriesOrderedByPosition {
      var _name: String? = null
      var _id: String? = null
      var _coverUrl: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike name and id, coverUrl may be null or absent and is passed on without !!. So
          // {"name":"a","id":"1"} builds an object with coverUrl null.
          2 -> _coverUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.RegisterPreferencesMutation.TopCategoriesOrderedByPosition(
        name = _name!!,
        id = _id!!,
        coverUrl = _coverUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.RegisterPreferencesMutation.TopCategoriesOrderedByPosition) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("coverUrl")
      // A null coverUrl is written as an explicit JSON null rather than left out, so the key is
      // always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverUrl)
    }
  }
}

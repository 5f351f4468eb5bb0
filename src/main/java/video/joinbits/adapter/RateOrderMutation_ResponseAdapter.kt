/*
 * Converts the JSON response of the order-rating mutation to and from RateOrderMutation.Data
 * across three nested levels. Data reads rateReceivedOrdersGroup, RateReceivedOrdersGroup reads
 * showOrdersGroup, and ShowOrdersGroup reads a single required id string. Each step down goes
 * through obj(), which handles the braces of the nested JSON object. Every level requires its one
 * key and throws NullPointerException if that key is missing. toJson mirrors the same chain, so
 * the output has the same shape as the input.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ClassName", "USELESS_CAST", "MemberVisibilityCanBePrivate",
    "UNCHECKED_CAST", "DEPRECATION"
)

package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.RateOrderMutation

object RateOrderMutation_ResponseAdapter {
  /**
   * @see [RateOrderMutation.Data]
   */
  object Data : Adapter<RateOrderMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("rateReceivedOrdersGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateOrderMutation.Data {
      var rateReceivedOrdersGroup: RateOrderMutation.RateReceivedOrdersGroup? = null
      // For {"rateReceivedOrdersGroup":{"showOrdersGroup":{"id":"x"}}}, this loop matches index 0
      // once. The nested adapters consume the inner objects down to id, and the next selectName
      // result breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              rateReceivedOrdersGroup =
                  RateReceivedOrdersGroup.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without rateReceivedOrdersGroup leaves the local null, so !! throws.
      return RateOrderMutation.Data(
        rateReceivedOrdersGroup = rateReceivedOrdersGroup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RateOrderMutation.Data,
    ) {
      writer.name("rateReceivedOrdersGroup")
      // The nested group is written inside an object that obj() opens and closes around
      // RateReceivedOrdersGroup.toJson.
      RateReceivedOrdersGroup.obj().toJson(writer, customScalarAdapters,
          value.rateReceivedOrdersGroup)
    }
  }

  /**
   * @see [RateOrderMutation.RateReceivedOrdersGroup]
   */
  object RateReceivedOrdersGroup : Adapter<RateOrderMutation.RateReceivedOrdersGroup> {
    val RESPONSE_NAMES: List<String> = listOf("showOrdersGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateOrderMutation.RateReceivedOrdersGroup {
      var showOrdersGroup: RateOrderMutation.ShowOrdersGroup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is needed because ShowOrdersGroup.fromJson reads field names but does not open
          // the JSON object itself.
          0 -> showOrdersGroup = ShowOrdersGroup.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing showOrdersGroup key makes !! throw here instead of returning an empty group.
      return RateOrderMutation.RateReceivedOrdersGroup(
        showOrdersGroup = showOrdersGroup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RateOrderMutation.RateReceivedOrdersGroup,
    ) {
      writer.name("showOrdersGroup")
      ShowOrdersGroup.obj().toJson(writer, customScalarAdapters, value.showOrdersGroup)
    }
  }

  /**
   * @see [RateOrderMutation.ShowOrdersGroup]
   */
  object ShowOrdersGroup : Adapter<RateOrderMutation.ShowOrdersGroup> {
    /**
     * selectName can only return index 0 from this single-entry list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RateOrderMutation.ShowOrdersGroup {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), id is read as a required non-null string.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If id never appeared, the local is still null and !! throws NullPointerException.
      return RateOrderMutation.ShowOrdersGroup(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RateOrderMutation.ShowOrdersGroup,
    ) {
      // Writes the key and value only; the braces come from the obj() call in
      // RateReceivedOrdersGroup.toJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

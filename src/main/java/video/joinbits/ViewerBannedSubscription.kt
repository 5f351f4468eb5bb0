/*
 * Describes a GraphQL subscription with no variables for the Apollo Kotlin runtime. The runtime
 * calls adapter() to parse each response into Data and rootField() for the compiled selection
 * tree, while document(), id() and name() return the constants in the companion object. Each event
 * carries one viewerBannedChanged object, whose two inline fragments map to the two nullable
 * payload classes. Instances hold no state, so equality and hashing go by class alone.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.ViewerBannedSubscription_ResponseAdapter
import video.joinbits.selections.ViewerBannedSubscriptionSelections
import video.joinbits.type.ViewerBannedChangeTypes

class ViewerBannedSubscription : Subscription<ViewerBannedSubscription.Data> {
  override fun adapter(): Adapter<Data> = ViewerBannedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", video.joinbits.type.Subscription.type)
      .selections(ViewerBannedSubscriptionSelections.__root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the document declares no variables; the expression body just returns
   * Unit.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = Unit

  // The operation has no variables, so all instances of the same class are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes the class to stay consistent with equals, so every instance gives the same value.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val viewerBannedChanged: ViewerBannedChanged,
  ) : Subscription.Data

  /**
   * The payload fields are nullable because an inline fragment's fields come back only when the
   * object's concrete type, reported in __typename, matches that fragment, so at most one of the
   * two can be set.
   */
  data class ViewerBannedChanged(
    val __typename: String,
    val onViewerBannedFromSellerChangePayload: OnViewerBannedFromSellerChangePayload?,
    val onViewerBannedFromShowChangePayload: OnViewerBannedFromShowChangePayload?,
  )

  data class OnViewerBannedFromSellerChangePayload(
    val sellerId: String,
    val userId: String,
    val type: ViewerBannedChangeTypes,
  )

  data class OnViewerBannedFromShowChangePayload(
    val showId: String,
    val userId: String,
    val type: ViewerBannedChangeTypes,
  )

  companion object {
    const val OPERATION_ID: String = "33dd8e1c0b4bf1d9d3355a1d0e6fb3a8364eaa8e59cb58157ee97d16709d2caf"

    const val OPERATION_NAME: String = "ViewerBanned"

    val OPERATION_DOCUMENT: String
      get() = "subscription ViewerBanned { viewerBannedChanged { __typename ... on ViewerBannedFromSellerChangePayload { sellerId userId type } ... on ViewerBannedFromShowChangePayload { showId userId type } } }"
  }
}

/*
 * Describes a GraphQL subscription for one show ID, for the Apollo Kotlin runtime. The runtime
 * calls adapter() to parse each response into Data, rootField() for the compiled selection tree,
 * and serializeVariables() to write showId into the request's variables. As a data class, it takes
 * equality and hashing from showId, so two instances for the same show compare equal. Each event
 * reports only whether the viewer is blocked from commenting, and that field is marked deprecated.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.ViewerBlockedFromCommentingSubscription_ResponseAdapter
import video.joinbits.adapter.ViewerBlockedFromCommentingSubscription_VariablesAdapter
import video.joinbits.selections.ViewerBlockedFromCommentingSubscriptionSelections

data class ViewerBlockedFromCommentingSubscription(
  val showId: String,
) : Subscription<ViewerBlockedFromCommentingSubscription.Data> {
  override fun adapter(): Adapter<Data> =
      ViewerBlockedFromCommentingSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", video.joinbits.type.Subscription.type)
      .selections(ViewerBlockedFromCommentingSubscriptionSelections.__root)
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which receives this instance and so can read
   * showId.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ViewerBlockedFromCommentingSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    @Deprecated(
      message = "Deprecated in favor of `showFeedItemAdded.feedItem` with the type `UserBlockedFromCommentingInShowFeedItem` and `UserUnblockedFromCommentingInShowFeedItem`"
    )
    val viewerBlockedFromCommentingInShowChanged: ViewerBlockedFromCommentingInShowChanged,
  ) : Subscription.Data

  data class ViewerBlockedFromCommentingInShowChanged(
    val isBlocked: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "59c1d47f8d54d789dd3575478681a01fa5c1165ac82fbddf5526c11fd243368f"

    const val OPERATION_NAME: String = "ViewerBlockedFromCommenting"

    val OPERATION_DOCUMENT: String
      get() = "subscription ViewerBlockedFromCommenting(\$showId: ID!) { viewerBlockedFromCommentingInShowChanged(showId: \$showId) { isBlocked } }"
  }
}

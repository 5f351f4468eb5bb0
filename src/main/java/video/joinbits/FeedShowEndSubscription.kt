/*
 * Defines the FeedShowEnd GraphQL subscription for the Apollo client. The companion constants
 * supply the operation text, name and id, and the nested Data, ShowBroadcastEnded and Show classes
 * follow the selection showBroadcastEnded { show { id } }. The client sends document(), name() and
 * id(), then parses each incoming event into Data through adapter().
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.FeedShowEndSubscription_ResponseAdapter
import video.joinbits.selections.FeedShowEndSubscriptionSelections

class FeedShowEndSubscription : Subscription<FeedShowEndSubscription.Data> {
  /**
   * The operation takes no variables, so every instance sends the same request and any two of this
   * class compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Matches equals: because all instances are equal, they all share the class's hash.
   */
  override fun hashCode(): Int = this::class.hashCode() 
  data class Data(
    val showBroadcastEnded: ShowBroadcastEnded
  ) : Subscription.Data

  data class ShowBroadcastEnded(
    val show: Show
  )

  data class Show(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "a51d54e25d88c4fb0062b3e25386ad9231191353558deee03f6c2d62b8082328"

    const val OPERATION_NAME: String = "FeedShowEnd"

    val OPERATION_DOCUMENT: String
      get() = "subscription FeedShowEnd { showBroadcastEnded { show { id } } }"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the document declares no variables to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = FeedShowEndSubscription_ResponseAdapter.Data.obj()

  /**
   * The compiled root is named data and typed as the schema's Subscription type, and it carries
   * the generated selection tree for showBroadcastEnded.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      video.joinbits.type.Subscription.type)
    .selections(FeedShowEndSubscriptionSelections.__root)
    .build()
}

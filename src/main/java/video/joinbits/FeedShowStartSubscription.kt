/*
 * Defines the FeedShowStart GraphQL subscription and mirrors FeedShowEnd, but for the
 * showBroadcastStarted event. The client sends the constant document, name and id from the
 * companion object. Each event it receives is decoded by adapter() into Data, then
 * ShowBroadcastStarted, then Show, which holds only the show's id.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.FeedShowStartSubscription_ResponseAdapter
import video.joinbits.selections.FeedShowStartSubscriptionSelections

class FeedShowStartSubscription : Subscription<FeedShowStartSubscription.Data> {
  /**
   * All instances compare equal, since this class has no fields or variables that could tell two
   * instances apart.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode() 
  data class Data(
    val showBroadcastStarted: ShowBroadcastStarted
  ) : Subscription.Data

  data class ShowBroadcastStarted(
    val show: Show
  )

  data class Show(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "d266ab6df519afb351f3e298544408520d7d4cead05fbb91f7a84675dd2cd97e"

    const val OPERATION_NAME: String = "FeedShowStart"

    /**
     * The getter returns the same literal every time; it matches the nesting of the Data classes
     * below.
     */
    val OPERATION_DOCUMENT: String
      get() = "subscription FeedShowStart { showBroadcastStarted { show { id } } }"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes nothing because FeedShowStart takes no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = FeedShowStartSubscription_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data of the Subscription type and attaches the generated
   * selections, which follow the same tree as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      video.joinbits.type.Subscription.type)
    .selections(FeedShowStartSubscriptionSelections.__root)
    .build()
}

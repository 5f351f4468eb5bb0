/*
 * Describes one GraphQL subscription that marks the viewer as present in the show given by showID,
 * and declares the typed shape of each event. Apollo writes showID through the variables adapter
 * and sends the document under the name and id from the companion object. It parses each pushed
 * payload with adapter into Data, whose markViewerPresenceInShow carries a single ok flag.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.SelfPresenceInShowSubscription_ResponseAdapter
import video.joinbits.adapter.SelfPresenceInShowSubscription_VariablesAdapter
import video.joinbits.selections.SelfPresenceInShowSubscriptionSelections

public data class SelfPresenceInShowSubscription(
  public val showID: String,
) : Subscription<SelfPresenceInShowSubscription.Data> {
  /**
   * Data object for GraphQL
   * type: Subscription
   */
  public data class Data(
    public val markViewerPresenceInShow: MarkViewerPresenceInShow,
  ) : Subscription.Data

  public data class MarkViewerPresenceInShow(
    public val ok: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0d342b3d8a6d32431b77784dd4363f5e9e39b4b501010f1ce4a67a0eed0fec78"

    public const val OPERATION_NAME: String = "SelfPresenceInShow"

    /**
     * The document declares the variable as ID! while the Kotlin field is a plain String. The
     * server argument is spelled showId but the variable is showID, so a rename must keep both
     * spellings.
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription SelfPresenceInShow(\$showID: ID!) { markViewerPresenceInShow(showId: \$showID) { ok } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SelfPresenceInShowSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SelfPresenceInShowSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Subscription.type
  ).selections(SelfPresenceInShowSubscriptionSelections.__root).build()
}

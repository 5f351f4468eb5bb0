/*
 * Describes a GraphQL subscription that takes no variables and, per event, delivers the show whose
 * broadcast ended. The client sends document() or id() with the root field built from the
 * generated selections. The response adapter parses each event into Data, then ShowBroadcastEnded,
 * then Show, whose ShowGraphQL fragment carries the show details. Because there are no variables,
 * every instance behaves the same.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.ShowEndSubscription_ResponseAdapter
import video.joinbits.fragment.ShowGraphQL
import video.joinbits.selections.ShowEndSubscriptionSelections

class ShowEndSubscription : Subscription<ShowEndSubscription.Data> {
  /**
   * Equality goes only by runtime class, so any two instances are equal; hashCode hashes the
   * class, so equal instances also share a hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class.java == ShowEndSubscription::class.java

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = ShowEndSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    video.joinbits.type.Subscription.type
  )
    .selections(ShowEndSubscriptionSelections.__root)
    .build()

  /**
   * Left empty because the document declares no variables, so nothing is written to the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  data class Data(
    val showBroadcastEnded: ShowBroadcastEnded
  ) : Subscription.Data

  /**
   * @param __typename the name of the object type
   */
  data class Show(
    val __typename: String,
    val showGraphQL: ShowGraphQL
  )

  data class ShowBroadcastEnded(
    val show: Show
  )

  companion object {
    const val OPERATION_ID: String =
        "f3b64a73a72a5b6852821df06032120b4f0a6158c849033de958184d4179cdfd"

    /**
     * The text carries both fragment definitions the selection uses, ShowGraphQL and the nested
     * UserGraphQL, so the server receives everything in one string; the image widths are fixed
     * inside the query.
     */
    val OPERATION_DOCUMENT: String =
        "subscription ShowEnd { showBroadcastEnded { show { __typename ...ShowGraphQL } } }  fragment UserGraphQL on User { id username avatarWebPUrl(options: { width: 155 } ) }  fragment ShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) startAt country { iso2Code } seller { __typename ...UserGraphQL } }"

    const val OPERATION_NAME: String = "ShowEnd"
  }
}

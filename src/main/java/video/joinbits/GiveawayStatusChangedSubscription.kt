/*
 * Describes a GraphQL subscription that takes a show ID and streams status changes for that show's
 * current giveaway, decoding each event into typed Kotlin objects. The Apollo runtime calls
 * serializeVariables to write showId into the request and sends the operation by name, with either
 * the document text or the id. Each incoming payload is read by adapter() into Data, whose event
 * object carries the GiveawayStatusChangedEventGraphQl fragment. rootField describes the same
 * selection tree to Apollo's normalized cache.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GiveawayStatusChangedSubscription_ResponseAdapter
import video.joinbits.adapter.GiveawayStatusChangedSubscription_VariablesAdapter
import video.joinbits.fragment.GiveawayStatusChangedEventGraphQl
import video.joinbits.selections.GiveawayStatusChangedSubscriptionSelections

data class GiveawayStatusChangedSubscription(
    /**
     * ID of the show to receive giveaway events from
     */
    val showId: String,
) : com.apollographql.apollo3.api.Subscription<GiveawayStatusChangedSubscription.Data> {
  /**
   * Wraps the response adapter with obj() so it reads the top-level JSON object into Data; that
   * adapter's field layout has to match the selections in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> =
      GiveawayStatusChangedSubscription_ResponseAdapter.Data.obj()

  /**
   * trimIndent drops the blank first and last lines and the shared indent, so this returns exactly
   * OPERATION_ID.
   */
  override fun id(): String =
      """
      5784ebc8e37e3e5e54a8493f3a7266110f043739f58064fe4fe721059ac6bfed
      """.trimIndent()

  override fun name(): String = "GiveawayStatusChanged"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Subscription.type
      ).selections(GiveawayStatusChangedSubscriptionSelections.__root).build()

  /**
   * Writes showId as the $showId variable, which the document declares as a non-null ID.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GiveawayStatusChangedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val showCurrentGiveawayStatusChanged: ShowCurrentGiveawayStatusChanged,
  ) : com.apollographql.apollo3.api.Subscription.Data

  /**
   * The fragment's fields are held in giveawayStatusChangedEventGraphQl, next to the __typename
   * the document selects, rather than flattened into this class.
   */
  data class ShowCurrentGiveawayStatusChanged(
    val __typename: String,
    val giveawayStatusChangedEventGraphQl: GiveawayStatusChangedEventGraphQl,
  )

  companion object {
    /**
     * Defines every fragment the subscription reaches: the event fragment spreads
     * ShowGiveawayGraphQL, which spreads AvatarCosmetics for the winner and each participant node.
     * GraphQL rejects a document that spreads a fragment it doesn't define.
     */
    val OPERATION_DOCUMENT: String =
        "subscription GiveawayStatusChanged(\$showId: ID!) { showCurrentGiveawayStatusChanged(showId: \$showId) { __typename ...GiveawayStatusChangedEventGraphQl } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment ShowGiveawayGraphQL on ShowGiveaway { id audience endAt serverTime status product { name description } viewerCanParticipate viewerIsParticipating winner { __typename avatarWebPUrl(options: { width: 260 } ) username ...AvatarCosmetics } participants(first: 10000) { edges { node { __typename username avatarWebPUrl(options: { width: 260 } ) ...AvatarCosmetics } } } }  fragment GiveawayStatusChangedEventGraphQl on ShowCurrentGiveawayStatusChangedEvent { giveaway { __typename ...ShowGiveawayGraphQL } }"

    const val OPERATION_ID: String = "5784ebc8e37e3e5e54a8493f3a7266110f043739f58064fe4fe721059ac6bfed"

    const val OPERATION_NAME: String = "GiveawayStatusChanged"
  }
}

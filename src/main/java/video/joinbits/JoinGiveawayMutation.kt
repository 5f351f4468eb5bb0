/*
 * Describes a GraphQL mutation that enters the viewer into a show's giveaway and returns the
 * giveaway afterwards. serializeVariables writes the single input object as $data. adapter()
 * parses the response along Data, then ParticipateToGiveawayInShow, then Giveaway, whose
 * ShowGiveawayGraphQL fragment holds the giveaway fields, including viewerIsParticipating. It uses
 * the same giveaway and avatar fragments as the status subscription, so both yield the same
 * giveaway shape.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.JoinGiveawayMutation_ResponseAdapter
import video.joinbits.adapter.JoinGiveawayMutation_VariablesAdapter
import video.joinbits.fragment.ShowGiveawayGraphQL
import video.joinbits.selections.JoinGiveawayMutationSelections
import video.joinbits.type.ParticipateToGiveawayInShowInput

/**
 * The whole input object is passed as the mutation's input argument; its fields are defined by
 * ParticipateToGiveawayInShowInput.
 */
data class JoinGiveawayMutation(
    val data: ParticipateToGiveawayInShowInput,
) : com.apollographql.apollo3.api.Mutation<JoinGiveawayMutation.Data> {
  override fun adapter(): Adapter<Data> =
      JoinGiveawayMutation_ResponseAdapter.Data.obj()

  /**
   * Same string as OPERATION_ID, written here as a one-line literal, so no trimming is needed.
   */
  override fun id(): String = "dde77989acf47f98b1e6c34b977b02b52880e6f23c7a932342393536ce9ca8fd"

  override fun name(): String = "JoinGiveaway"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Mutation.type
      ).selections(JoinGiveawayMutationSelections.__root).build()

  /**
   * Serializes data under the $data variable, which the document declares as a non-null
   * ParticipateToGiveawayInShowInput.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = JoinGiveawayMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val participateToGiveawayInShow: ParticipateToGiveawayInShow,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class ParticipateToGiveawayInShow(
    val giveaway: Giveaway,
  )

  /**
   * Holds the ShowGiveaway fields in showGiveawayGraphQL, next to the __typename the document
   * selects for the giveaway object.
   */
  data class Giveaway(
    val __typename: String,
    val showGiveawayGraphQL: ShowGiveawayGraphQL,
  )

  companion object {
    /**
     * The participants field asks for up to 10000 edges, so the response for a large giveaway can
     * be sizeable. This fragment text matches the subscription's copy; changing one without the
     * other makes the two operations return differently shaped giveaways.
     */
    val OPERATION_DOCUMENT: String =
        "mutation JoinGiveaway(\$data: ParticipateToGiveawayInShowInput!) { participateToGiveawayInShow(input: \$data) { giveaway { __typename ...ShowGiveawayGraphQL } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment ShowGiveawayGraphQL on ShowGiveaway { id audience endAt serverTime status product { name description } viewerCanParticipate viewerIsParticipating winner { __typename avatarWebPUrl(options: { width: 260 } ) username ...AvatarCosmetics } participants(first: 10000) { edges { node { __typename username avatarWebPUrl(options: { width: 260 } ) ...AvatarCosmetics } } } }"

    const val OPERATION_ID: String = "dde77989acf47f98b1e6c34b977b02b52880e6f23c7a932342393536ce9ca8fd"

    const val OPERATION_NAME: String = "JoinGiveaway"
  }
}

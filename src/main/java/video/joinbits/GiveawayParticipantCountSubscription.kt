/*
 * Describes the GiveawayParticipantCount GraphQL subscription for the Apollo Kotlin runtime, which
 * streams the participant count of the current giveaway in one show. The showId given to the
 * constructor is written as the $showId variable by the variables adapter when the subscription
 * starts. The response adapter parses each received payload into one Data holding
 * showCurrentGiveawayUserParticipation.participantsCount. rootField() gives the selection tree
 * starting at the schema's Subscription type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GiveawayParticipantCountSubscription_ResponseAdapter
import video.joinbits.adapter.GiveawayParticipantCountSubscription_VariablesAdapter
import video.joinbits.selections.GiveawayParticipantCountSubscriptionSelections

/**
 * showId binds to the $showId (ID!) argument of showCurrentGiveawayUserParticipation in the
 * document below.
 */
public data class GiveawayParticipantCountSubscription(
  public val showId: String,
) : Subscription<GiveawayParticipantCountSubscription.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    GiveawayParticipantCountSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      GiveawayParticipantCountSubscription_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Subscription.type
  )
      .selections(GiveawayParticipantCountSubscriptionSelections.__root)
      .build()

  public data class Data(
    public val showCurrentGiveawayUserParticipation: ShowCurrentGiveawayUserParticipation,
  ) : Subscription.Data

  /**
   * participantsCount is a non-null Int, so each payload carries a whole count.
   */
  public data class ShowCurrentGiveawayUserParticipation(
    public val participantsCount: Int,
  )

  public companion object {
    /**
     * id() returns this value, so a client can name the operation by ID instead of sending the
     * full document() text.
     */
    public const val OPERATION_ID: String =
        "0a36c267f6187307341691c59021b0fb7361de1201fb9bb7eb1342387f8b10ba"

    public val OPERATION_DOCUMENT: String
      get() = "subscription GiveawayParticipantCount(${'$'}showId: ID!) { showCurrentGiveawayUserParticipation(showId: ${'$'}showId) { participantsCount } }"

    public const val OPERATION_NAME: String = "GiveawayParticipantCount"
  }
}

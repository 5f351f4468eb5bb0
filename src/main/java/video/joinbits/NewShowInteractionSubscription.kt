/*
 * Defines a GraphQL subscription that follows new feed items for one show, identified by showID.
 * Apollo sends OPERATION_DOCUMENT with the variables written by serializeVariables, then decodes
 * each incoming payload through adapter() into Data, which nests ShowFeedItemAdded and FeedItem.
 * FeedItem keeps the __typename plus one nullable field per fragment spread in the document, each
 * spread tied to a different feed item type. rootField exposes the same selections as a compiled
 * tree rooted at the Subscription type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.NewShowInteractionSubscription_ResponseAdapter
import video.joinbits.adapter.NewShowInteractionSubscription_VariablesAdapter
import video.joinbits.fragment.ReactionCommentGraphQL
import video.joinbits.fragment.TextCommentInfoGraphQL
import video.joinbits.fragment.UserBlockedCommentInfoGraphQL
import video.joinbits.fragment.UserFollowCommentInfoGraphQL
import video.joinbits.fragment.UserPresenceCommentInfoGraphQL
import video.joinbits.selections.NewShowInteractionSubscriptionSelections

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "FunctionName", "MemberVisibilityCanBePrivate", "UNUSED_VARIABLE",
    "ClassName", "USELESS_CAST", "RemoveRedundantQualifierName", "PropertyName")
data class NewShowInteractionSubscription(
  val showID: String,
) : Subscription<NewShowInteractionSubscription.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes showID into the variables object so the server can bind it to $showID in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NewShowInteractionSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so the payload is read as one JSON object.
   */
  override fun adapter(): Adapter<Data> = NewShowInteractionSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = video.joinbits.type.Subscription.type
      )
      .selections(NewShowInteractionSubscriptionSelections.__root)
      .build()

  data class Data(
    val showFeedItemAdded: ShowFeedItemAdded,
  ) : Subscription.Data

  data class ShowFeedItemAdded(
    val feedItem: FeedItem,
  )

  /**
   * __typename tells which nullable fragment field can match; for a ReactionFeedItem only the
   * ReactionCommentGraphQL spread meets its type condition, so the other four fragment fields have
   * no matching spread.
   */
  data class FeedItem(
    val __typename: String,
    val textCommentInfoGraphQL: TextCommentInfoGraphQL?,
    val userPresenceCommentInfoGraphQL: UserPresenceCommentInfoGraphQL?,
    val userBlockedCommentInfoGraphQL: UserBlockedCommentInfoGraphQL?,
    val userFollowCommentInfoGraphQL: UserFollowCommentInfoGraphQL?,
    val reactionCommentGraphQL: ReactionCommentGraphQL?,
  )

  companion object {
    /**
     * Returned by id() to identify this operation alongside OPERATION_NAME.
     */
    const val OPERATION_ID: String =
        "7b7a67759321e943b03118127e145471b62024b0e2d79b4f1ea9b70c490cedd4"

    /**
     * The backslash before each $ stops Kotlin string templates, so the literal $showID reaches
     * the server; the avatar width of 155 is fixed in this text rather than passed as a variable.
     */
    val OPERATION_DOCUMENT: String =
        "subscription NewShowInteraction(\$showID: ID!) { showFeedItemAdded(showId: \$showID) { feedItem { __typename ...TextCommentInfoGraphQL ...UserPresenceCommentInfoGraphQL ...UserBlockedCommentInfoGraphQL ...UserFollowCommentInfoGraphQL ...ReactionCommentGraphQL } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment TextCommentInfoGraphQL on UserCommentFeedItem { id author { __typename id username firstName avatarWebPUrl(options: { width: 155 } ) isStaff isInfluencer ...AvatarCosmetics } isAuthoredByShowSeller textContent }  fragment UserPresenceCommentInfoGraphQL on UserJoinedFeedItem { user { username } }  fragment UserBlockedCommentInfoGraphQL on UserBlockedFromCommentingInShowFeedItem { user { username } }  fragment UserFollowCommentInfoGraphQL on UserFollowFeedItem { user { username } }  fragment ReactionCommentGraphQL on ReactionFeedItem { id emoji }"

    const val OPERATION_NAME: String = "NewShowInteraction"
  }
}

/*
 * Defines a GraphQL subscription with no variables that asks the server for shows whose broadcast
 * has started. Each event carries one show, with its __typename and the fields of the
 * FeedShowGraphQL fragment. The Apollo runtime sends the operation using document(), name() and
 * id(). It reads the selection tree from rootField() and turns each response into the nested Data,
 * ShowBroadcastStarted and Show classes through adapter(). The class holds no state, so every
 * instance describes the same operation.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.ShowStartSubscription_ResponseAdapter
import video.joinbits.fragment.FeedShowGraphQL
import video.joinbits.selections.ShowStartSubscriptionSelections

class ShowStartSubscription() : Subscription<ShowStartSubscription.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  @Suppress("OVERRIDE_DEPRECATION")
  public override fun adapter(): Adapter<Data> = ShowStartSubscription_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Subscription type, and the selections
   * attached here set the shape that responses are read against.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Subscription.type
  ).selections(ShowStartSubscriptionSelections.__root)
    .build()

  /**
   * With no fields or variables, equality depends only on the runtime class, so any two
   * ShowStartSubscription instances are equal; hashCode below agrees with this by hashing the
   * class alone.
   */
  public override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Writes nothing, because the subscription declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = Unit

  public data class Data(
    public val showBroadcastStarted: ShowBroadcastStarted
  ) : Subscription.Data

  public data class ShowBroadcastStarted(
    public val show: Show
  )

  /**
   * __typename is the only field selected outside the fragment. Every other field of the show is
   * read through feedShowGraphQL rather than directly on Show.
   */
  public data class Show(
    public val __typename: String,
    public val feedShowGraphQL: FeedShowGraphQL
  )

  public companion object {
    public const val OPERATION_ID: String =
        "ff12444df2c5720a820c2ff7c9340e0a2d71bda38de89bfde129d7aa3586424f"

    public const val OPERATION_NAME: String = "ShowStart"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * subscription ShowStart {
     *   showBroadcastStarted {
     *     show {
     *       __typename
     *       ...FeedShowGraphQL
     *     }
     *   }
     * }
     *
     * fragment FeedUserGraphQL on User {
     *   username
     *   avatarWebPUrl(options: {width: 155})
     * }
     *
     * fragment AvatarCosmetics on User {
     *   cosmetics {
     *     avatarFrame {
     *       webPUrl
     *       primaryColor
     *       secondaryColor
     *     }
     *   }
     * }
     *
     * fragment FeedShowGraphQL on Show {
     *   id
     *   name
     *   thumbnailWebPUrl(options: {width: 800})
     *   isBroadcasting
     *   isPremier
     *   isFeatured
     *   startAt
     *   seller {
     *     __typename
     *     ...FeedUserGraphQL
     *     ...AvatarCosmetics
     *   }
     *   presentUsers(first: 0) {
     *     totalCount
     *   }
     *   category {
     *     id
     *     name
     *     colorAccent
     *     parentCategory {
     *       id
     *       primaryColor
     *       secondaryColor
     *       shapeUrl
     *     }
     *   }
     * }
     */
    public val OPERATION_DOCUMENT: String
      get() = "subscription ShowStart { showBroadcastStarted { show { __typename ...FeedShowGraphQL } } }  fragment FeedUserGraphQL on User { username avatarWebPUrl(options: { width: 155 } ) }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }  fragment FeedShowGraphQL on Show { id name thumbnailWebPUrl(options: { width: 800 } ) isBroadcasting isPremier isFeatured startAt seller { __typename ...FeedUserGraphQL ...AvatarCosmetics } presentUsers(first: 0) { totalCount } category { id name colorAccent parentCategory { id primaryColor secondaryColor shapeUrl } } }"
  }
}

/*
 * Describes, as an Apollo selection tree, what a show giveaway fragment reads: state and timing,
 * the prize product, a nullable winner and up to 10000 participants. __root is the public entry
 * and nests product, winner and participants. Participant data runs from participants through
 * edges to node. Both user branches pull in AvatarCosmeticsSelections.__root under a User type
 * condition. Object properties initialize top to bottom, so each nested list must stay above the
 * list that uses it, or it would still be null when read.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.Product
import video.joinbits.type.ShowGiveawayAudience
import video.joinbits.type.ShowGiveawayStatus
import video.joinbits.type.User
import video.joinbits.type.UserConnection
import video.joinbits.type.UserEdge

object ShowGiveawayGraphQLSelections {
  /**
   * Used by both winner and node, so both avatar fields ask for the same 260-pixel width through
   * their options argument.
   */
  private const val avatarWidth: Int = 260

  /**
   * For the prize product, name is required and description may be null.
   */
  private val product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * __typename is selected so the User type condition on the avatar-cosmetics fragment can be
   * checked against the returned type before those fields apply.
   */
  private val winner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any?>("width" to avatarWidth,)
      ).build(),
    )).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
        "User",
      )
    ).selections(AvatarCosmeticsSelections.__root).build(),
  )

  /**
   * Same fields as winner in another order, read once for each participant edge.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any?>("width" to avatarWidth,)
      ).build(),
    )).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
        "User",
      )
    ).selections(AvatarCosmeticsSelections.__root).build(),
  )

  private val edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = User.type.notNull()
    ).selections(node).build(),
  )

  /**
   * edges is a non-null list of non-null UserEdge items, so no participants comes back as an empty
   * list, not null.
   */
  private val participants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = UserEdge.type.notNull().list().notNull()
    ).selections(edges).build(),
  )

  /**
   * serverTime is required while endAt is nullable, so a giveaway can lack an end time. Passing
   * first = 10000 caps the participants returned in one response at 10000.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "audience",
      type = ShowGiveawayAudience.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endAt",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "serverTime",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ShowGiveawayStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    ).selections(product).build(),
    CompiledField.Builder(
      name = "viewerCanParticipate",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "viewerIsParticipating",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "winner",
      type = User.type
    ).selections(winner).build(),
    CompiledField.Builder(
      name = "participants",
      type = UserConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = 10000
      ).build(),
    )).selections(participants).build(),
  )
}

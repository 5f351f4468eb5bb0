/*
 * Holds one giveaway's data as an immutable Apollo fragment result, with its status and time
 * fields, the offered product, an optional winner and the participants nested as edges that each
 * wrap a node.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime
import video.joinbits.type.ShowGiveawayAudience
import video.joinbits.type.ShowGiveawayStatus

/**
 * Only endAt and winner are nullable here, so code reading this must handle a giveaway with no end
 * time or no winner.
 */
data class ShowGiveawayGraphQL(
  val id: String,
  val audience: ShowGiveawayAudience,
  val endAt: DateTime?,
  val serverTime: DateTime,
  val status: ShowGiveawayStatus,
  /**
   * The product offered as part of this giveaway.
   */
  val product: Product,
  val viewerCanParticipate: Boolean,
  val viewerIsParticipating: Boolean,
  val winner: Winner?,
  val participants: Participants
) : Fragment.Data {
  data class Product(
    val name: String,
    val description: String?
  )

  data class Winner(
    val __typename: String,
    val avatarWebPUrl: String?,
    val username: String,
    val avatarCosmetics: AvatarCosmetics
  )

  /**
   * Node and Winner have the same fields but are separate types, so one cannot be passed where the
   * other is expected.
   */
  data class Node(
    val __typename: String,
    val username: String,
    val avatarWebPUrl: String?,
    val avatarCosmetics: AvatarCosmetics
  )

  data class Edge(
    val node: Node
  )

  /**
   * An empty edges list means no participants came back in the result.
   */
  data class Participants(
    val edges: List<Edge>
  )
}

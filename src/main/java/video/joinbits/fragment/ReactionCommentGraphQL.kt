/*
 * Holds the id and emoji string read for a reaction-comment GraphQL fragment.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class ReactionCommentGraphQL(
  val id: String,
  val emoji: String,
) : Fragment.Data

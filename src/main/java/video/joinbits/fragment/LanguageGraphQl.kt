/*
 * Holds a language entry with its id, code and follow state.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class LanguageGraphQl(
  val id: String,
  val isFollowing: Boolean,
  val code: String
) : Fragment.Data

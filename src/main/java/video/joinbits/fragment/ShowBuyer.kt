/*
 * Immutable fragment data: an id, a username, an optional avatarWebPUrl and an isViewer flag.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class ShowBuyer(
  val id: String,
  val username: String,
  val avatarWebPUrl: String?,
  val isViewer: Boolean
) : Fragment.Data

/*
 * Carries a required username and a nullable avatarWebPUrl as fragment data.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class FeedUserGraphQL(
  val username: String,
  val avatarWebPUrl: String?,
) : Fragment.Data

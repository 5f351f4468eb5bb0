/*
 * Holds the fields of the CategoryGraphQL fragment, and only coverUrl may be null.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

public data class CategoryGraphQL(
  public val id: String,
  public val name: String,
  public val coverUrl: String?,
  public val isNew: Boolean,
  public val isFollowing: Boolean,
) : Fragment.Data

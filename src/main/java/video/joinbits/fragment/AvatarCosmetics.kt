/*
 * Holds the avatar cosmetics fragment data: an optional avatar frame with a WebP image URL and two
 * colors.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

public data class AvatarCosmetics(
  val cosmetics: Cosmetics,
) : Fragment.Data {
  public data class AvatarFrame(
    val webPUrl: String,
    val primaryColor: String,
    val secondaryColor: String,
  )

  public data class Cosmetics(
    val avatarFrame: AvatarFrame?,
  )
}

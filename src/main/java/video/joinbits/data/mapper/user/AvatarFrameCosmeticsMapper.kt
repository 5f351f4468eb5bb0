/*
 * Builds the domain AvatarFrameCosmetics from either of two generated GraphQL avatar-frame types,
 * mapping the fields the same way for both; a null frame gives null.
 */
package video.joinbits.data.mapper.user

import android.graphics.Color
import video.joinbits.GetLastFailedPaymentOrderQuery
import video.joinbits.domain.model.user.AvatarFrameCosmetics
import video.joinbits.fragment.AvatarCosmetics

object AvatarFrameCosmeticsMapper {
    /**
     * Color.parseColor turns strings such as "#RRGGBB" into ARGB ints and throws
     * IllegalArgumentException on one it cannot parse, failing the whole mapping.
     */
    fun map(avatarFrame: AvatarCosmetics.AvatarFrame?): AvatarFrameCosmetics? {
        return avatarFrame?.let {
            AvatarFrameCosmetics(
                frameUrl = it.webPUrl,
                primaryColor = Color.parseColor(it.primaryColor),
                secondaryColor = Color.parseColor(it.secondaryColor)
            )
        }
    }

    fun map(avatarFrame: GetLastFailedPaymentOrderQuery.AvatarFrame?): AvatarFrameCosmetics? {
        return avatarFrame?.let {
            AvatarFrameCosmetics(
                frameUrl = it.webPUrl,
                primaryColor = Color.parseColor(it.primaryColor),
                secondaryColor = Color.parseColor(it.secondaryColor)
            )
        }
    }
}

/*
 * Draws a seller's avatar with a small square badge overlapping its bottom edge, and reports the
 * seller's id when the badge is tapped. The badge icon comes from getResForState, which turns the
 * follow state into a plus or a check. Nothing is drawn when the state is HIDDEN.
 */
package video.joinbits.ui.show.right

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

@Composable
fun FollowButton(
    seller: ShowData.Seller,
    followButtonState: FollowButtonState,
    onClick: (String) -> Unit
) {
    // An early return emits no UI, so getResForState's HIDDEN branch is never reached from this
    // function.
    if (followButtonState == FollowButtonState.HIDDEN) return
    // The 51dp avatar sits at the top and the 20dp badge at the bottom of 61dp, so the badge spans
    // 41 to 61dp and overlaps the avatar by 10dp.
    Box(
        modifier = Modifier
            .height(61.dp)
    ) {
        Avatar(
            seller.username,
            seller.avatarUrl,
            cosmetics = seller.avatarFrameCosmetics,
            fontSize = 13.sp,
            size = 51.dp,
            modifier = Modifier
                .size(51.dp),
            alignmentModifier = Modifier
                .align(Alignment.TopCenter)
        )
        // Only this badge is clickable, not the avatar, and the callback gets seller.id whatever
        // the shown state.
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(offWhite150)
                .border(1.dp, black110, RoundedCornerShape(8.dp))
                .align(Alignment.BottomCenter)
                .clickable { onClick(seller.id) }
        ) {
            // A 12dp icon centred in the 20dp badge leaves 4dp on each side.
            Icon(
                painter = painterResource(id = getResForState(followButtonState)),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.Center),
                tint = black150
            )
        }
    }
}

/**
 * As an expression, the when must cover every enum value, so adding a FollowButtonState value will
 * not compile until it is mapped here.
 */
fun getResForState(followButtonState: FollowButtonState) = when (followButtonState) {
    FollowButtonState.FOLLOW, FollowButtonState.FOLLOW_DISABLED -> R.drawable.ic_plus
    FollowButtonState.HIDDEN, FollowButtonState.UNFOLLOW, FollowButtonState.UNFOLLOW_DISABLED -> R.drawable.ic_checked
}

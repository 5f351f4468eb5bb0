/*
 * Holds four composable lambdas, one for each follow button state (follow, unfollow and the
 * disabled form of each). Every lambda passes empty callbacks, so it shows only how the button
 * looks in that state.
 */
package video.joinbits.ui.profile.see

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.user.profile.FollowButtonState

/**
 * Because this is an object, each lambda is created once on first access and then reused.
 */
object ComposableSingletons_FollowButtonKt {
    internal val lambda_1: @Composable () -> Unit = {
        FollowButton(state = FollowButtonState.FOLLOW, onFollow = {}, onUnfollow = {})
    }
    internal val lambda_2: @Composable () -> Unit = {
        FollowButton(
            state = FollowButtonState.FOLLOW_DISABLED,
            onFollow = {},
            onUnfollow = {},
        )
    }
    internal val lambda_3: @Composable () -> Unit = {
        FollowButton(
            state = FollowButtonState.UNFOLLOW,
            onFollow = {},
            onUnfollow = {},
        )
    }
    internal val lambda_4: @Composable () -> Unit = {
        FollowButton(
            state = FollowButtonState.UNFOLLOW_DISABLED,
            onFollow = {},
            onUnfollow = {},
        )
    }
}

/*
 * Holds fixed composable pieces of the moderation menu: its trigger icon and the labels of its
 * mute and report actions.
 */
package video.joinbits.ui.profile.see

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import video.joinbits.R
import video.joinbits.ui.theme.offWhite150

object ComposableSingletons_ModerationMenuKt {
    /**
     * The icon is tinted with offWhite150 and given a content description so screen readers can
     * announce it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_more_horizontal),
            contentDescription = stringResource(id = R.string.profile_see_more_desc),
            tint = offWhite150,
        )
    }
    /**
     * Takes RowScope as its receiver so it fits a row content slot; lambda_3 does the same for the
     * report label.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.profile_see_mute_user_action))
    }
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.profile_see_report_user_action))
    }
}

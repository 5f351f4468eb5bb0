/*
 * Shows a flag button in a small rounded dark box that opens a dropdown of moderation actions for
 * one profile: mute, block or unblock, and report. The open state lives only inside the
 * composable, while each action goes to the SeeProfileEventListener it receives, tagged with
 * profileId. Every item calls its listener method first and then closes the menu. The caller owns
 * the block state and passes it in as isBlocked, so the menu shows the new label only after the
 * caller recomposes it with a new value.
 */
package video.joinbits.ui.profile.see

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.mediumRoundedShape
import video.joinbits.ui.theme.offWhite100
import video.joinbits.ui.theme.offWhite150

/**
 * Nothing here changes block or mute state directly; the parent must react to the listener calls
 * and pass new values for canMuteUser and isBlocked.
 */
@Composable
fun ModerationMenu(
    canMuteUser: Boolean,
    profileId: String,
    isBlocked: Boolean,
    listener: SeeProfileEventListener,
    modifier: Modifier = Modifier,
) {
    // Because of remember, the open flag survives recomposition but resets to closed if the menu
    // leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    // The box is clipped to 24dp, so the IconButton's larger default touch target is drawn only
    // inside that square.
    Box(
        modifier
            .clip(mediumRoundedShape)
            .size(24.dp)
            .background(black150),
        contentAlignment = Alignment.TopStart,
    ) {
        IconButton(onClick = { expanded = true }) {
            Icon(
                painterResource(R.drawable.ic_flag_small),
                contentDescription = null,
                tint = offWhite100,
            )
        }
        // Both dismissal (a tap outside or back) and each item click set expanded to false, so the
        // menu never stays open after a choice.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // When muting is not allowed, the mute item and its divider are both left out, so the
            // menu starts with the block item and no leading divider.
            if (canMuteUser) {
                DropdownMenuItem(
                    onClick = {
                        listener.onMuteProfile(profileId)
                        expanded = false
                    },
                    content = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                painterResource(R.drawable.ic_seller_mute_10dp),
                                contentDescription = null,
                            )
                            Text(text = stringResource(id = R.string.profile_see_mute_user_action))
                        }
                    },
                )
                Divider()
            }
            // The label shows the action the click will perform, not the current state; for
            // example, isBlocked = true shows the unblock text.
            val textRes = if (isBlocked) {
                R.string.profile_see_unblock_user_action
            } else {
                R.string.profile_see_block_user_action
            }
            // The listener receives the requested new state, so with isBlocked = true the call is
            // onBlockProfile(false, profileId).
            DropdownMenuItem(
                onClick = {
                    listener.onBlockProfile(!isBlocked, profileId)
                    expanded = false
                },
                content = { Text(stringResource(textRes)) },
            )
            Divider()
            // Report is always shown, whatever the mute and block flags are.
            DropdownMenuItem(
                onClick = {
                    listener.onReportProfile(profileId)
                    expanded = false
                },
                content = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = stringResource(id = R.string.profile_see_report_user_action))
                        Spacer(modifier = Modifier.width(6.dp))
                        Icon(
                            painterResource(R.drawable.ic_dream_small),
                            contentDescription = null,
                        )
                    }
                },
            )
        }
    }
}

@Preview
@Composable
fun ModerationMenuPreview() {
    // No-op listener for the preview
    val listener = object : SeeProfileEventListener {
        override fun onBack() {}
        override fun onBlockProfile(block: Boolean, id: String) {}
        override fun onFollowSeller(id: String) {}
        override fun onMuteProfile(id: String) {}
        override fun onReportProfile(id: String) {}
        override fun onSharedProfile() {}
        override fun onShopClick() {}
        override fun onShowClick(showId: String, parentCategory: ShowParentCategory) {}
        override fun onUnfollowSeller(id: String) {}
    }
    // The preview sets both flags to true, so it shows the mute item and the unblock label.
    VoggtThemeWithSurface(color = offWhite150) {
        ModerationMenu(
            listener = listener,
            canMuteUser = true,
            profileId = "User|2",
            isBlocked = true,
        )
    }
}

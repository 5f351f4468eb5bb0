/*
 * Renders one user row of search results: an avatar, the formatted username, and an optional
 * influencer badge and seller chip. The caller supplies the user and a click handler, and the row
 * keeps no state of its own. A preview builds a sample user so the row can be seen in the design
 * tools.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.search.SearchUsersData
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

@Composable
fun SearchUsersEntry(
    user: SearchUsersData.User,
    onClick: () -> Unit
) {
    // Because clickable comes before padding, the vertical padding is part of the tappable area.
    Row(
        modifier = Modifier
          .fillMaxWidth()
          .clickable { onClick() }
          .padding(vertical = Space.small),
        horizontalArrangement = Arrangement.spacedBy(Space.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40 dp size is given both as a modifier and as the size argument, so changing only
        // one would leave them different.
        Avatar(
            name = user.username,
            url = user.avatarUrl,
            cosmetics = user.avatarFrameCosmetics,
            fontSize = 12.sp,
            modifier = Modifier.size(40.dp),
            size = 40.dp
        )
        // The username goes in as the argument of a string resource, so any text around it comes
        // from that resource.
        Text(
            text = stringResource(
                id = R.string.shared_username_format,
                user.username
            ),
            style = Style.Common.body3.copy(
                offWhite150,
                lineHeight = 24.sp
            )
        )
        if (user.isInfluencer) {
            // An unspecified tint keeps the drawable's own colors, and the null description means
            // screen readers skip the badge.
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(id = R.drawable.ic_influencer_badge),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        if (user.isSeller) {
            Text(
                text = stringResource(id = R.string.discover_seller),
                style = Style.Common.callout4.copy(
                    color = black150
                ),
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(offWhite150)
                    .padding(
                        horizontal = Space.small,
                        vertical = Space.micro
                    )
            )
        }
    }
}

@Preview
@Composable
fun SearchUsersEntryPreview() {
    // Both flags are true so the preview shows the badge and the chip together.
    val user = SearchUsersData.User(
        id = "id",
        username = "username",
        avatarUrl = "avatar",
        isInfluencer = true,
        isSeller = true
    )
    VoggtThemeWithSurface {
        SearchUsersEntry(user = user) { }
    }
}

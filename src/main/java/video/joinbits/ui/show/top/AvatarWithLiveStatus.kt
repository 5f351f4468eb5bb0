/*
 * Draws a seller's avatar with a small round status dot at its top-right corner, and the dot's
 * color follows the show's live status. AvatarWithLiveStatus lays out the clickable avatar and a
 * dark ring, and puts LiveStatusBadge inside that ring. LiveStatusBadge keeps its current color in
 * Compose state. For any status other than Live, it runs a loop that swaps that color with a
 * toggle color every second. getLiveStatusBadgeColor maps each status to its base color, and the
 * preview renders the Live case.
 */
package video.joinbits.ui.show.top

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.show.LiveStatus
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.theme.blueGradientStart
import video.joinbits.ui.theme.connectionError
import video.joinbits.ui.theme.connectionErrorToggle
import video.joinbits.ui.theme.darkPrimary
import video.joinbits.ui.theme.red

/**
 * The 44dp box leaves 3dp around the 38dp avatar so the badge can overlap its corner; only the
 * avatar's clipped circle takes clicks.
 */
@Composable
fun AvatarWithLiveStatus(
    seller: ShowData.Seller,
    liveStatus: LiveStatus,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(44.dp),
    ) {
        Avatar(
            name = seller.username,
            url = seller.avatarUrl,
            cosmetics = seller.avatarFrameCosmetics,
            fontSize = 18.sp,
            size = 38.dp,
            modifier = Modifier
                .size(38.dp)
                .align(Alignment.Center)
                .clip(CircleShape)
                .clickable { onClick() },
        )
        // This dark 11dp circle sits behind the 8dp badge and leaves a 1.5dp ring on each side,
        // which sets the dot apart from the avatar image.
        Box(
            modifier = Modifier
                .padding(
                    top = 3.dp,
                    end = 2.dp,
                )
                .size(11.dp)
                .clip(CircleShape)
                .background(darkPrimary)
                .align(Alignment.TopEnd),
            contentAlignment = Alignment.Center,
        ) {
            LiveStatusBadge(
                status = liveStatus,
                modifier = Modifier
                    .align(Alignment.Center),
            )
        }
    }
}

@Composable
fun LiveStatusBadge(
    status: LiveStatus,
    modifier: Modifier,
) {
    // This scope outlives each LaunchedEffect run, so a blink loop launched in it is not cancelled
    // on its own when status changes.
    val coroutineScope = rememberCoroutineScope()
    // The starting color is computed only on first composition; later status changes update it
    // through the effect below.
    var liveStatusBadgeColor by remember {
        mutableStateOf(
            getLiveStatusBadgeColor(status),
        )
    }
    var blinkState by remember {
        mutableStateOf(false)
    }

    LaunchedEffect(status) {
        // Stops the previous status's blink loop; without this, loops for old statuses would keep
        // writing colors alongside the new one.
        coroutineScope.coroutineContext.cancelChildren()
        liveStatusBadgeColor = getLiveStatusBadgeColor(status)
        // The reset makes the first toggle after the one-second delay always switch to
        // connectionErrorToggle.
        blinkState = false
        if (status != LiveStatus.Live) {
            // Blink the badge every second while not live
            coroutineScope.launch {
                delay(1000)
                while (true) {
                    // For example, with ConnectionIssue the dot is connectionError at 0s,
                    // connectionErrorToggle at 1s and connectionError at 2s, and this repeats
                    // until status changes or the badge leaves composition.
                    liveStatusBadgeColor = if (blinkState) {
                        getLiveStatusBadgeColor(status)
                    } else {
                        connectionErrorToggle
                    }
                    blinkState = !blinkState
                    delay(1000)
                }
            }
        }
    }

    Box(
        modifier = modifier
            .size(8.dp)
            .clip(CircleShape)
            .background(liveStatusBadgeColor),
    )
}

/**
 * This when is exhaustive, so a new LiveStatus value fails compilation here until it gets a color.
 */
private fun getLiveStatusBadgeColor(liveStatus: LiveStatus) = when (liveStatus) {
    LiveStatus.Live -> red
    LiveStatus.ConnectionIssue -> connectionError
    LiveStatus.WaitingForStream -> blueGradientStart
}

@Preview
@Composable
fun AvatarWithLiveStatusPreview() {
    val seller = ShowData.Seller(
        id = "User|1",
        username = "username",
        avatarUrl = null,
        countryCodeIso2 = "FR",
        isFollowing = false,
        isInfluencer = false,
        sellerRestriction = ShowData.SellerRestriction(
            isGermanAustrian = false,
            isProfessional = false,
        ),
        rating = 4.5,
    )
    // With Live there is no blink loop, so the preview shows a steady red dot.
    val liveStatus = LiveStatus.Live

    VoggtThemeWithSurface {
        AvatarWithLiveStatus(seller, liveStatus, {})
    }
}

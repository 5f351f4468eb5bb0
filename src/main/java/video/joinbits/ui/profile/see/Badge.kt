/*
 * Renders one profile badge as a fixed-size rounded tile. The badge image sits above its centered
 * name in a column, and an optional info icon is pinned to the top-right corner and passes taps to
 * the caller's callback. A preview function builds a sample badge and draws it inside the themed
 * surface.
 */
package video.joinbits.ui.profile.see

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite140

/**
 * The info callback defaults to a no-op, so callers that don't handle info taps can leave it out.
 */
@Composable
fun Badge(
    badge: SeeProfileData.UserProfile.Badge,
    onInfoClicked: () -> Unit = {},
) {
    // Clip comes before background so the fill takes the rounded shape. Padding comes last, so it
    // insets the content inside the 163 by 151 dp tile instead of enlarging the tile.
    Box(
        modifier = Modifier
            .width(163.dp)
            .height(151.dp)
            .clip(largeRoundedShape)
            .background(black160)
            .padding(Space.medium),
        contentAlignment = Alignment.Center,
    ) {
        // The info icon is only shown when the badge has a description to display
        if (badge.description != null) {
            // Clip comes before clickable so the tap area and ripple stay within the circle.
            // TopEnd alignment overlays the icon on the corner without moving the centered column.
            Icon(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .size(18.dp)
                    .clickable(onClick = onInfoClicked),
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                tint = black130,
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(Space.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // FillBounds stretches the loaded image to fill the 80 dp square, whatever its aspect
            // ratio.
            AsyncImage(
                modifier = Modifier.size(80.dp),
                model = badge.url,
                contentScale = ContentScale.FillBounds,
                contentDescription = null,
            )
            // Only the color and font size of callout1 are overridden; its other text attributes
            // are kept.
            Text(
                text = badge.name,
                textAlign = TextAlign.Center,
                style = Style.Common.callout1.copy(color = offWhite140, fontSize = 15.sp),
            )
        }
    }
}

@Composable
fun BadgePreview() {
    val badge = SeeProfileData.UserProfile.Badge(
        name = "Acheteur Vérifié",
        url = "https://cdn.sandbox.example/unoptimized/content/badges/ambassador.png",
        description = "",
    )
    // The badge is wrapped in the theme surface so that the tile's colors and text style are drawn
    // on a themed background.
    VoggtThemeWithSurface {
        Badge(badge)
    }
}

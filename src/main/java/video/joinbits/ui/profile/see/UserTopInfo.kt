/*
 * Draws the top card of a viewed profile: the username with an optional influencer badge, an
 * optional professional-seller label and a days-since-last-show line, beside follow and share
 * buttons. UserTopInfo builds everything from the profile and follow state it is given and keeps
 * no state of its own. Button taps go to the SeeProfileEventListener, carrying the shown profile's
 * id where the callback takes one. Three previews call it: a seller with stats and FOLLOW, a
 * seller without stats and UNFOLLOW, and a non-seller with HIDDEN, each with a listener that does
 * nothing.
 */
package video.joinbits.ui.profile.see

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Splits the card into a text column on the left and a row of action buttons on the right; which
 * parts appear depends only on the profile flags, the presence of stats and followButtonState.
 */
@Composable
fun UserTopInfo(
    profile: SeeProfileData.UserProfile,
    followButtonState: FollowButtonState,
    listener: SeeProfileEventListener
) {
    // Modifier order matters here: clip comes before background so the fill takes the rounded
    // shape, and padding comes after background so the inset sits inside the coloured area.
    Box(
        modifier = Modifier
            .clip(largeRoundedShape)
            .background(black160)
            .padding(horizontal = Space.superLarge, vertical = Space.large),
        contentAlignment = Alignment.TopStart
    ) {
        // animateContentSize animates the card's size when its content changes, for example when
        // the follow button or the stats line appears or disappears between recompositions.
        Row(
            modifier = Modifier.animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In a Row, weighted children are measured after unweighted ones, so this column takes
            // only the width the buttons leave over, and a long username is ellipsized instead of
            // pushing the buttons out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The username is placed into the shared_username_format string, and maxLines
                    // = 1 with Ellipsis keeps it to a single line within the weighted column.
                    Text(
                        text = stringResource(R.string.shared_username_format, profile.username),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Style.Common.body2.copy(
                            color = offWhite150,
                            fontSize = 18.sp,
                            lineHeight = 18.sp
                        )
                    )
                    if (profile.isInfluencer) {
                        Spacer(modifier = Modifier.width(Space.micro))
                        // Color.Unspecified draws the badge in the drawable's own colours, and the
                        // null contentDescription gives it no spoken label.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_influencer_badge),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
                if (profile.isProfessional) {
                    Text(
                        text = stringResource(R.string.user_profile_professional_seller_title),
                        style = Style.Common.body3.copy(color = black120, lineHeight = 24.sp)
                    )
                }
                // The last-show line is shown only when stats is non-null; with null stats, as in
                // the no-shows preview, the column holds only the name and the optional
                // professional label.
                profile.stats?.let {
                    // The count picks the plural form and the trailing argument fills the number
                    // into it; with daysSinceLastShow = 3 from the first preview, English rules
                    // select the "other" form with 3 inserted.
                    Text(
                        text = pluralStringResource(
                            id = R.plurals.profile_see_last_show,
                            count = it.daysSinceLastShow,
                            it.daysSinceLastShow
                        ),
                        style = Style.Common.callout1.copy(
                            color = black130,
                            lineHeight = 15.sp
                        )
                    )
                }
            }
            // IntrinsicSize.Min together with fillMaxHeight on each button makes both buttons
            // stretch to the same height within this row.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(Space.large),
                verticalAlignment = Alignment.Top
            ) {
                // Both lambdas capture profile.id, so the listener gets the id of the profile on
                // screen whichever action FollowButton calls.
                if (followButtonState.shouldDisplay()) {
                    FollowButton(
                        followButtonState,
                        { listener.onFollowSeller(profile.id) },
                        { listener.onUnfollowSeller(profile.id) },
                        Modifier.fillMaxHeight()
                    )
                }
                // The share button is shown only for sellers, so the non-seller preview with
                // HIDDEN follow state has no buttons at all.
                if (profile.isSeller) {
                    ShareButton(
                        onClick = { listener.onSharedProfile() },
                        modifier = Modifier.fillMaxHeight()
                    )
                }
            }
        }
    }
}

/**
 * Preview of a seller with stats and FOLLOW state, so the follow button, share button and
 * last-show line can all appear.
 */
@Preview
@Composable
fun UserTopInfoSellerPreview() {
    // UserTopInfo reads only daysSinceLastShow from these stats; the other values have no effect
    // on this card.
    val stats = SeeProfileData.UserProfile.Stats(
        streamingHours = 2,
        daysSinceLastShow = 3,
        deliveredSoldProduct = 4,
        showCount = 500
    )
    // Of these fields, the card reads only id, username, isInfluencer, isProfessional, stats and
    // isSeller; the rest are filled only so the constructor can be called.
    val profile = SeeProfileData.UserProfile(
        id = "1",
        username = "username",
        avatarUrl = "",
        biography = null,
        coverUrl = null,
        isSeller = true,
        isProfessional = false,
        hasShop = false,
        isInfluencer = false,
        isFollowing = false,
        badges = emptyList(),
        stats = stats,
        followerCount = 0,
        sellerRating = 0.0,
        sellerRatingCount = 0
    )
    // Every callback returns Unit and does nothing, so taps in the preview have no effect.
    val listener = object : SeeProfileEventListener {
        override fun onBack() = Unit

        override fun onReportProfile(id: String) = Unit

        override fun onBlockProfile(blocked: Boolean, id: String) = Unit

        override fun onShowClick(showId: String, parentCategory: ShowParentCategory) = Unit

        override fun onMuteProfile(id: String) = Unit

        override fun onFollowSeller(id: String) = Unit

        override fun onUnfollowSeller(id: String) = Unit

        override fun onSharedProfile() = Unit

        override fun onShopClick() = Unit
    }

    VoggtThemeWithSurface {
        UserTopInfo(profile, FollowButtonState.FOLLOW, listener)
    }
}

/**
 * Preview of a seller with null stats and UNFOLLOW state, which drops the last-show line while
 * keeping the share button.
 */
@Preview
@Composable
fun UserTopInfoSellerNoShowsPreview() {
    val profile = SeeProfileData.UserProfile(
        id = "User|1",
        username = "username",
        avatarUrl = "",
        biography = null,
        coverUrl = null,
        isSeller = true,
        isProfessional = false,
        hasShop = false,
        isInfluencer = false,
        isFollowing = false,
        badges = emptyList(),
        stats = null,
        followerCount = 0,
        sellerRating = 0.0,
        sellerRatingCount = 0
    )
    val listener = object : SeeProfileEventListener {
        override fun onBack() = Unit

        override fun onReportProfile(id: String) = Unit

        override fun onBlockProfile(blocked: Boolean, id: String) = Unit

        override fun onShowClick(showId: String, parentCategory: ShowParentCategory) = Unit

        override fun onMuteProfile(id: String) = Unit

        override fun onFollowSeller(id: String) = Unit

        override fun onUnfollowSeller(id: String) = Unit

        override fun onSharedProfile() = Unit

        override fun onShopClick() = Unit
    }

    VoggtThemeWithSurface {
        UserTopInfo(profile, FollowButtonState.UNFOLLOW, listener)
    }
}

/**
 * Preview of a non-seller with HIDDEN follow state, which shows the username and no buttons or
 * stats line, assuming shouldDisplay is false for HIDDEN.
 */
@Preview
@Composable
fun UserTopInfoUserPreview() {
    val profile = SeeProfileData.UserProfile(
        id = "User|1",
        username = "username",
        avatarUrl = "",
        biography = null,
        coverUrl = null,
        isSeller = false,
        isProfessional = false,
        hasShop = false,
        isInfluencer = false,
        isFollowing = false,
        badges = emptyList(),
        stats = null,
        followerCount = 0,
        sellerRating = 0.0,
        sellerRatingCount = 0
    )
    val listener = object : SeeProfileEventListener {
        override fun onBack() = Unit

        override fun onReportProfile(id: String) = Unit

        override fun onBlockProfile(blocked: Boolean, id: String) = Unit

        override fun onShowClick(showId: String, parentCategory: ShowParentCategory) = Unit

        override fun onMuteProfile(id: String) = Unit

        override fun onFollowSeller(id: String) = Unit

        override fun onUnfollowSeller(id: String) = Unit

        override fun onSharedProfile() = Unit

        override fun onShopClick() = Unit
    }

    VoggtThemeWithSurface {
        UserTopInfo(profile, FollowButtonState.HIDDEN, listener)
    }
}

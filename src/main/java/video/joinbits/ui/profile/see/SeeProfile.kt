/*
 * Renders a vertically scrolling user profile from one SeeProfileData snapshot, stacking header,
 * images, optional shop row, top info, seller info, biography, badges, stats and two show rows in
 * a fixed order. Each optional section is emitted only when its data is present and non-empty, so
 * a sparse profile collapses to the header, images and info blocks. Back, shop and show taps, plus
 * whatever the header and moderation pieces raise, leave through a SeeProfileEventListener. The
 * only state kept here is which badge's description dialog is open. Show cards are sized from the
 * current Configuration and the list length, and show taps are forwarded only when a parent
 * category is present.
 */
package video.joinbits.ui.profile.see

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.ui.common.compose.buttons.UpButton
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.home.feed.shows.ShowsListItem
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.utils.getImageShowCardHeight
import video.joinbits.utils.getShowCardWidthWithHorizontalScroll

/**
 * Stateless apart from the open badge: isDialog picks a drag line over a back button, isBlocked
 * goes to the moderation menu, and followButtonState goes to the top info block, so callers change
 * these by recomposing with new values.
 */
@Composable
fun SeeProfile(
    data: SeeProfileData,
    isBlocked: Boolean,
    isDialog: Boolean,
    followButtonState: FollowButtonState,
    listener: SeeProfileEventListener
) {
    // Null means no badge dialog is shown; a badge tap stores the badge and the dialog's dismissal
    // resets it to null. Because it is held with remember rather than rememberSaveable, a
    // configuration change that recreates the activity closes an open dialog.
    var informationBadge by remember { mutableStateOf<SeeProfileData.UserProfile.Badge?>(null) }
    // Every section below reuses one spacing pattern: an outer full-width column with Space.medium
    // above and below, and an inner one with Space.large at each side.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            when {
                // Profile is shown as a dialog
                isDialog -> Box(
                    modifier = Modifier
                        .padding(top = Space.small, bottom = Space.micro)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    BottomDialogTopLine()
                }
                // Otherwise a back button is shown
                else -> UpButton(
                    onClick = { listener.onBack() }
                )
            }
        }
        // The images block is always shown; the cover, moderation menu and avatar it holds are
        // laid out in UserImages.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                horizontalAlignment = Alignment.Start
            ) {
                // Cover url, avatar, moderation menu
                UserImages(
                    data = data,
                    isBlocked = isBlocked,
                    listener = listener,
                )
            }
        }
        // This padded column is emitted even when the shop row inside is skipped, so profiles
        // without the row still get a blank band two Space.medium paddings tall here.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                horizontalAlignment = Alignment.Start
            ) {
                // Shop block (seller only)
                if (data.userProfile.isSeller && data.userProfile.hasShop) {
                    // A seller with a shop still shows no row when the count is null or zero; only
                    // a positive count reaches UserShopRow, so 10600 renders the row while 0 hides
                    // it.
                    val articleCount = data.userProfile.shopArticleCount
                    if (articleCount != null && articleCount > 0) {
                        // The bound reference hands the listener's onShopClick straight to the
                        // card's click handler.
                        UserShopRow(articleCount = articleCount, onClick = listener::onShopClick)
                    }
                }
            }
        }
        // Follow state and follow actions are delegated: UserTopInfo receives the listener and the
        // follow button state as given.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                horizontalAlignment = Alignment.Start
            ) {
                // Top info
                UserTopInfo(
                    profile = data.userProfile,
                    followButtonState = followButtonState,
                    listener = listener
                )
            }
        }
        // SellerTopInfo is called for every profile; no isSeller check is made at this level.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                horizontalAlignment = Alignment.Start
            ) {
                // Seller Top info
                SellerTopInfo(profile = data.userProfile)
            }
        }
        // Biography
        data.userProfile.biography?.let { biography ->
            if (biography.isNotBlank()) {
                // Reached only when the biography is non-null and has a non-whitespace character;
                // a biography of three spaces skips the section and its padding.
                BiographySection(biography)
            }
        }
        // Badges
        if (data.userProfile.badges.isNotEmpty()) {
            // Tapping a badge's information only records it in informationBadge; the description
            // dialog is emitted after the scrolling column, not inside it, so it is not part of
            // the scrolled content.
            BadgesSection(
                badges = data.userProfile.badges,
                onInformationClicked = { badge ->
                    informationBadge = badge
                },
            )
        }
        // Stats
        data.userProfile.stats?.let { stats ->
            StatsSection(stats = stats)
        }
        // Upcoming shows
        if (data.upcomingShows.isNotEmpty()) {
            // Upcoming and previous rows share ShowsSection and forward clicks unchanged to
            // listener.onShowClick; an empty list drops the whole section, title included.
            ShowsSection(
                shows = data.upcomingShows,
                sectionTitle = stringResource(R.string.profile_see_upcoming_shows_section_title)
            ) { showId: String, parentCategory: ShowParentCategory ->
                listener.onShowClick(showId, parentCategory)
            }
        }
        // Previous shows
        if (data.previousShows.isNotEmpty()) {
            // Same forwarding as the upcoming row; both lists may hold the same show, as the first
            // preview does.
            ShowsSection(
                shows = data.previousShows,
                sectionTitle = stringResource(R.string.profile_see_previous_shows_section_title)
            ) { showId: String, parentCategory: ShowParentCategory ->
                listener.onShowClick(showId, parentCategory)
            }
        }
    }
    // Badge information dialog
    informationBadge?.let { badge ->
        BadgeDescriptionDialog(
            badge = badge,
            onDismiss = { informationBadge = null },
        )
    }
}

/**
 * A full-width tappable card showing the shop label and a pluralised article count with a trailing
 * arrow; it calls onClick on a tap anywhere inside the rounded shape and keeps no state.
 */
@Composable
fun UserShopRow(
    articleCount: Int,
    onClick: () -> Unit,
) {
    // clip comes first so the background and the click ripple are both cut to largeRoundedShape;
    // the border uses the same shape so its outline matches the clipped edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .border(1.dp, offWhite150, largeRoundedShape)
            .background(black160)
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.superLarge, vertical = Space.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_shop),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = offWhite150
                    )
                    Spacer(modifier = Modifier.width(Space.small))
                    Text(
                        text = stringResource(R.string.shared_shop),
                        style = Style.Common.body2.copy(
                            color = offWhite150,
                            lineHeight = 24.sp
                        )
                    )
                }
                // articleCount is passed twice: first to choose the plural form for the locale,
                // then as the value substituted into the string's format argument, so 1 and 10600
                // can pick different wordings.
                Text(
                    text = pluralStringResource(
                        R.plurals.profile_shop_items_number,
                        articleCount,
                        articleCount
                    ),
                    style = Style.Common.body3.copy(
                        color = black110,
                        lineHeight = 24.sp
                    )
                )
            }
            // The weighted spacer takes all leftover width, pushing the arrow icon to the card's
            // end edge whatever the text length.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_next),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = offWhite150
            )
        }
    }
}

/**
 * Layers the cover, an optional moderation menu and the avatar in one Box; later children draw
 * over earlier ones, so the avatar column sits above the cover.
 */
@Composable
private fun UserImages(
    data: SeeProfileData,
    isBlocked: Boolean,
    listener: SeeProfileEventListener,
) {
    Box {
        // Cover image
        AsyncImage(
            modifier = Modifier
                .clip(largeRoundedShape)
                .height(160.dp)
                .fillMaxWidth(),
            model = data.userProfile.coverUrl,
            contentScale = ContentScale.Crop,
            contentDescription = null
        )
        // Profile moderation menu
        if (data.showModerationMenu) {
            // Only built when showModerationMenu is set; pinned to the cover's top end, it is
            // given the profile id, the mute permission, the block state and the listener.
            ModerationMenu(
                canMuteUser = data.canMuteUser,
                profileId = data.userProfile.id,
                isBlocked = isBlocked,
                listener = listener,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = Space.large, vertical = Space.small)
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 96dp spacer sets the avatar's top inside the 160dp cover: the 128dp avatar then
            // spans 96 to 224dp, so its lower 64dp hangs below the cover, centred horizontally.
            Spacer(modifier = Modifier.height(96.dp))
            // User avatar
            Avatar(
                name = data.userProfile.username,
                url = data.userProfile.avatarUrl,
                cosmetics = data.userProfile.avatarFrameCosmetics,
                fontSize = 56.sp,
                size = 128.dp,
                modifier = Modifier
                    .border(2.dp, black140, CircleShape)
                    .size(128.dp)
            )
        }
    }
}

@Composable
private fun BiographySection(biography: String) {
    // Uses the same outer vertical and inner horizontal padding as the sections in SeeProfile,
    // with no title above the text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = Space.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.large),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = biography,
                style = Style.Common.body3.copy(color = Color(0xFFE5E5E5), lineHeight = 24.sp)
            )
        }
    }
}

/**
 * Emits a title and a horizontally scrolling row of badges; the caller's callback is handed to
 * every badge unchanged.
 */
@Composable
private fun BadgesSection(
    badges: List<SeeProfileData.UserProfile.Badge>,
    onInformationClicked: ((SeeProfileData.UserProfile.Badge) -> Unit)? = null,
) {
    val sectionTitle = stringResource(R.string.profile_see_badges_section_title)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = Space.medium),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(
            title = sectionTitle,
            modifier = Modifier
                .padding(horizontal = Space.large)
                .padding(bottom = Space.large)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Insets come from contentPadding rather than a padding modifier, so the first and
            // last badges start Space.large from the edges yet scroll right up to them; the
            // enclosing column's 0.dp horizontal padding keeps the row full width.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = Space.large),
                horizontalArrangement = Arrangement.spacedBy(Space.large)
            ) {
                items(badges) { badge ->
                    BadgeItem(
                        badge = badge,
                        onInformationClicked = onInformationClicked,
                    )
                }
            }
        }
    }
}

/**
 * Title plus the Stats block, which gets the stats object as is; SeeProfile only calls this with
 * non-null stats.
 */
@Composable
private fun StatsSection(stats: SeeProfileData.UserProfile.Stats) {
    val sectionTitle = stringResource(R.string.profile_see_stats_section_title)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = Space.medium),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(
            title = sectionTitle,
            modifier = Modifier
                .padding(horizontal = Space.large)
                .padding(bottom = Space.large)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.large),
            horizontalAlignment = Alignment.Start
        ) {
            Stats(stats = stats)
        }
    }
}

/**
 * A null sectionTitle omits the title; onShowClick defaults to null, and then ShowItem forwards
 * nothing.
 */
@Composable
private fun ShowsSection(
    shows: List<Show>,
    sectionTitle: String?,
    onShowClick: ((String, ShowParentCategory) -> Unit)? = null,
) {
    // Read once here and handed to every item, so all cards in the row size from the same screen
    // configuration, and the row recomposes when it changes.
    val configuration = LocalConfiguration.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = Space.medium),
        horizontalAlignment = Alignment.Start
    ) {
        sectionTitle?.let {
            SectionTitle(
                title = sectionTitle,
                modifier = Modifier
                    .padding(horizontal = Space.large)
                    .padding(bottom = Space.large)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Same edge-inset scheme as the badge row.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = Space.large),
                horizontalArrangement = Arrangement.spacedBy(Space.large)
            ) {
                // Every item gets shows.size, so card width depends on how many shows are in the
                // row, not on the item's position.
                items(shows) { show ->
                    ShowItem(
                        show = show,
                        showsCount = shows.size,
                        configuration = configuration,
                        onShowClick = onShowClick
                    )
                }
            }
        }
    }
}

/**
 * Dialog-mode preview with every optional section filled: biography, two badges, stats and both
 * show rows; isSeller is false, so the shop row stays hidden despite 10600 articles.
 */
@Preview(showBackground = true)
@Composable
fun SeeProfilePreview() {
    val userProfile = SeeProfileData.UserProfile(
        id = "1",
        username = "SampleSeller",
        biography = "Tu retrouveras sur les Lives: Box Break, de l’ancien et du récent en cartes à l’unité. N’hésite pas à venir visiter ma boutique en ligne",
        coverUrl = null,
        avatarUrl = null,
        isInfluencer = true,
        isSeller = false,
        isFollowing = false,
        hasShop = false,
        isProfessional = false,
        followerCount = 1200,
        badges = listOf(
            SeeProfileData.UserProfile.Badge(
                name = "Verified Buyer",
                url = ""
            ),
            SeeProfileData.UserProfile.Badge(
                name = "Verified Seller",
                url = ""
            ),
        ),
        stats = SeeProfileData.UserProfile.Stats(
            daysSinceLastShow = 2,
            deliveredSoldProduct = 3,
            showCount = 4,
            streamingHours = 500
        ),
        shopArticleCount = 10600,
        sellerRating = 4.5,
        sellerRatingCount = 110
    )
    // One show list is reused for both the upcoming and previous rows.
    val shows = listOf(
        Show(
            id = "Show|1",
            name = "name",
            thumbnailUrl = "https://example.com/thumbnail.jpg",
            isBroadcasting = false,
            isPremier = false,
            isFeatured = false,
            startAt = DateTime.now(),
            seller = Show.Seller(
                username = "username",
                avatarUrl = "example.com/avatar.jpg"
            ),
            category = Show.Category(
                id = "Category|3",
                name = "Pokémon",
                parent = ShowParentCategory(
                    id = "id",
                    primaryColor = R.color.grey_150,
                    secondaryColor = R.color.black,
                    shapeUrl = ""
                )
            ),
            viewerCount = 18,
        )
    )
    val data = SeeProfileData(
        userProfile = userProfile,
        upcomingShows = shows,
        previousShows = shows,
        showModerationMenu = false,
        canMuteUser = false
    )
    // A no-op listener, since the preview only renders and taps have nothing to drive.
    val listener = object : SeeProfileEventListener {
        override fun onFollowSeller(id: String) {}
        override fun onUnfollowSeller(id: String) {}
        override fun onSharedProfile() {}
        override fun onReportProfile(id: String) {}
        override fun onMuteProfile(id: String) {}
        override fun onBlockProfile(blocked: Boolean, id: String) {}
        override fun onShopClick() {}
        override fun onShowClick(showId: String, parentCategory: ShowParentCategory) {}
        override fun onBack() {}
    }
    VoggtThemeWithSurface {
        SeeProfile(
            data = data,
            isBlocked = false,
            isDialog = true,
            followButtonState = FollowButtonState.UNFOLLOW,
            listener = listener
        )
    }
}

/**
 * Screen-mode preview of a sparse profile: null biography and stats, no badges, empty show lists
 * and a zero article count, so only the back button, images, top info and seller info blocks
 * render, with the follow button state HIDDEN.
 */
@Preview(showBackground = true)
@Composable
fun SeeProfileViewerPreview() {
    val userProfile = SeeProfileData.UserProfile(
        id = "1",
        username = "username",
        biography = null,
        coverUrl = null,
        avatarUrl = null,
        isInfluencer = false,
        isSeller = false,
        isFollowing = false,
        hasShop = false,
        isProfessional = false,
        followerCount = 1200,
        badges = emptyList(),
        stats = null,
        shopArticleCount = 0,
        sellerRating = null,
        sellerRatingCount = 9
    )
    val data = SeeProfileData(
        userProfile = userProfile,
        upcomingShows = emptyList(),
        previousShows = emptyList(),
        showModerationMenu = false,
        canMuteUser = false
    )
    val listener = object : SeeProfileEventListener {
        override fun onFollowSeller(id: String) {}
        override fun onUnfollowSeller(id: String) {}
        override fun onSharedProfile() {}
        override fun onReportProfile(id: String) {}
        override fun onMuteProfile(id: String) {}
        override fun onBlockProfile(blocked: Boolean, id: String) {}
        override fun onShopClick() {}
        override fun onShowClick(showId: String, parentCategory: ShowParentCategory) {}
        override fun onBack() {}
    }
    VoggtThemeWithSurface {
        SeeProfile(
            data = data,
            isBlocked = false,
            isDialog = false,
            followButtonState = FollowButtonState.HIDDEN,
            listener = listener
        )
    }
}

@Composable
private fun BadgeItem(
    badge: SeeProfileData.UserProfile.Badge,
    onInformationClicked: ((SeeProfileData.UserProfile.Badge) -> Unit)?
) {
    // A null onInformationClicked still shows the badge, but its taps then do nothing.
    // The tap lambda is remembered per callback and badge, so recomposition reuses it.
    Badge(
        badge,
        remember(onInformationClicked, badge) {
            { onInformationClicked?.invoke(badge) }
        }
    )
}

/**
 * Sizes one card from the screen configuration and the row's show count, then adapts the card's
 * nullable-category callback to the non-null one this screen uses.
 */
@Composable
private fun ShowItem(
    show: Show,
    showsCount: Int,
    configuration: Configuration,
    onShowClick: ((String, ShowParentCategory) -> Unit)?
) {
    val showWidth = configuration.getShowCardWidthWithHorizontalScroll(showsCount)
    // The height is derived from the card width, computed again with the same configuration and
    // count, so it tracks showWidth.
    val showHeight =
        getImageShowCardHeight(configuration.getShowCardWidthWithHorizontalScroll(showsCount))

    // remember is keyed on onShowClick alone because the lambda captures nothing else; show id and
    // category arrive as arguments.
    ShowsListItem(
        show,
        showWidth,
        showHeight,
        remember(onShowClick) {
            // Shows without a parent category are not forwarded.
            { showId: String, category: ShowParentCategory? ->
                category?.let { onShowClick?.invoke(showId, it) }
            }
        }
    )
}

/*
 * Builds a horizontally scrolling row of square, tappable cards inside a titled Section: a card to
 * add a profile picture, plus one card per social network whose URL string resource is set.
 * ShowsFooter takes its social click handlers from a SocialRedirectionViewModel obtained with
 * viewModel(), while ShowsFooterStateless receives every handler as a parameter, which lets the
 * preview render it without a ViewModel. Both decide which cards appear with the same hasXLink
 * checks and draw each card through ShowsFooterButton. Cards keep a fixed order of avatar,
 * Instagram, Discord, then Facebook.
 */
package video.joinbits.ui.home.feed.shows.footer

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.scaffolds.Section
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.blueDiscord
import video.joinbits.ui.theme.blueFacebook
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.pinkInstagram
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

/**
 * Only the avatar callback comes from the caller; the three social clicks go to the ViewModel, so
 * this overload needs a ViewModelStoreOwner in the composition.
 */
@Composable
fun ShowsFooter(
    hasAvatar: Boolean,
    onAddProfilePictureClick: () -> Unit
) {
    // The scroll position is remembered per composition, so it survives recomposition but resets
    // when the footer leaves the composition.
    val scrollState = rememberScrollState()
    // viewModel() returns the instance scoped to the nearest owner, so repeated recompositions
    // reuse the same ViewModel rather than creating new ones.
    val viewModel: SocialRedirectionViewModel = viewModel()
    Section(
        title = stringResource(R.string.show_feed_while_waiting_section_title)
    ) {
        // Horizontal padding is applied after horizontalScroll, so it sits inside the scrollable
        // content and the first and last cards keep a margin at both scroll ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(horizontal = Space.large),
            horizontalArrangement = Arrangement.spacedBy(Space.large),
            verticalAlignment = Alignment.Top
        ) {
            // The avatar card shows only while the user has no avatar. If every condition below is
            // false, the Section still renders its title above an empty row.
            if (!hasAvatar) {
                ShowsFooterButton(
                    R.drawable.ic_camera,
                    R.string.show_feed_add_avatar,
                    black160,
                    { onAddProfilePictureClick() }
                )
            }
            // Each social card depends on build-time resources rather than runtime data, so a
            // given build shows the same set of social cards every time.
            if (hasInstagramLink()) {
                ShowsFooterButton(
                    R.drawable.ic_instagram,
                    R.string.home_follow_instagram,
                    pinkInstagram,
                    { viewModel.onInstagramClick() }
                )
            }
            if (hasDiscordLink()) {
                ShowsFooterButton(
                    R.drawable.ic_discord,
                    R.string.show_feed_join_discord,
                    blueDiscord,
                    { viewModel.onDiscordClick() }
                )
            }
            if (hasFacebookLink()) {
                ShowsFooterButton(
                    R.drawable.ic_facebook,
                    R.string.show_feed_join_facebook,
                    blueFacebook,
                    { viewModel.onFacebookClick() }
                )
            }
        }
    }
}

/**
 * Mirrors ShowsFooter card for card, so a change to the layout or card order must be made in both
 * functions to keep them matching.
 */
@Composable
fun ShowsFooterStateless(
    hasAvatar: Boolean,
    onAddProfilePictureClick: () -> Unit,
    onInstagramClick: () -> Unit,
    onDiscordClick: () -> Unit,
    onFacebookClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    Section(
        title = stringResource(R.string.show_feed_while_waiting_section_title)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(horizontal = Space.large),
            horizontalArrangement = Arrangement.spacedBy(Space.large),
            verticalAlignment = Alignment.Top
        ) {
            if (!hasAvatar) {
                ShowsFooterButton(
                    R.drawable.ic_camera,
                    R.string.show_feed_add_avatar,
                    black160,
                    { onAddProfilePictureClick() }
                )
            }
            if (hasInstagramLink()) {
                ShowsFooterButton(
                    R.drawable.ic_instagram,
                    R.string.home_follow_instagram,
                    pinkInstagram,
                    { onInstagramClick() }
                )
            }
            if (hasDiscordLink()) {
                ShowsFooterButton(
                    R.drawable.ic_discord,
                    R.string.show_feed_join_discord,
                    blueDiscord,
                    { onDiscordClick() }
                )
            }
            if (hasFacebookLink()) {
                ShowsFooterButton(
                    R.drawable.ic_facebook,
                    R.string.show_feed_join_facebook,
                    blueFacebook,
                    { onFacebookClick() }
                )
            }
        }
    }
}

// A social link counts as absent when its resource holds the literal "null".
@SuppressLint("ComposableNaming")
@Composable
private fun hasFacebookLink() = stringResource(R.string.facebook_url) != "null"

@SuppressLint("ComposableNaming")
@Composable
private fun hasDiscordLink() = stringResource(R.string.discord_url) != "null"

@SuppressLint("ComposableNaming")
@Composable
private fun hasInstagramLink() = stringResource(R.string.instagram_url) != "null"


/**
 * Draws one fixed-size card; the caller chooses the icon, label and background colour, and the
 * whole card area responds to the tap.
 */
@Composable
private fun ShowsFooterButton(
    @DrawableRes iconId: Int,
    @StringRes textId: Int,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // Modifier order matters here: clip comes before background and clickable, so both the fill
    // and the press ripple follow the rounded shape, and padding comes last so it insets the
    // content without shrinking the touch area.
    Box(
        modifier = Modifier
            .size(166.dp)
            .clip(largeRoundedShape)
            .background(color = backgroundColor)
            .clickable(onClick = onClick)
            .padding(Space.large)
    ) {
        // The column is centred in the box but stacks from the top, so a longer label grows
        // downward below the 40 dp icon.
        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null because the label text below already names the action.
            Icon(
                modifier = Modifier
                    .padding(Space.micro)
                    .size(40.dp),
                painter = painterResource(id = iconId),
                contentDescription = null
            )
            // Multi-line labels are centred, and the 17 sp line height keeps wrapped text compact
            // inside the 166 dp card.
            Text(
                modifier = Modifier.padding(
                    horizontal = Space.medium,
                    vertical = Space.micro
                ),
                text = stringResource(id = textId),
                style = Style.Common.callout1.copy(color = offWhite150, lineHeight = 17.sp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Previews the stateless variant with hasAvatar false, so the avatar card is included, along with
 * whichever social cards the preview's resources enable.
 */
@Preview
@Composable
fun ShowsFooterPreview() = VoggtThemeWithSurface {
    ShowsFooterStateless(
        hasAvatar = false,
        onAddProfilePictureClick = {},
        onInstagramClick = {},
        onDiscordClick = {},
        onFacebookClick = {}
    )
}

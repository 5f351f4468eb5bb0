package video.joinbits.ui.show

import video.joinbits.ui.show.preshow.previewShowData
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import java.util.Currency

import org.joda.time.DateTime

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.ui.show.preshow.PreShowDateCard
import video.joinbits.ui.show.preshow.PreShowFollowSeller
import video.joinbits.ui.theme.Space
import video.joinbits.utils.DateUtils

/**
 * Screen displayed while waiting for a [Show] to start.
 *
 * It renders the show's thumbnail as a faded background and, as long as the start date
 * hasn't passed, the scheduled date of the show.
 *
 * Users other than the seller who don't follow the seller yet also get a button to follow them.
 *
 * @param currentUserId the signed user's id.
 * @param show the specific show.
 * @param followButtonState the state of the follow button.
 * @param [onFollowClicked] to be executed when the user clicks on the follow button.
 */
@Composable
fun WaitingStreamScreen(
    currentUserId: String,
    show: ShowData,
    followButtonState: FollowButtonState,
    onFollowClicked: (Boolean) -> Unit,
) {
    // Computed once from the seller's follow flag and kept across recreation; later changes to
    // show.seller.isFollowing do not re-evaluate it.
    val shouldDisplayFollow = rememberSaveable { mutableStateOf(!show.seller.isFollowing) }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The image is skipped when there is no URL. Its 0.2 alpha keeps the date card and button
        // readable on top of it.
        show.thumbnailUrl?.let {
            AsyncImage(
                model = show.thumbnailUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = 0.2f
            )
        }

        // Checked only when this recomposes, so the date card and follow button stay until
        // something triggers recomposition after the start date.
        if (!DateUtils.isPassed(show.startDate)) {
            Column(
                modifier = Modifier
                    .padding(top = 80.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Together with the 80dp top padding, this puts the date card 128dp below the top.
                Spacer(Modifier.height(48.dp))
                PreShowDateCard(show = show)
                Spacer(modifier = Modifier.height(Space.extraLarge))
                // The seller viewing their own show never gets the follow button.
                if (currentUserId != show.seller.id) {
                    if (shouldDisplayFollow.value) {
                        PreShowFollowSeller(followButtonState = followButtonState, onFollowClicked = onFollowClicked)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun WaitingStreamScreenPreview() {
    val show = previewShowData()

    VoggtThemeWithSurface {
        WaitingStreamScreen(
            currentUserId = String.UNSET_ID,
            show = show,
            followButtonState = FollowButtonState.UNFOLLOW,
            onFollowClicked = {},
        )
    }
}


/*
 * Renders one Compose screen of the sign-up flow: a title, one row per category with a follow
 * toggle, and a continue button. It keeps no state of its own. Each row reads
 * category.isFollowing, and a tap only reports the wanted value through onCategoryFollowChanged,
 * so the label changes only when the caller passes a new list.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import video.joinbits.R
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.feed.Category
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

/**
 * The CATEGORIES step: the categories of the chosen preferences, each followed or unfollowed on a tap.
 * Close and Skip both end the registration.
 */
@Composable
fun SignUpFollowCategories(
    categories: List<Category>,
    buttonState: ButtonState,
    onCloseButtonPressed: () -> Unit,
    onCategoryFollowChanged: (subCategoryId: String, isFollowed: Boolean) -> Unit,
    onSkipButtonPressed: () -> Unit,
) {
    // The close callback is handed to the scaffold; this screen never calls it itself.
    HeaderWithShapesScaffold(HeaderType.PROFILE_INFORMATION, onCloseButtonPressed) {
        Text(
            text = stringResource(R.string.signup_category_picker_title),
            modifier = Modifier.padding(horizontal = Space.large, vertical = Space.medium),
            style = Style.Common.title2.copy(color = offWhite150)
        )
        // the scaffold's column scrolls: a list inside it is laid out whole (a weight there would leave it no height)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Space.small)
        ) {
            // An empty list leaves only the title and the continue button. Rows follow the order
            // of the list.
            categories.forEach { category ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Space.large),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = category.name, style = Style.Common.body3.copy(color = offWhite150))
                    // The label names the action a tap would take. A followed category reads
                    // unfollow, and a tap sends (category.id, false); an unfollowed one sends
                    // (category.id, true).
                    SecondaryButton(
                        text = stringResource(
                            if (category.isFollowing) R.string.shared_unfollow_button_title
                            else R.string.shared_follow_button_title
                        ),
                        onClick = { onCategoryFollowChanged(category.id, !category.isFollowing) }
                    )
                }
            }
        }
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Space.large, vertical = Space.medium)) {
            // Continue is wired to onSkipButtonPressed and is enabled only when buttonState is
            // ENABLED; any other ButtonState value disables it.
            PrimaryButton(
                text = stringResource(R.string.shared_continue),
                modifier = Modifier.fillMaxWidth(),
                enabled = buttonState == ButtonState.ENABLED,
                onClick = onSkipButtonPressed
            )
        }
    }
}

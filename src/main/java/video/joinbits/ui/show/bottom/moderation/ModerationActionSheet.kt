/*
 * Shows a bottom sheet of moderation actions for one chat comment, with a swipe-to-dismiss wrapper
 * around it. SwipeableModerationActionSheet draws a dimmed full-screen backdrop that cancels on
 * tap. It pins ModerationActionSheet to the bottom and moves it down by a drag offset kept in
 * remembered state. ModerationActionSheet switches between the action list and a ban confirmation
 * view through its own confirmBan flag, and every completed action is followed by onCancel so the
 * sheet closes. ModerationComment and ModerationBanHeader show the author's avatar beside either
 * the comment or the ban prompt, and ModerationBanButton confirms the ban.
 */
package video.joinbits.ui.show.bottom.moderation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

import video.joinbits.R
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.backgroundOnDarkBackground
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.bottomDialogRoundedShape
import video.joinbits.ui.theme.errorRed
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Wraps the sheet with a tap-to-cancel backdrop and vertical drag handling; all action callbacks
 * are passed through unchanged.
 */
@Composable
fun SwipeableModerationActionSheet(
    modifier: Modifier = Modifier,
    comment: ChatItem.Comment,
    isUserModerator: Boolean = false,
    onReport: () -> Unit,
    onReportComment: () -> Unit,
    onMute: () -> Unit,
    onBan: () -> Unit,
    onCancel: () -> Unit
) {
    // The backdrop's clickable has a null indication, so tapping outside the sheet calls onCancel
    // without a ripple.
    Box(
        modifier =
        modifier
            .fillMaxSize()
            .background(backgroundOnDarkBackground.copy(alpha = 0.75F))
            .clickable(MutableInteractionSource(), null) { onCancel() },
        contentAlignment = Alignment.TopStart
    ) {
        // Measured sheet height in pixels, 0 until the first layout pass; it sets the dismiss
        // threshold when a drag ends.
        var bottomSheetHeightInPx by remember { mutableStateOf(0f) }
        // Downward displacement of the sheet in pixels; it is held at 0 or above, so the sheet
        // never rises past its resting place.
        var bottomSheetYOffsetInPx by remember { mutableStateOf(0f) }
        // The offset comes before pointerInput, so the touch area moves with the sheet. The empty
        // clickable at the end takes taps on the sheet so they do not reach the backdrop and
        // cancel it.
        ModerationActionSheet(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .offset { IntOffset(x = 0, y = bottomSheetYOffsetInPx.roundToInt()) }
                .pointerInput(Unit) {
                    // Both axes are reported, but only the y component is used. The lambdas read
                    // the state delegates on each call, so keying pointerInput on Unit still sees
                    // current values.
                    detectDragGestures(
                        onDragEnd = {
                            // Dismiss when dragged past 65% of the sheet height, otherwise snap back.
                            if (bottomSheetYOffsetInPx > bottomSheetHeightInPx * 0.65) {
                                // For an 800 px sheet the threshold is 520 px. Releasing at 600 px
                                // dismisses the sheet, while releasing at 400 px resets the
                                // offset.
                                onCancel()
                            } else {
                                // The reset is immediate, with no animation back to the resting
                                // position.
                                bottomSheetYOffsetInPx = 0f
                            }
                        },
                        onDrag = { _, dragAmount ->
                            bottomSheetYOffsetInPx += dragAmount.y
                            if (bottomSheetYOffsetInPx < 0) {
                                // Clamps upward drags. From an offset of 10, a drag of -30 gives
                                // -20, which is set to 0.
                                bottomSheetYOffsetInPx = 0f
                            }
                        }
                    )
                }
                .onGloballyPositioned {
                    // Layout size does not include the offset modifier's translation, so dragging
                    // does not change this height.
                    bottomSheetHeightInPx = it.size.height.toFloat()
                }
                .clickable(MutableInteractionSource(), null) {},
            comment = comment,
            isUserModerator = isUserModerator,
            onReport = onReport,
            onReportComment = onReportComment,
            onMute = onMute,
            onBan = onBan,
            onCancel = onCancel,
        )
    }
}


/**
 * Sheet content with no gesture handling, usable on its own. Every action closes it through
 * onCancel, except ban, which first asks for confirmation.
 */
@Composable
fun ModerationActionSheet(
    modifier: Modifier = Modifier,
    comment: ChatItem.Comment,
    isUserModerator: Boolean = false,
    onReport: () -> Unit,
    onReportComment: () -> Unit,
    onMute: () -> Unit,
    onBan: () -> Unit,
    onCancel: () -> Unit,
) {
    // While true, the body shows the ban confirmation instead of the action list; it is
    // remembered, so it survives recomposition but starts false each time the sheet enters
    // composition.
    var confirmBan by remember { mutableStateOf(false) }
    var screenHeight by remember { mutableStateOf(0f) }

    Column(
        modifier =
        modifier
            .clip(bottomDialogRoundedShape)
            .background(black150)
            .padding(horizontal = Space.extraLarge)
            .onGloballyPositioned {
                screenHeight = it.size.height.toFloat()
            },
        verticalArrangement = Arrangement.spacedBy(Space.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // Handle bar centred at the top, drawn in both views.
        BottomDialogTopLine(modifier = Modifier
            .padding(Space.large)
            .align(Alignment.CenterHorizontally))
        if (!confirmBan) {
            ModerationComment(comment)
            // Each action runs its callback first and then onCancel, so the host handles the
            // action before the sheet is dismissed.
            PrimaryButton(
                text = stringResource(R.string.show_report_message_user_action),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onReportComment()
                    onCancel()
                },
            )
            PrimaryButton(
                text = stringResource(R.string.show_moderation_report_button_title),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onReport()
                    onCancel()
                },
            )
            // The label follows comment.isBlocked, but both labels call the same onMute callback.
            PrimaryButton(
                text =
                stringResource(
                    if (comment.isBlocked) {
                        R.string.show_moderation_unmute_button_title
                    } else {
                        R.string.show_moderation_mute_button_title
                    }
                ),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onMute()
                    onCancel()
                }
            )
            // Shown only to moderators. Tapping it only switches to the confirmation view and does
            // not call onBan.
            if (isUserModerator) {
                PrimaryButton(
                    text = stringResource(R.string.show_moderation_ban_button_title),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { confirmBan = true }
                )
            }
        } else {
            // onBan can only be reached from this view, and it is followed by onCancel like the
            // other actions.
            ModerationBanHeader(comment)
            ModerationBanButton {
                onBan()
                onCancel()
            }
        }
        // Cancel works in two steps: in the confirmation view it goes back to the action list,
        // otherwise it closes the sheet.
        SecondaryButton(
            text = stringResource(R.string.shared_cancel),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                if (confirmBan) {
                    confirmBan = false
                } else {
                    onCancel()
                }
            },
        )
        // Fixed 56 dp of empty space below the last button, inside the sheet background.
        Spacer(Modifier.height(56.dp))
    }
}

/**
 * Avatar plus a confirmation title built from the author's username.
 */
@Composable
fun ModerationBanHeader(comment: ChatItem.Comment) {
    Row(
        modifier =
        Modifier
            .padding(
                horizontal = Space.large,
                vertical = Space.small,
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null username is passed to the avatar as an empty string.
        Avatar(
            name = comment.user.username ?: "",
            url = comment.user.avatarUrl,
            cosmetics = comment.user.avatarFrameCosmetics,
            fontSize = 16.sp,
            size = 48.dp,
            modifier = Modifier.size(48.dp),
            alignmentModifier = Modifier.padding(Space.small),
        )
        Column(
            modifier =
            Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The username is the format argument of the confirmation string.
            Text(
                text = stringResource(R.string.show_moderation_confirmation_ban_title, comment.user.username),
                color = offWhite150,
                style = Style.Common.body4.copy(lineHeight = 24.sp)
            )
        }
    }
}

/**
 * Full-width confirm control with error-coloured text on a light filled background.
 */
@Composable
fun ModerationBanButton(
    onClick: () -> Unit
) {
    // Clip comes before background so the fill is rounded, and clickable comes before padding so
    // the whole padded area responds to taps.
    Box(
        modifier =
        Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .background(offWhite150)
            .border(1.dp, black160, largeRoundedShape)
            .clickable(onClick = onClick)
            .padding(
                horizontal = Space.extraLarge,
                vertical = Space.large,
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.show_moderation_confirmation_ban_button_title),
            style = Style.Common.body4.copy(color = errorRed, fontWeight = FontWeight.SemiBold)
        )
    }
}

/**
 * Author avatar, name and comment text, shown above the actions so the moderator can see what is
 * being acted on.
 */
@Composable
fun ModerationComment(comment: ChatItem.Comment) {
    Row(
        modifier =
        Modifier
            .padding(
                horizontal = Space.large,
                vertical = Space.small,
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Avatar(
            name = comment.user.username ?: "",
            url = comment.user.avatarUrl,
            cosmetics = comment.user.avatarFrameCosmetics,
            fontSize = 16.sp,
            size = 48.dp,
            modifier = Modifier.size(48.dp),
            alignmentModifier = Modifier.padding(Space.small),
        )
        Column(
            modifier =
            Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null username is shown as empty text.
            Text(
                text = comment.user.username ?: "",
                color = offWhite150,
                style = Style.Common.body4.copy(lineHeight = 24.sp)
            )
            // Long comments are cut to two lines with an ellipsis, and a null text shows as empty.
            Text(
                modifier = Modifier,
                text = comment.text ?: "",
                color = offWhite150,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Style.Common.callout1,
            )
        }
    }
}

@Preview
@Composable
fun PreviewModerationActionSheet() {
    VoggtTheme {
    }
}

/*
 * Renders a vertical stack of round icon buttons with captions for a streaming screen: camera
 * switch, share, and an optional chat toggle. StreamingActionButtons keeps no state of its own;
 * each tap becomes a StreamingActionButton value passed to the caller's onActionButtonClicked, and
 * the caller feeds the chat state back in through isChatShown. The StreamingActionButton
 * composable draws one entry: a white-tinted icon in a bordered, rounded, translucent box with a
 * caption below. Three previews render the chat-shown, chat-hidden and no-chat-button layouts.
 */
package video.joinbits.ui.streaming.actionbuttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.white

/**
 * isChatButtonVisible decides whether the third button is composed at all, and isChatShown picks
 * both its icon and the value it sends. The caller must update isChatShown after handling
 * HIDE_CHAT or SHOW_CHAT, or the button keeps sending the same value.
 */
@Composable
fun StreamingActionButtons(
    modifier: Modifier = Modifier,
    isChatButtonVisible: Boolean,
    isChatShown: Boolean,
    onActionButtonClicked: (StreamingActionButton) -> Unit
) {
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These calls use the composable function that shares its name with the enum type; the
        // named arguments select it.
        StreamingActionButton(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            iconResId = R.drawable.ic_camera_switch,
            description = stringResource(id = R.string.show_camera_switch),
            onClick = {
                onActionButtonClicked(StreamingActionButton.SWITCH_CAMERA)
            }
        )
        // A Space.large gap separates each pair of buttons.
        Spacer(modifier = Modifier.height(Space.large))
        StreamingActionButton(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            iconResId = R.drawable.ic_share,
            description = stringResource(id = R.string.shared_share),
            onClick = {
                onActionButtonClicked(StreamingActionButton.SHARE)
            }
        )
        // The spacer sits inside this branch, so a hidden chat button leaves no extra gap below
        // the share button.
        if (isChatButtonVisible) {
            Spacer(modifier = Modifier.height(Space.large))
            // The icon here and the action in onClick both come from the same isChatShown value.
            // For example, when isChatShown is true the icon is ic_hide_chat and a tap sends
            // HIDE_CHAT.
            val iconResId = if (isChatShown) R.drawable.ic_hide_chat else R.drawable.ic_show_chat
            StreamingActionButton(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterHorizontally),
                iconResId = iconResId,
                description = stringResource(id = R.string.show_chat),
                onClick = {
                    if (isChatShown) {
                        onActionButtonClicked(StreamingActionButton.HIDE_CHAT)
                    } else {
                        onActionButtonClicked(StreamingActionButton.SHOW_CHAT)
                    }
                }
            )
        }
    }
}

@Composable
fun StreamingActionButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconResId: Int,
    description: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember keeps one interaction source across recompositions, so press and ripple state
        // survive while the button is redrawn.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple(color = white)
        // The modifier order matters here. The border is drawn first, and clip then keeps both the
        // 10%-alpha black150 fill and the clickable ripple inside largeRoundedShape.
        Box(
            modifier = modifier
                .size(39.dp)
                .border(1.dp, black130, shape = largeRoundedShape)
                .clip(largeRoundedShape)
                .background(color = black150.copy(0.10f))
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = onClick
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // With 10.dp of padding on each side, the icon fills 19.dp of the 39.dp box (39 − 2 ×
            // 10). The SrcAtop tint paints white only where the drawable already has pixels, so
            // the icon keeps its outline.
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = "",
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxSize(),
                colorFilter = ColorFilter.tint(white, BlendMode.SrcAtop)
            )
        }

        // A Space.micro gap separates the box from its centered caption.
        Spacer(modifier = Modifier.height(Space.micro))
        Text(
            text = description,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            style = Style.Common.callout4.copy(color = white)
        )
    }
}

/**
 * This preview shows all three buttons, with the chat button using the hide-chat icon.
 */
@Preview
@Composable
fun StreamingActionButtons_ChatShownPreview() {
    StreamingActionButtons(
        modifier = Modifier.wrapContentSize(),
        isChatButtonVisible = true,
        isChatShown = true,
        onActionButtonClicked = {}
    )
}

/**
 * This preview shows the chat button with the show-chat icon.
 */
@Preview
@Composable
fun StreamingActionButtons_ChatHiddenPreview() {
    StreamingActionButtons(
        modifier = Modifier.wrapContentSize(),
        isChatButtonVisible = true,
        isChatShown = false,
        onActionButtonClicked = {}
    )
}

/**
 * This preview shows only the camera-switch and share buttons.
 */
@Preview
@Composable
fun StreamingActionButtons_ChatButtonHiddenPreview() {
    StreamingActionButtons(
        modifier = Modifier.wrapContentSize(),
        isChatButtonVisible = false,
        isChatShown = false,
        onActionButtonClicked = {}
    )
}

/*
 * Draws a vertical strip of round, outlined icon buttons with captions underneath.
 * ShowActionButtonRow decides which buttons appear and passes each caller callback through, while
 * ShowActionButton draws a single button. The chat button keeps its own on/off state inside the
 * row: each tap flips its icon and then calls the caller's handler. The preview renders the row
 * with every action turned on.
 */
package video.joinbits.ui.show.right

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.white

@Composable
fun ShowActionButton(
    text: String,
    @DrawableRes id: Int,
    tintColor: Color = offWhite150,
    onClick: () -> Unit,
) {
    // IntrinsicSize.Max makes the column as wide as its widest child, so the circle and its
    // caption share one centre line. A caption wider than 40dp widens the column.
    Column(
        modifier = Modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The border is drawn before the clip, and the clip comes before clickable, so the press
        // ripple stays inside the rounded shape. The 24dp icon leaves 8dp on each side of the 40dp
        // box.
        Box(
            modifier = Modifier
                .border(BorderStroke(1.dp, tintColor), shape = largeRoundedShape)
                .clip(largeRoundedShape)
                .size(40.dp)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = tintColor
            )
        }
        Spacer(modifier = Modifier.height(Space.micro))
        // The caption is always white whatever tintColor is; tintColor affects only the border and
        // the icon.
        Text(
            text = text,
            style = Style.Common.callout4.copy(color = white)
        )
    }
}

@Composable
fun ShowActionButtonRow(
    hasPromotion: Boolean,
    displayAllActions: Boolean,
    onShareClicked: () -> Unit,
    onShopClicked: () -> Unit,
    onChatClicked: () -> Unit,
    onPromotionClicked: () -> Unit,
) {
    // Remembered across recompositions and set to true whenever the row enters composition. The
    // new value is not passed to onChatClicked.
    var chatVisibleState by remember { mutableStateOf(true) }

    Column(
        modifier = Modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(Space.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When displayAllActions is false only the chat button is drawn, and hasPromotion has no
        // effect.
        if (displayAllActions) {
            if (hasPromotion) {
                // A bare image with no border or caption. Its bottom padding adds Space.micro on
                // top of the column's Space.large spacing.
                Image(
                    painter = painterResource(R.drawable.ic_gift),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = Space.micro)
                        .clickable {
                            onPromotionClicked()
                        }
                )
            }
            ShowActionButton(
                text = stringResource(R.string.shared_share),
                id = R.drawable.ic_share_ios_export,
                onClick = onShareClicked
            )
            ShowActionButton(
                text = stringResource(R.string.show_products),
                id = R.drawable.ic_shop,
                onClick = onShopClicked
            )
        }
        // Always shown. While the state is true the hide icon is drawn, so the icon shows what a
        // tap will do next.
        ShowActionButton(
            text = stringResource(R.string.show_chat),
            id = if (chatVisibleState) {
                R.drawable.ic_hide_chat
            } else {
                R.drawable.ic_show_chat
            },
        ) {
            // The state is flipped before the callback runs. For example, the first tap sets it to
            // false, so the next frame shows ic_show_chat.
            chatVisibleState = !chatVisibleState
            onChatClicked()
        }
    }
}

@Preview
@Composable
fun ShowActionButtonPreview() {
    // Both flags are true, so the gift, share, products and chat buttons all appear.
    VoggtThemeWithSurface {
        ShowActionButtonRow(
            hasPromotion = true,
            displayAllActions = true,
            onShareClicked = {},
            onShopClicked = {},
            onChatClicked = {},
            onPromotionClicked = {},
        )
    }
}

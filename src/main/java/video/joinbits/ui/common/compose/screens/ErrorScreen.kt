/*
 * Renders a full-screen error state made of an icon, a fixed heading, a message and a retry
 * button. ErrorScreen fills the available space with the black150 background and centres
 * ErrorComponent inside it, passing the message and retry callback straight through.
 * ErrorComponent stacks its parts in a horizontally centred column and chooses the message text.
 * The preview draws the screen inside the app theme.
 */
package video.joinbits.ui.common.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite130
import video.joinbits.ui.theme.offWhite150

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    message: String? = null,
    onRetry: () -> Unit,
) = Box(modifier = modifier
    .fillMaxSize()
    .background(black150)
) {
    ErrorComponent(
        message = message,
        onRetry = onRetry,
        modifier = Modifier.align(Alignment.Center),
    )
}

@Composable
fun ErrorComponent(
    message: String? = null,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier.padding(horizontal = Space.superLarge),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // Only null triggers the network-error fallback, so an empty string is kept and shows a blank
    // body line.
    val messageText = message ?: stringResource(id = R.string.error_network)

    // A null content description makes accessibility services skip the icon, and Color.Unspecified
    // draws the drawable in its own colours instead of tinting it.
    Icon(
        painter = painterResource(id = R.drawable.ic_network_error),
        contentDescription = null,
        tint = Color.Unspecified,
        modifier = Modifier.size(120.dp)
    )

    Spacer(modifier = Modifier.height(Space.extraLarge))

    Text(
        stringResource(R.string.shared_oops),
        color = offWhite150,
        style = Style.Common.title2,
    )

    Spacer(modifier = Modifier.height(Space.medium))

    Text(
        text = messageText,
        color = offWhite130,
        style = Style.Common.body3.copy(
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        ),
    )

    Spacer(modifier = Modifier.height(Space.extraLarge))

    // The button is always enabled, so every tap calls onRetry again, including repeated taps.
    PrimaryButton(
        text = stringResource(R.string.shared_network_error_retry_button_title),
        enabled = true,
        onClick = onRetry
    )

}

@Preview
@Composable
fun ErrorScreenPreview() = VoggtThemeWithSurface {
    // The trailing lambda is onRetry and does nothing here.
    ErrorScreen(message = "") {}
}

/*
 * Draws a full-screen overlay for when streaming permissions are refused. It shows a translucent
 * dark backdrop, a close button at the top right, and an icon for each refused permission. Below
 * those come a title and subtitle chosen by the same combination of refused permissions, and an
 * outlined button that calls the settings callback. The caller holds all state: this code only
 * reads missingPermissions and forwards its two click lambdas. Three previews render the
 * both-missing, camera-only and microphone-only cases.
 */
package video.joinbits.ui.streaming.emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.R
import video.joinbits.ui.common.compose.buttons.CloseButton
import video.joinbits.ui.streaming.permissions.Permission
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

/**
 * The caller's modifier comes first in the chain, so fillMaxSize, the tinted background and the
 * 16dp padding are always added after anything the caller sets. Only CAMERA and MICROPHONE in
 * missingPermissions change what is drawn. Their order in the list does not matter.
 */
@Composable
fun StreamingPermissionsRefusedEmptyState(
    modifier: Modifier = Modifier,
    missingPermissions: List<Permission>,
    onClose: () -> Unit,
    onGoToSettingsClicked: () -> Unit,
) {

    // The background is applied before the padding, so the 75% tint covers the whole screen while
    // the content is inset by 16dp on every side.
    Column (
        modifier = modifier
            .fillMaxSize()
            .background(color = black150.copy(alpha = 0.75f))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        // Close button
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){

            // The weighted spacer takes all the free width in the row, so the close button ends up
            // at the right edge even though the row uses Arrangement.Start.
            Spacer(modifier = Modifier.weight(1f))

            CloseButton(
                modifier = Modifier
                    .padding(end = Space.small)
                    .size(32.dp),
                onClose = onClose
            )

        }

        // Icons
        Spacer(modifier = Modifier.height(90.dp))
        // The row wraps its content and is centered as a unit, so one icon or two icons with their
        // gap stay centered horizontally.
        Row (
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){

            // The camera icon is always drawn first when it is present, even if MICROPHONE comes
            // before CAMERA in the list.
            if (missingPermissions.contains(Permission.CAMERA)) {
                Image(
                    painter = painterResource(R.drawable.ic_camera),
                    contentDescription = "",
                    modifier = Modifier.size(50.dp)
                )
            }

            if (missingPermissions.contains(Permission.MICROPHONE)) {
                // The 30dp gap is added only when a camera icon comes before the microphone. A
                // lone microphone icon therefore has no leading space and stays centered.
                if (missingPermissions.contains(Permission.CAMERA)) {
                    Spacer(modifier = Modifier.width(30.dp))
                }
                Image(
                    painter = painterResource(R.drawable.ic_microphone),
                    contentDescription = "",
                    modifier = Modifier.size(50.dp)
                )
            }
        }

        // Title
        Spacer(modifier = Modifier.height(36.dp))
        // The order of the branches matters. The both-missing check must come first, or the camera
        // branch would catch a list that also holds MICROPHONE. For example, [MICROPHONE, CAMERA]
        // passes containsAll and gets the general title, while [CAMERA] falls to the second
        // branch. An empty list yields null.
        val title = when {
            missingPermissions.containsAll(listOf(Permission.CAMERA, Permission.MICROPHONE)) ->
                stringResource(R.string.streaming_permission_title)
            missingPermissions.contains(Permission.CAMERA) ->
                stringResource(R.string.streaming_permission_camera_title)
            missingPermissions.contains(Permission.MICROPHONE) ->
                stringResource(R.string.streaming_permission_microphone_title)
            else -> null
        }

        // When title is null no text is drawn, but the 36dp spacer above is still laid out.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 50.dp, end = 50.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = Style.Common.body2.copy(
                    color = offWhite150,
                    lineHeight = 24.sp
                )
            )
        }

        // Subtitle
        val subtitle = when {
            // This uses the same branch order as the title, so the subtitle always describes the
            // same case as the title.
            missingPermissions.containsAll(listOf(Permission.CAMERA, Permission.MICROPHONE)) ->
                stringResource(R.string.streaming_permission_subtitle)
            missingPermissions.contains(Permission.CAMERA) ->
                stringResource(R.string.streaming_permission_camera_subtitle)
            missingPermissions.contains(Permission.MICROPHONE) ->
                stringResource(R.string.streaming_permission_microphone_subtitle)
            else -> null
        }

        // The Space.large spacer sits inside this check, so it disappears along with the subtitle.
        // The title's spacer, by contrast, stays.
        if (subtitle != null) {
            Spacer(modifier = Modifier.height(Space.large))
            Text(
                text = subtitle,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 50.dp, end = 50.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = Style.Common.body1.copy(
                    color = black130,
                    lineHeight = 24.sp
                )
            )
        }

        // Button
        Spacer(modifier = Modifier.height(32.dp))
        // The button is drawn whatever missingPermissions holds, even when nothing is drawn above
        // it. It fills the padded column, so it spans the screen width minus 32dp.
        OutlinedButton(
            onClick = onGoToSettingsClicked,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(1.dp, offWhite150),
            contentPadding = PaddingValues(16.dp)
        ) {
            // The label uses the same offWhite150 color as the button border.
            Text(
                text = stringResource(R.string.streaming_permission_settings_button),
                style = Style.Common.body2.copy(
                    color = offWhite150
                )
            )
        }
    }
}


/**
 * This preview passes both permissions, so it shows both icons with the 30dp gap and the general
 * title and subtitle. The callbacks are no-op lambdas, so tapping does nothing in the preview.
 */
@Preview("Streaming Permissions Refused Empty State Preview - No Camera No Microphone",
    showBackground = true)
@Composable
fun StreamingPermissionsRefusedEmptyState_PreviewAllMissing() {
    StreamingPermissionsRefusedEmptyState(
        modifier = Modifier.fillMaxSize(),
        missingPermissions = listOf(Permission.CAMERA, Permission.MICROPHONE),
        onClose = {},
        onGoToSettingsClicked = {}
    )
}

/**
 * With only CAMERA in the list, this preview takes the camera branches and shows a single centered
 * camera icon.
 */
@Preview("Streaming Permissions Refused Empty State Preview - No Camera We Have Microphone",
    showBackground = true)
@Composable
fun StreamingPermissionsRefusedEmptyState_PreviewCameraMissing() {
    StreamingPermissionsRefusedEmptyState(
        modifier = Modifier.fillMaxSize(),
        missingPermissions = listOf(Permission.CAMERA),
        onClose = {},
        onGoToSettingsClicked = {}
    )
}

/**
 * With only MICROPHONE in the list, this preview shows the microphone icon without the leading
 * 30dp gap.
 */
@Preview("Streaming Permissions Refused Empty State Preview - We Have Camera No Microphone",
    showBackground = true)
@Composable
fun StreamingPermissionsRefusedEmptyState_PreviewMicrophoneMissing() {
    StreamingPermissionsRefusedEmptyState(
        modifier = Modifier.fillMaxSize(),
        missingPermissions = listOf(Permission.MICROPHONE),
        onClose = {},
        onGoToSettingsClicked = {}
    )
}

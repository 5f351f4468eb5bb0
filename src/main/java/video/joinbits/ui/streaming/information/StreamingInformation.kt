/*
 * Renders a panel for a stream with its date, its name, a video quality picker and a go-live
 * button, drawn over a gradient that darkens toward the bottom. StreamingInformation holds no
 * state of its own: the caller passes the current quality and an optional StreamingError, receives
 * choices back through onVideoQualitySelected and onGoLiveClicked, and must recompose with new
 * values for the screen to change. The error value decides which parts appear, what message shows,
 * how much space comes before the button and whether the button reacts. VideoQualitySelector has
 * two overloads: the row of choices calls the single-chip version once per quality. Four previews
 * render the no-error case and each error case.
 */
package video.joinbits.ui.streaming.information

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Date

import video.joinbits.R
import video.joinbits.ui.streaming.utils.StreamingDateUtils
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent
import video.joinbits.ui.theme.white
import video.joinbits.ui.video.quality.VideoQuality
import video.joinbits.ui.video.quality.getQualityTypeDescription

/**
 * A null date or name shows "-" instead of being left blank. A null streamingError is the only
 * state in which the go-live button accepts clicks.
 */
@Composable
fun StreamingInformation(modifier: Modifier = Modifier,
                         name: String?,
                         date: Date?,
                         selectedVideoQuality: VideoQuality,
                         streamingError: StreamingError?,
                         onVideoQualitySelected: (VideoQuality) -> Unit,
                         onGoLiveClicked: () -> Unit) {
    // The gradient runs from fully transparent white at the top to opaque black150 at the bottom,
    // so whatever lies above the panel fades into it.
    Box(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(brush = Brush.verticalGradient(listOf(white.copy(alpha = 0.0F),
            black150.copy(alpha = 1.0F)))),
        contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier
            .wrapContentSize()
            .padding(Space.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Image(painter = painterResource(id = R.drawable.ic_calendar),
                    contentDescription = "",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.CenterVertically),
                    colorFilter = ColorFilter.tint(white))
                Spacer(modifier = Modifier.width(Space.mini))
                // The date is formatted only when present, and the current Context is passed to
                // StreamingDateUtils.formatDate; a null date shows "-".
                Text(text = date?.let {
                    StreamingDateUtils.formatDate(context = LocalContext.current, date = it)
                } ?: "-",
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    style = Style.Common.callout1.copy(color = offWhite150))
            }
            Spacer(modifier = Modifier.height(Space.small))
            Text(text = name ?: "-",
                modifier = Modifier.wrapContentSize(),
                style = Style.Common.body2.copy(color = offWhite150, lineHeight = 24.sp))
            Spacer(modifier = Modifier.height(Space.medium))
            // A Spacer one dp high with a background serves as a horizontal divider line across
            // the full width.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(black120))
            // The quality picker shows when there is no error and also for
            // VIDEO_QUALITY_SWITCH_DISABLED; it is hidden for ALREADY_STREAMING and
            // STREAMING_WINDOW_NOT_OPEN.
            if (streamingError == null || streamingError == StreamingError.VIDEO_QUALITY_SWITCH_DISABLED) {
                Spacer(modifier = Modifier.height(Space.medium))
                VideoQualitySelector(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                    selectedVideoQuality = selectedVideoQuality,
                    onVideoQualitySelected = onVideoQualitySelected)
            }
            if (streamingError != null) {
                Spacer(modifier = Modifier.height(Space.superLarge))
                // This when is used as a value and has no else branch, so it must cover every
                // StreamingError value; adding a value to the enum requires a new branch here or
                // the code will not compile.
                Text(text = when (streamingError) {
                    StreamingError.ALREADY_STREAMING -> stringResource(id = R.string.streaming_error_already_streaming)
                    StreamingError.STREAMING_WINDOW_NOT_OPEN -> stringResource(id = R.string.streaming_error_too_early)
                    StreamingError.VIDEO_QUALITY_SWITCH_DISABLED -> stringResource(id = R.string.streaming_error_quality_switch_disabled)
                },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    style = Style.Common.callout1.copy(color = offWhite150))
            }
            // With an error, the message already adds superLarge space above itself, so the gap
            // before the button shrinks from 40 dp to 16 dp.
            Spacer(modifier = Modifier.height(if (streamingError != null) 16.dp else 40.dp))
            // The modifier order matters here: clip comes before clickable so the ripple stays
            // inside the rounded shape, and padding comes after clickable so the padded area also
            // responds to taps.
            Text(text = stringResource(id = R.string.streaming_go_live_button_title),
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = if (streamingError != null) black130 else offWhite150,
                        shape = RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .clickable(interactionSource = remember {
                        // remember keeps the same interaction source across recompositions, so an
                        // ongoing press or ripple is not reset when the panel redraws.
                        MutableInteractionSource()
                    },
                        indication = ripple(color = black150),
                        enabled = streamingError == null,
                        onClick = {
                            onGoLiveClicked()
                        })
                    .padding(Space.large),
                style = Style.Common.callout2.copy(color = black160),
                textAlign = TextAlign.Center)
        }
    }
}

/**
 * Shows a title above two equal-width chips, 720p on the left and 540p on the right. Picking a
 * chip only reports the quality through onVideoQualitySelected; the highlight moves only after the
 * caller passes the new selectedVideoQuality back in.
 */
@Composable
fun VideoQualitySelector(modifier: Modifier = Modifier,
                         selectedVideoQuality: VideoQuality,
                         onVideoQualitySelected: (VideoQuality) -> Unit) {
    Column(modifier = modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Text(text = stringResource(id = R.string.streaming_quality_picker_title),
            modifier = Modifier.wrapContentSize(),
            style = Style.Common.body3.copy(color = offWhite150, lineHeight = 24.sp))
        Spacer(modifier = Modifier.height(Space.medium))
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // The videoQuality and selected arguments make this call resolve to the single-chip
            // overload rather than calling this function again. Equal weights split the row's
            // width evenly, leaving the 8 dp gap between the chips.
            VideoQualitySelector(modifier = Modifier
                .weight(weight = 1.0F)
                .wrapContentHeight(),
                videoQuality = VideoQuality.P_720,
                selected = selectedVideoQuality == VideoQuality.P_720,
                onClicked = {
                    onVideoQualitySelected(VideoQuality.P_720)
                })
            Spacer(modifier = Modifier.width(8.dp))
            VideoQualitySelector(modifier = Modifier
                .weight(weight = 1.0F)
                .wrapContentHeight(),
                videoQuality = VideoQuality.P_540,
                selected = selectedVideoQuality == VideoQuality.P_540,
                onClicked = {
                    onVideoQualitySelected(VideoQuality.P_540)
                })
        }
    }
}

/**
 * A selected chip is filled with offWhite150 and uses black150 text and ripple, while an
 * unselected chip is transparent with offWhite150 text and ripple; the border is drawn in both
 * states.
 */
@Composable
fun VideoQualitySelector(modifier: Modifier = Modifier,
                         videoQuality: VideoQuality,
                         selected: Boolean,
                         onClicked: (() -> Unit)? = null) {
    // The border and background share the same 16 dp rounded shape, and clip comes before
    // clickable so the ripple does not reach past the corners.
    Box(modifier = modifier
        .border(width = 1.dp,
            color = offWhite150,
            shape = RoundedCornerShape(16.dp))
        .background(color = if (selected) offWhite150 else transparent,
            shape = RoundedCornerShape(16.dp))
        .clip(RoundedCornerShape(16.dp))
        .clickable(interactionSource = remember { MutableInteractionSource() },
            indication = ripple(color = if (selected) black150 else offWhite150),
            onClick = {
                onClicked?.invoke()
            })
        .padding(8.dp)) {
        Text(text = getQualityTypeDescription(quality = videoQuality),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            style = Style.Common.callout2.copy(color = if (selected) black150 else offWhite150))
    }
}

/**
 * Each preview uses a fixed name, the current date and 720p, with callbacks that do nothing, and
 * changes only streamingError.
 */
@Preview(showBackground = true)
@Composable
fun StreamingInformation_NoErrorPreview() {
    StreamingInformation(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        name = "Packs packs packs",
        date = Date(),
        selectedVideoQuality = VideoQuality.P_720,
        streamingError = null,
        onVideoQualitySelected = {

        },
        onGoLiveClicked = {

        })
}

@Preview(showBackground = true)
@Composable
fun StreamingInformation_AlreadyStreamingErrorPreview() {
    // Shows the error message and the disabled button, with the quality picker hidden.
    StreamingInformation(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        name = "Packs packs packs",
        date = Date(),
        selectedVideoQuality = VideoQuality.P_720,
        streamingError = StreamingError.ALREADY_STREAMING,
        onVideoQualitySelected = {

        },
        onGoLiveClicked = {

        })
}

@Preview(showBackground = true)
@Composable
fun StreamingInformation_StreamingWindowNotOpenErrorPreview() {
    // Shows the same layout as the already-streaming preview, with a different message.
    StreamingInformation(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        name = "Packs packs packs",
        date = Date(),
        selectedVideoQuality = VideoQuality.P_720,
        streamingError = StreamingError.STREAMING_WINDOW_NOT_OPEN,
        onVideoQualitySelected = {

        },
        onGoLiveClicked = {

        })
}

@Preview(showBackground = true)
@Composable
fun StreamingInformation_VideoQualitySwitchDisabledPreview() {
    // The only error case in which the quality picker still appears, above the message and the
    // disabled button.
    StreamingInformation(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        name = "Packs packs packs",
        date = Date(),
        selectedVideoQuality = VideoQuality.P_720,
        streamingError = StreamingError.VIDEO_QUALITY_SWITCH_DISABLED,
        onVideoQualitySelected = {

        },
        onGoLiveClicked = {

        })
}

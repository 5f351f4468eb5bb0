/*
 * Renders a pre-show countdown widget for a show's start date. ShowCountdown creates a
 * ShowCountdownViewModel once, collects its countdownStatus and passes each status to
 * ShowCountdownUI. ShowCountdownUI then picks one layout: a loader, a "starting soon" line with
 * its last word tinted, ticking hour, minute and second counters, or a day label beside a start
 * time. The view model's scope is cancelled when the composable leaves composition. Preview
 * functions feed fixed statuses straight into ShowCountdownUI.
 */
package video.joinbits.ui.show.preshow.countdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.ui.common.compose.effects.AnimatedCounter
import video.joinbits.ui.common.compose.screens.LoaderAnimation
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.mediaSansFamily
import video.joinbits.ui.theme.offWhite150

/**
 * Smaller style for the unit labels drawn after each counter's digits.
 */
private val scaleTextStyle = TextStyle(
    color = offWhite150,
    fontSize = 14.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = mediaSansFamily
)

/**
 * Base style for every large text here; callers copy it with the accent color for the highlighted
 * parts.
 */
private val dateTextStyle = TextStyle(
    color = offWhite150,
    fontSize = 22.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = mediaSansFamily,
    lineHeight = 24.sp
)

@Composable
fun ShowCountdown(startDate: DateTime, color: Color, modifier: Modifier = Modifier, is24HourFormat: Boolean = true) {
    // remember has no keys, so the view model keeps the first startDate and is24HourFormat. Later
    // changes to those parameters are ignored until this composable leaves composition and is
    // recreated.
    val countdownViewModel = remember { ShowCountdownViewModel(startDate, is24HourFormat) }
    // Keyed on the view model instance, so this runs once per instance. Cancelling its scope on
    // dispose stops coroutines launched there, which would otherwise keep running after the widget
    // is gone.
    DisposableEffect(countdownViewModel) { onDispose { countdownViewModel.viewModelScope.cancel() } }
    // Each new status emitted by the view model triggers a recomposition.
    val countdownState by countdownViewModel.countdownStatus.collectAsState()

    ShowCountdownUI(countdownState, color, modifier)
}

@Composable
private fun ShowCountdownUI(
    countdownState: CountdownStatus,
    color: Color,
    modifier: Modifier = Modifier
) {
    with(countdownState) {
        // Any status not matched below draws nothing.
        when(this) {
            is CountdownStatus.Loading -> Loading()
            is CountdownStatus.Started -> ShowStartingSoon(color, modifier)
            is CountdownStatus.Upcoming -> CountDown(hours, minutes, seconds, color, modifier)
            is CountdownStatus.Today -> ShowInFuture(startingHour, stringResource(R.string.shared_today), color, modifier)
            is CountdownStatus.Tomorrow -> ShowInFuture(startingHour, stringResource(R.string.shared_tomorrow), color, modifier)
            is CountdownStatus.Later -> ShowInFuture(startingHour, readableDate, color, modifier)
            else -> {}
        }
    }
}

@Composable
private fun Loading(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(horizontal = Space.small)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // align on the child overrides the box's TopStart alignment, so the loader is centered.
        LoaderAnimation(size = 24.dp, modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
private fun ShowStartingSoon(color: Color, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = colorLastWord(stringResource(R.string.show_preshow_starting_soon), color),
        style = dateTextStyle
    )
}

@Composable
private fun CountDown(hours: Int, minutes: Int, seconds: Int, color: Color, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Space.small),
        verticalAlignment = Alignment.Top
    ) {
        // The same component is used for all three units; only the value and the label differ.
        HourComponent(hours, stringResource(R.string.shared_hours_abbreviation), color)
        HourComponent(minutes, stringResource(R.string.shared_minutes_abbreviation), color)
        HourComponent(seconds, stringResource(R.string.shared_seconds_abbreviation), color)
    }
}

@Composable
fun HourComponent(number: Int, scale: String, color: Color, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // The content lambda receives the counter's current value. padStart only pads to two
        // characters, so 5 becomes "05" while 123 stays "123".
        AnimatedCounter(number, enableAnimation = true) { counter ->
            Text(
                text = counter.toString().padStart(2, '0'), // adds leading 0
                style = dateTextStyle.copy(color = color)
            )
        }
        // Because the row aligns children to the bottom, this padding lifts the label 1dp above
        // the row's bottom edge.
        Text(
            modifier = Modifier.padding(bottom = 1.dp),
            text = scale,
            style = scaleTextStyle
        )
    }
}

@Composable
private fun ShowInFuture(
    startingHour: String,
    dayOfTheWeek: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(Space.small, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = dayOfTheWeek,
            style = dateTextStyle
        )
        // A vertical 1dp line between day and hour, inset by Space.micro at top and bottom.
        Divider(
            modifier = Modifier
                .padding(vertical = Space.micro)
                .fillMaxHeight()
                .width(1.dp),
            thickness = 1.dp,
            color = offWhite150
        )
        Text(
            text = startingHour,
            style = dateTextStyle.copy(color = color)
        )
    }
}

// Draws the last word in the given color and the other words in off-white.
@Composable
private fun colorLastWord(text: String, color: Color): AnnotatedString = buildAnnotatedString {
    // Splits on each single whitespace character. "Starting  soon" becomes ["Starting", "",
    // "soon"], and rebuilding it restores both spaces. A trailing space makes the last element
    // empty, so no visible word gets the color.
    val words = text.split(Regex("\\s"))
    words.forEachIndexed { index, word ->
        val wordColor = if (index == words.size - 1) color else offWhite150
        // Every part except the last gets one space appended, which rebuilds the separators as
        // plain spaces.
        val part = if (index != words.size - 1) "$word " else word
        withStyle(SpanStyle(color = wordColor)) {
            append(part)
        }
    }
}

@Composable
@PreviewLightDark
fun ShowCountdownStartedPreview() {
    VoggtTheme {
        ShowCountdownUI(CountdownStatus.Started, Color.Red)
    }
}

@Composable
@PreviewLightDark
fun ShowCountdownUpcomingPreview() {
    VoggtTheme {
        ShowCountdownUI(CountdownStatus.Upcoming(1, 2, 3), Color.Red)
    }
}

@Composable
@PreviewLightDark
fun ShowCountdownTodayPreview() {
    VoggtTheme {
        ShowCountdownUI(CountdownStatus.Today("12:00am"), Color.Red)
    }
}

@Composable
@PreviewLightDark
fun ShowCountdownNextWeekPreview() {
    VoggtTheme {
        ShowCountdownUI(CountdownStatus.Later("12:00am", "Mon. 01/01"), Color.Red)
    }
}

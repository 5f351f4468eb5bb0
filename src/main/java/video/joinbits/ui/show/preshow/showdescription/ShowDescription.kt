/*
 * Lays out a show's pre-start details: a ShowCountdown built from the start date and primary
 * colour at the top, a thin divider, then a scrollable column with the show name and description.
 * Only the lower column scrolls, so the countdown and divider stay fixed above the text.
 */
package video.joinbits.ui.show.preshow.showdescription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.joda.time.DateTime

import video.joinbits.ui.show.preshow.countdown.ShowCountdown
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.offWhite120
import video.joinbits.ui.theme.offWhite140

/**
 * modifier applies only to the outer Column, and is24HourFormat defaults to true and is passed
 * unchanged to the countdown.
 */
@Composable
fun ShowDescription(
    name: String,
    description: String,
    primaryColor: Color,
    modifier: Modifier = Modifier,
    startDate: DateTime,
    is24HourFormat: Boolean = true
) {

    Column(
            modifier = modifier
    ) {

        // The arguments are positional, so they must stay in ShowCountdown's parameter order:
        // start date, colour, modifier, then the 24-hour flag.
        ShowCountdown(
                startDate,
                primaryColor,
                Modifier.padding(vertical = Space.medium),
                is24HourFormat
        )

        // A 1 dp divider in offWhite120 separates the fixed countdown from the scrolling text
        // below.
        Divider(color = offWhite120, thickness = 1.dp)

        // rememberScrollState keeps the scroll position across recompositions, and spacedBy adds
        // Space.medium between name and description on top of their own paddings.
        Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Space.medium)
        ) {

            // The name is capped at two lines and ends in an ellipsis, so a long name cannot push
            // the description far down; the description has no line limit and relies on the
            // scroll.
            Text(
                    text = name,
                    modifier = Modifier.padding(top = Space.medium),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Style.Common.body4.copy(color = offWhite140, lineHeight = 24.sp)
            )

            Text(
                    text = description,
                    modifier = Modifier.padding(bottom = Space.large),
                    style = Style.Common.callout3.copy(color = black120)
            )

        }
    }

}

@Preview
@Composable
fun ShowDescriptionPreview() {

    VoggtTheme {

        // The start date is the current time plus 2 days, 3 hours and 5 minutes, so it lies in the
        // future when the preview renders; is24HourFormat falls back to true.
        ShowDescription(
                name = "Show Name",
                description = "Show Description",
                primaryColor = black120,
                startDate = DateTime.now().plusDays(2).plusHours(3).plusMinutes(5)
        )

    }

}

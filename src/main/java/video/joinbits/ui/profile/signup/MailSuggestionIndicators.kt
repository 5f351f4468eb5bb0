/*
 * Shows a full-width row of three tappable email-domain chips, and a tap passes that chip's
 * domain, leading "@" included, to the caller's callback. MailSuggestionIndicators spaces the
 * chips evenly and gives its one callback to each MailIndicator. No state is held here, so the
 * caller decides what to do with the suffix.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.ui.theme.ExtraLargeRoundedShape
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style

@Composable
fun MailSuggestionIndicators(onMailSelected: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MailIndicator("@gmail.com", onMailSelected)
        MailIndicator("@hotmail.com", onMailSelected)
        MailIndicator("@hotmail.fr", onMailSelected)
    }
}

/**
 * The label shown is the same string passed to onClick, so what the user sees and what the
 * callback gets always match.
 */
@Composable
fun MailIndicator(text: String, onClick: (String) -> Unit) {
    // Clip comes before clickable so the touch ripple stays inside the rounded shape, and padding
    // after clickable keeps the padded area tappable.
    Box(
        modifier =
            Modifier.clip(ExtraLargeRoundedShape)
                .border(1.dp, OffWhite150, ExtraLargeRoundedShape)
                .clickable { onClick(text) }
                .padding(horizontal = Space.medium, vertical = Space.micro),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style =
                 Style.Common.callout1.copy(color = OffWhite150, lineHeight = 21.sp)
        )
    }
}

@Preview
@Composable
fun MailSuggestionIndicatorsPreview() {
    // The empty callback means taps do nothing in the preview.
    MailSuggestionIndicators { }
}

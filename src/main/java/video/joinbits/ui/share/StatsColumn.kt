/*
 * Shows one statistic as a centered, stateless block: a row with the primary value, plus an
 * optional tertiary value after it, and a secondary caption below in a different color. The caller
 * sets the size through the modifier, and two previews render the block with and without the
 * tertiary value.
 */
package video.joinbits.ui.share

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.offWhite150

/**
 * The caller's modifier is required, and Space.micro padding is added after it, so any size the
 * caller sets includes that padding.
 */
@Composable
fun StatsColumn(
    modifier: Modifier,
    primaryText: String,
    secondaryText: String,
    tertiaryText: String? = null,
) {
    Column(
        modifier = modifier.padding(Space.micro),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The row fills the column's width so that Arrangement.Center centers the primary and
        // tertiary texts together as one group.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = primaryText,
                color = offWhite150,
                style = Style.Common.body2,
            )

            // A null tertiaryText adds nothing, so the primary text is centered alone. For
            // example, "12" renders as "(12)" after a gap of Space.micro.
            tertiaryText?.let {
                Spacer(Modifier.width(Space.micro))
                Text(
                    text = "($tertiaryText)",
                    color = offWhite150,
                    style = Style.Common.callout3,
                )
            }

        }
        Spacer(Modifier.height(Space.micro))

        // TextAlign.Center keeps wrapped lines of the caption centered, not just the text box.
        Text(
            text = secondaryText,
            color = black120,
            style = Style.Common.callout3,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
fun StatsColumnPreview() {
    VoggtThemeWithSurface {
            StatsColumn(
                modifier = Modifier.fillMaxWidth(),
                primaryText = "Primary",
                secondaryText = "Secondary",
                tertiaryText = "Tertiary"
            )
    }
}

/**
 * Covers the null branch, where the row holds only the primary text.
 */
@Preview
@Composable
fun StatsColumnNoTertiaryPreview() {
    VoggtThemeWithSurface {
        StatsColumn(
            modifier = Modifier.fillMaxWidth(),
            primaryText = "Primary",
            secondaryText = "Secondary",
            tertiaryText = null
        )
    }
}

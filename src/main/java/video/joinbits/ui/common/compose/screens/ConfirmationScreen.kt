/*
 * Shows a full-screen confirmation with a large icon, a fixed thank-you title and caller-supplied
 * text, then calls the given callback once after 2.5 seconds. Below a top handle line and spacers,
 * two equal-weight rows split the remaining height: the upper one centres the icon and the lower
 * one holds the texts on a darker panel.
 */
package video.joinbits.ui.common.compose.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import video.joinbits.R
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black100
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite120

@Composable
fun ConfirmationScreen(
    text: String,
    @DrawableRes iconRes: Int,
    function: () -> Unit
) {
    // With the constant key Unit, the effect starts once on entering composition and is cancelled
    // if the screen leaves first, so function is then never called. Recomposition does not restart
    // it, and the function captured at first composition is the one that runs.
    LaunchedEffect(Unit) {
        // The delay is in milliseconds, so the screen stays visible for 2.5 seconds.
        delay(2500)
        function()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(black160),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(Space.large))
        BottomDialogTopLine(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(Space.large))
        // This row and the next both use weight(1f), so they share the leftover height equally;
        // for example, 600dp left gives each 300dp.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription keeps screen readers from announcing the icon, and
            // Color.Unspecified draws the drawable in its own colours instead of tinting it.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.CenterVertically),
                tint = Color.Unspecified
            )
        }
        Row(
            modifier = Modifier
                .weight(1f)
                .background(black100),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(Space.extraLarge))
                Text(
                    text = stringResource(R.string.shared_thank_you),
                    color = black150,
                    textAlign = TextAlign.Center,
                    style = Style.Common.title2
                )
                Spacer(Modifier.height(Space.large))
                Text(
                    text = text,
                    color = offWhite120,
                    textAlign = TextAlign.Center,
                    style = Style.Common.body2
                )
                Spacer(Modifier.height(Space.extraLarge))
                // This weighted spacer takes whatever height is left in the lower panel, keeping
                // the texts at its top.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}

/*
 * Shows a fixed-height, nearly opaque dark panel that explains an emote limit and offers a delete
 * icon in the top-end corner that calls onDelete. A Box holds the icon and a centered Column, and
 * the Column stacks a badge, a spacer and the limit text.
 */
package video.joinbits.ui.show.emote

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.R
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

/**
 * The caller's modifier comes first in the chain, so its settings apply before the full width, the
 * 275.dp height, the background and the padding set here.
 */
@Composable
fun EmoteAntiSpamScreen(modifier: Modifier, onDelete: () -> Unit) =
    Box(modifier.fillMaxWidth().height(275.dp).background(black150.copy(alpha = 0.96f))
        .padding(Space.large)) {
        // Sits at TopEnd inside the padded Box, and its small top padding moves it a little lower.
        // Each tap calls onDelete.
        Icon(
            painterResource(R.drawable.ic_delete),
            null,
            Modifier.padding(top = Space.small).size(22.dp).align(Alignment.TopEnd)
                .clickable(onClick = { onDelete() }),
            offWhite150
        )

        Column(
            Modifier.align(Alignment.Center),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painterResource(R.drawable.profile_header_verify),
                null,
                Modifier.size(100.dp).align(Alignment.CenterHorizontally),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.height(Space.large))
            // The string resource is formatted with 5 as its argument, so the number shown is set
            // here and not in the string itself.
            Text(
                stringResource(
                    R.string.show_emote_limit_description,
                    5
                ),
                Modifier.align(Alignment.CenterHorizontally),
                style = Style.Common.body1.copy(color = offWhite150, lineHeight = 24.sp)
            )
        }
    }

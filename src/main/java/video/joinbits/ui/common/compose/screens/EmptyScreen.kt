/*
 * Shows a full-size placeholder with a dark background and a centered column: an icon, a title and
 * a description below it. The preview at the end renders it inside the app theme with a platform
 * info icon.
 */
package video.joinbits.ui.common.compose.screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite130
import video.joinbits.ui.theme.offWhite150

/**
 * The caller must always pass a modifier, and the full-size fill and background are chained after
 * it.
 */
@Composable
fun EmptyScreen(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    content: String,
    description: String,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(black150),
        contentAlignment = Alignment.TopStart,
    ) {
        // The column aligns its children to the start, but each child overrides that with its own
        // horizontal centering.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = Space.superLarge),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null content description means accessibility services skip the icon. An
            // unspecified tint draws the drawable in its own colors.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .align(Alignment.CenterHorizontally),
                tint = Color.Unspecified,
            )

            Spacer(Modifier.height(Space.extraLarge))

            // The title sets no text alignment, so if it wraps, its lines are start-aligned within
            // the text's own width.
            Text(
                text = content,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = offWhite150,
                style = Style.Common.title2,
            )

            Spacer(Modifier.height(Space.medium))

            // Centered text alignment keeps a multi-line description visually centered under the
            // title.
            Text(
                text = description,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = offWhite130,
                style = Style.Common.body3.copy(
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

@Preview
@Composable
fun EmptyViewPreview() {
    VoggtThemeWithSurface {
        // A platform drawable is used here so the preview needs no app resource.
        EmptyScreen(Modifier, android.R.drawable.ic_dialog_info, "No videos yet", "Description")
    }
}

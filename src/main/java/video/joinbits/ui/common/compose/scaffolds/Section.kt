/*
 * Lays out a full-width page block: an optional styled title above a column that holds the
 * caller's content, with fixed top padding and adjustable bottom padding. Section turns its flags
 * into a title inset, a content inset and a child arrangement, and passes them to SectionTitle and
 * to the inner column. SectionTitle can also be used on its own. The four previews render each
 * combination of title and inset inside the themed surface.
 */
package video.joinbits.ui.common.compose.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import video.joinbits.core.ui.compose.VoggtPreviewLightDark
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.offWhite80

/**
 * A component that is part of a page.
 *
 * With only the required properties, the component simply takes its width from the parent
 * and does not inset its content.
 */
@Composable
inline fun Section(
    modifier: Modifier = Modifier,
    title: String? = null,
    inset: Boolean = false,
    noContentInset: Boolean = false,
    spacing: Dp? = null,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    bottomPadding: Dp = Space.medium,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only inset decides the title indent, so noContentInset never removes it.
    val titlePadding = if (inset) Space.large else 0.dp
    // A null spacing falls back to Arrangement.Top, which stacks children with no gap. For
    // example, spacing = 8.dp puts 8dp between each pair of children.
    val verticalSpacing = spacing?.let { Arrangement.spacedBy(it) } ?: Arrangement.Top
    // Content is indented only when inset is true and noContentInset is false. With inset = true
    // and noContentInset = true, the title gets Space.large but the content gets 0.dp.
    val contentPadding = if (inset && !noContentInset) Space.large else 0.dp

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = bottomPadding),
    ) {
        // A null title emits nothing, so the content starts right below the top padding.
        title?.let {
            SectionTitle(
                title = it,
                modifier = Modifier
                    .padding(horizontal = titlePadding)
                    .padding(bottom = Space.large),
            )
        }

        // The inner column carries the horizontal inset, which keeps the content indent apart from
        // the caller's modifier and the outer vertical padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = contentPadding),
            verticalArrangement = verticalSpacing,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )
    }
}

@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    // copy keeps every other attribute of title3 and replaces only the colour.
    Text(title, modifier = modifier, style = Style.Common.title3.copy(color = offWhite150))
}

@VoggtPreviewLightDark
@Composable
fun SectionPreview() {
    VoggtThemeWithSurface {
        Section {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .background(offWhite80),
            )
        }
    }
}

@VoggtPreviewLightDark
@Composable
fun SectionWithPaddingPreview() {
    VoggtThemeWithSurface {
        Section(inset = true) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .background(offWhite80),
            )
        }
    }
}

@VoggtPreviewLightDark
@Composable
fun SectionWithTitleAndPaddingPreview() {
    VoggtThemeWithSurface {
        Section(title = "Awesome Section", inset = true) {
            Box(
                modifier = Modifier
                    .size(128.dp, 64.dp)
                    .background(offWhite80),
            )
        }
    }
}

@VoggtPreviewLightDark
@Composable
fun SectionWithTitlePaddingOnlyPreview() {
    VoggtThemeWithSurface {
        // Shows the title indented while the content stays flush with the section edges.
        Section(title = "Awesome Section", inset = true, noContentInset = true) {
            Box(
                modifier = Modifier
                    .size(128.dp, 64.dp)
                    .background(offWhite80),
            )
        }
    }
}

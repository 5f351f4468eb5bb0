/*
 * Builds the language settings screen in Compose: a header scaffold wraps a heading block,
 * followed by one row per language. All state and actions are hoisted, so the caller supplies the
 * languages, a single button state and the back, follow and unfollow callbacks, and this code only
 * passes them on. The preview renders the same screen with three sample languages at a fixed pixel
 * width.
 */
package video.joinbits.ui.home.settings.language

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.settings.Language
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120

/**
 * Languages are shown in the given order, with no filtering or sorting. An empty list leaves the
 * second section as padding only. fixedWidthPx goes to the scaffold unchanged and defaults to
 * null.
 */
@Composable
fun LanguageSelection(
    languages: List<Language>,
    buttonsState: ButtonState,
    onBack: () -> Unit,
    onFollow: (String) -> Unit,
    onUnfollow: (String) -> Unit,
    fixedWidthPx: Int? = null,
) {
    // The header type picks this screen's header inside the scaffold, and onBack is handed to the
    // scaffold rather than called here.
    HeaderWithShapesScaffold(HeaderType.SETTINGS_LANGUAGE_SELECTION, onBack, fixedWidthPx) {
        // Titled section with the selection heading
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium)
        ) {
            SectionTitle(
                stringResource(R.string.settings_language_selection),
                Modifier
                    .padding(horizontal = Space.large)
                    .padding(bottom = Space.large)
            )
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.large)) {
                Text(
                    stringResource(R.string.language_selection_title),
                    modifier = Modifier.padding(bottom = Space.small),
                    style = Style.Common.body3.copy(color = black120, lineHeight = 24.sp)
                )
            }
        }
        // Untitled section listing the languages
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.large)
            ) {
                languages.forEach {
                    // The button state becomes one boolean shared by every item, so any state
                    // other than ENABLED disables all rows together. The same follow and unfollow
                    // callbacks are shared by all items.
                    LanguageSelectionItem(
                        it,
                        buttonsState == ButtonState.ENABLED,
                        onFollow,
                        onUnfollow
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun LanguageSelectionPreview() {
    val density = LocalDensity.current
    // The width is given in dp and converted with the current density, so 392 dp at density 2.0
    // gives 784 px, with toInt dropping any fraction.
    val fixedWidthPx = with(density) { 392.dp.toPx().toInt() }
    val languages = listOf(
        Language("id", "FR", "fr", true),
        Language("id", "GB", "en", true),
        Language("id", "DE", "de", false),
    )
    VoggtThemeWithSurface {
        LanguageSelection(
            languages = languages,
            buttonsState = ButtonState.ENABLED,
            onBack = {},
            onFollow = {},
            onUnfollow = {},
            fixedWidthPx = fixedWidthPx
        )
    }
}

/*
 * Renders one row of a language list: a flag emoji taken from the country code, the language's
 * display name, and a checkbox showing whether the language is followed. A tap on the row and a
 * change of the checkbox both go through the same test: if the language is already followed,
 * onUnfollow gets its id, otherwise onFollow does. The composable keeps no state of its own. The
 * checkbox only changes when the caller passes in a Language with an updated isFollowing. The
 * enabled flag turns off both the row click and the checkbox together.
 */
package video.joinbits.ui.home.settings.language

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import java.util.Locale
import video.joinbits.core.kotlin.firstCharToUppercase
import video.joinbits.core.kotlin.flagEmoji
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.settings.Language
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun LanguageSelectionItem(
    language: Language,
    enabled: Boolean,
    onFollow: (languageId: String) -> Unit,
    onUnfollow: (languageId: String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(largeRoundedShape)
            .background(black160)
            .clickable(enabled = enabled) {
                // The branch tests the current isFollowing, so each tap asks for the opposite
                // state rather than setting a fixed value.
                if (language.isFollowing) {
                    onUnfollow(language.id)
                } else {
                    onFollow(language.id)
                }
            }
            .padding(horizontal = Space.superLarge, vertical = Space.large),
        horizontalArrangement = Arrangement.spacedBy(Space.large),
        verticalAlignment = Alignment.Top
    ) {
        // country flag
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = language.countryIso2.flagEmoji,
        )

        // displayLanguage names the language in the device's default locale, so with an English
        // default "fr" gives "French"; the result then goes through firstCharToUppercase.
        val displayLanguage = Locale(language.languageIso2).displayLanguage.firstCharToUppercase()
        Text(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            text = displayLanguage,
            style = Style.Common.callout2.copy(color = offWhite150, lineHeight = 16.sp)
        )

        // check box
        Checkbox(
            modifier = Modifier.align(Alignment.CenterVertically),
            checked = language.isFollowing,
            onCheckedChange = {
                if (language.isFollowing) {
                    // The checkbox's new checked value is ignored; the same isFollowing test as
                    // the row click picks the callback, so both paths act alike.
                    onUnfollow(language.id)
                } else {
                    onFollow(language.id)
                }
            },
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = offWhite150,
                uncheckedColor = offWhite150,
                checkmarkColor = black150,
                disabledColor = offWhite150,
            )
        )
    }
}

@Preview
@Composable
fun LanguageSelectionItemPreview() {
    // Renders one enabled sample row inside the app theme, with callbacks that do nothing, so the
    // layout can be previewed.
    VoggtThemeWithSurface {
        LanguageSelectionItem(
            language = Language("id", "FR", "fr", true),
            enabled = true,
            onFollow = { },
            onUnfollow = { },
        )
    }
}

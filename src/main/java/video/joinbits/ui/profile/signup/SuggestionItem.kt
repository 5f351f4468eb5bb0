/*
 * Shows one entry of the suggestion list as a SuggestionBox that forwards taps to the click
 * callback.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
private fun LazyItemScope.SuggestionItem(
    index: Int,
    suggestions: List<String>,
    onSuggestionClick: (String) -> Unit,
) {
    // index must lie within the bounds of suggestions, or the list lookup throws.
    SuggestionBox(
        suggestions[index],
        onSuggestionClick
    )
}

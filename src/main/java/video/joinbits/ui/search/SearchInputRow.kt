/*
 * Lays out the search row of the search grid: a weighted search field and, while search is active,
 * a Cancel label beside it. Text edits, clearing and cancelling each go through a handler built
 * with the same coroutine scope, searchInput state and searchDebounce flow, so they all work on
 * one shared input state. The keyboard's Search action goes through OnSearchKeyboardAction, which
 * receives the selected search type, the history callback, onSearch and the keyboard controller.
 * Focus changes are reported to onFocusChanged, while isFocused only arrives as a constructor
 * value.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import video.joinbits.R
import video.joinbits.domain.model.search.SearchType
import video.joinbits.ui.common.compose.texts.SearchField
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

/**
 * Holds one snapshot of the row's inputs: isFocused and selectedType are fixed for an instance, so
 * a new instance is needed for them to change, while searchInput is read live.
 */
internal class SearchInputRow(
    private val onFocusChanged: (Boolean) -> Unit,
    private val dirty: Int,
    private val onAddToSearchHistory: (SearchType, String, () -> Unit) -> Unit,
    private val selectedType: SearchType,
    private val searchInput: MutableState<String>,
    private val onSearch: (String) -> Unit,
    private val keyboard: SoftwareKeyboardController?,
    private val isFocused: Boolean,
    private val coroutineScope: CoroutineScope,
    private val searchDebounce: MutableSharedFlow<String>,
    private val focusManager: FocusManager,
) {
    @Composable
    operator fun invoke(itemScope: LazyGridItemScope) {
        // Top padding of Space.large separates the row from the item above, and CenterVertically
        // lines up the field and the Cancel label.
        Row(
            modifier = Modifier
                .padding(top = Space.large)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reading searchInput.value here subscribes this composition to the text, so typing
            // updates the row. Example: unfocused with "cat" gives true, focused and empty gives
            // true, unfocused and empty gives false and hides Cancel.
            val isSearchActive = isFocused || searchInput.value.isNotEmpty()
            // weight(1f) lets the field take all the width left after the Spacer and Cancel label,
            // so it widens to the full row when Cancel is hidden.
            SearchField(
                value = searchInput.value,
                modifier = Modifier
                    .onFocusChanged(remember(onFocusChanged) { FocusChangeListener(onFocusChanged) })
                    .weight(1f),
                placeholder = stringResource(R.string.discover_search_placeholder),
                onValueChange = OnSearchInputChanged(
                    coroutineScope,
                    searchInput,
                    searchDebounce
                ),
                onClearClicked = ClearSearchInput(coroutineScope, searchInput, searchDebounce),
                keyboardActions = KeyboardActions(
                    onSearch = remember(onAddToSearchHistory, selectedType, searchInput, onSearch, keyboard) {
                        // Keyed on every captured value, so a changed search type, callback or
                        // keyboard controller yields a new OnSearchKeyboardAction instead of keeping a stale
                        // one.
                        OnSearchKeyboardAction(
                            onAddToSearchHistory,
                            selectedType,
                            searchInput,
                            onSearch,
                            keyboard,
                        )
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search,
                ),
            )
            // Cancel appears only while search is active; its handler receives the focus manager
            // as well as the shared input state and debounce flow.
            if (isSearchActive) {
                Spacer(modifier = Modifier.width(Space.small))
                Text(
                    text = stringResource(R.string.shared_cancel),
                    modifier = Modifier.clickable(
                        onClick = ClearSearchInputAndFocus(coroutineScope, focusManager, searchInput, searchDebounce)
                    ),
                    style = Style.Common.callout1.copy(color = offWhite150),
                )
            }
        }
    }
}

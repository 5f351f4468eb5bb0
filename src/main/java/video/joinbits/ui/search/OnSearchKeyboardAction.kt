package video.joinbits.ui.search

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import video.joinbits.domain.model.search.SearchType

/**
 * Handles the search action from the keyboard.
 *
 * @property onAddToSearchHistory The function that adds the query to the search history and then runs the given callback.
 * @property selectedType The currently selected search type.
 * @property searchInputState The current state of the search input field.
 * @property onSearch The function to call when the user initiates a search.
 * @property keyboard The software keyboard controller.
 */
class OnSearchKeyboardAction(
    private val onAddToSearchHistory: (SearchType, String, () -> Unit) -> Unit,
    private val selectedType: SearchType,
    private val searchInputState: MutableState<String>,
    private val onSearch: (String) -> Unit,
    private val keyboard: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {

    /**
     * Handles the search action from the keyboard.  This function is called when the user
     * presses the search button on the keyboard.  It adds the query to the search history,
     * then performs the search and hides the software keyboard.
     *
     * @param receiver The KeyboardActionScope that triggered the search action.
     */
    override fun invoke(receiver: KeyboardActionScope) {
        // The query is captured now for the history entry. The search and keyboard hiding run only
        // if and when onAddToSearchHistory invokes the callback.
        onAddToSearchHistory(
            selectedType,
            searchInputState.value,
        ) {
            // The state is read again here, so a later edit made before the callback runs is
            // searched rather than the recorded query.
            onSearch(searchInputState.value)
            // Hide the keyboard
            keyboard?.hide()
        }
    }
}

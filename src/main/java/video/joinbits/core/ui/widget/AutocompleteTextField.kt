package video.joinbits.core.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.white


/**
 * A text field that proposes autocompletions while typing.
 *
 * @param values the elements available for autocompletion
 * @param predicate the predicate to filter proposals based on the text entered
 * @param value the text entered
 * @param proposalHeight the height of a proposal
 * @param dropdownMenuHeight the height of the dropdown menu
 * @param maximumDisplayedProposals the maximum number of proposals displayed at any time, or null if all proposals are displayed
 * @param leadingIcon the leading icon to display
 * @param trailingIcon the trailing icon to display
 * @param itemContent the content of a dropdown item
 * @param modifier the modifier to apply to this layout
 * @param enabled controls the enabled state of the text field. When false, the text field will be disabled and will not accept input.
 * @param placeholder the optional placeholder to be displayed when the text field is in focus and the input text is empty.
 * @param label the optional label to be displayed inside the text field container.
 * @param isError if true, the text field is displayed in an "error" state, using the color as the [ColorScheme.error].
 * @param keyboardOptions software keyboard options
 * @param keyboardActions when the input service emits an IME action, the corresponding callback is called.
 * @param onValueChange the callback that is triggered when the input service updates the text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <TItem> AutocompleteTextField(
    values: List<TItem>,
    predicate: (TItem, String) -> Boolean,
    value: String,
    proposalHeight: Dp,
    dropdownMenuHeight: Dp,
    maximumDisplayedProposals: Int?,
    modifier: Modifier = Modifier,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = { Icon(Icons.Filled.Close, contentDescription = null, tint = white) },
    itemContent: @Composable ((TItem) -> Unit) = {},
    enabled: Boolean = true,
    placeholder: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(onDone = { }),
    onValueChange: (String) -> Unit
) {

    // The filtered list is recomputed only when values or value change.
    val items by remember(values, value) {
        derivedStateOf {
            values.filter { predicate(it, value) }
        }
    }
    // The height cap is never larger than the number of matches. With 7 matches and a maximum of 5
    // it is 5; with a null maximum it is 7; with 3 matches and a maximum of 5 it is 3.
    val actualMaximumDisplayedProposals = minOf(items.size, maximumDisplayedProposals ?: items.size)

    // The menu is open exactly when at least one item matches. onExpandedChange is ignored, so
    // tapping the field does not toggle it.
    ExposedDropdownMenuBox(
        expanded = items.isNotEmpty(),
        onExpandedChange = {
        },
        modifier = modifier
    ) {
        // menuAnchor makes the dropdown position itself relative to this field.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.menuAnchor(),
            enabled = enabled,
            readOnly = false,
            trailingIcon = trailingIcon,
            leadingIcon = leadingIcon,
            singleLine = true,
            isError = isError,
            label = label,
            placeholder = placeholder,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
        // Dismiss requests are ignored, so the menu stays open while the text still matches
        // something.
        ExposedDropdownMenu(
            expanded = items.isNotEmpty(),
            onDismissRequest = { },
            modifier = Modifier
                .exposedDropdownSize(true)
                .then(
                    if (maximumDisplayedProposals == null) {
                        // With no maximum, the menu always has this fixed height, whatever the
                        // number of matches.
                        Modifier.requiredHeight(dropdownMenuHeight)
                    } else {
                        // The menu shrinks to fit few matches. With a proposalHeight of 48.dp and
                        // 3 shown proposals, it is at most 144.dp tall.
                        Modifier.requiredHeightIn(max = proposalHeight * actualMaximumDisplayedProposals)
                    }
                )
        ) {
            // Every match is composed; the maximum only limits the menu height.
            for (item in items) {
                // Picking an item replaces the text with item.toString() through onValueChange.
                DropdownMenuItem(
                    text = { itemContent(item) },
                    onClick = { onValueChange(item.toString()) }
                )
            }
        }
    }
}


@Composable
fun <T> AutocompleteTextField(
    modifier: Modifier,
    query: String,
    placeholder: String,
    keyboardOptions: KeyboardOptions,
    onQueryChanged: (String) -> Unit = {},
    predictions: List<T>,
    onClearClick: () -> Unit = {},
    onItemClick: (T) -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    itemContent: @Composable (T) -> Unit = {},
) {
    val view = LocalView.current
    val lazyListState: LazyListState = rememberLazyListState()
    // The search field and the predictions share one list capped at six minimum field heights, so
    // a long prediction list scrolls under that cap.
    LazyColumn(
        modifier = modifier
            .heightIn(
                max = TextFieldDefaults.MinHeight * 6,
            ),
        state = lazyListState
    ) {
        // The field is the first item, so it scrolls away with the predictions.
        item(content = {
            QuerySearch(
                modifier = modifier,
                query = query,
                placeholder = placeholder,
                keyboardOptions = keyboardOptions,
                leadingIcon = leadingIcon,
                onClearClick = onClearClick,
                onQueryChanged = onQueryChanged
            )
        })

        if (predictions.isNotEmpty()) {
            items(predictions) { prediction ->
                Box(
                    modifier = Modifier.clickable {
                        // Clearing focus first hides the keyboard and, through the field's focus
                        // listener, the clear button before the caller reacts to the chosen item.
                        view.clearFocus()
                        onItemClick(prediction)
                    }
                ) {
                    itemContent(prediction)
                }
            }
        }
    }
}

@Composable
fun QuerySearch(
    modifier: Modifier = Modifier, query: String, placeholder: String, keyboardOptions: KeyboardOptions,
    leadingIcon: @Composable (() -> Unit)? = null, onClearClick: () -> Unit = {}, onQueryChanged: (String) -> Unit
) {
    // The clear button follows focus only, so it shows on an empty query while focused and hides
    // on a non-empty one once focus leaves.
    var showClearButton by remember { mutableStateOf(false) }
    // A 100.dp radius exceeds half the field height, so the corners clamp into a full pill shape.
    val shape = RoundedCornerShape(100.dp)

    TextField(
        value = query,
        onValueChange = onQueryChanged,
        modifier = modifier.onFocusChanged { showClearButton = it.isFocused },
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = {
            if (showClearButton)
                IconButton(
                    onClick = onClearClick,
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = null
                        )
                    },
                )
        },
        keyboardOptions = keyboardOptions,
        shape = shape
    )
}

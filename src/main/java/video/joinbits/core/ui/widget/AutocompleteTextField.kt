package video.joinbits.core.ui.widget

import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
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

package video.joinbits.core.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import video.joinbits.ui.common.compose.texts.TextField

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
        isSearch = true,
        shape = shape
    )
}

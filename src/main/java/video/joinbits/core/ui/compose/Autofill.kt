package video.joinbits.core.ui.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/**
 * Offers the system's autofill for a text field of the given [autofillTypes]; [onFill] receives
 * the chosen value. The request starts when the field gains focus and is cancelled when it loses it.
 */
@Suppress("DEPRECATION")
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.autofill(autofillTypes: List<AutofillType>, onFill: (String) -> Unit): Modifier = composed {
    // One node for the field while it stays composed: registering it again on recomposition puts it
    // under its own id, and a fill reaches the latest onFill.
    val fill by rememberUpdatedState(onFill)
    val autofillNode = remember { AutofillNode(autofillTypes = autofillTypes, onFill = { fill(it) }) }
    LocalAutofillTree.current += autofillNode
    val autofill = LocalAutofill.current
    this
        .onGloballyPositioned { autofillNode.boundingBox = it.boundsInWindow() }
        .onFocusChanged { focusState ->
            autofill?.run {
                if (focusState.isFocused) requestAutofillForNode(autofillNode) else cancelAutofillForNode(autofillNode)
            }
        }
}

/*
 * Supplies a fresh string state holding an empty query each time it is invoked.
 */
package video.joinbits.ui.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object SearchInputState : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}

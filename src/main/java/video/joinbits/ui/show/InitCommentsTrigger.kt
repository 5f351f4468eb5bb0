/*
 * On each trigger, initialises comments from the current show data, and does nothing while that
 * data is null.
 */
package video.joinbits.ui.show

import video.joinbits.core.coroutines.flow.Trigger

@JvmInline
private value class InitCommentsTrigger(
    private val viewModel: ShowViewModel,
) {
    suspend operator fun invoke(trigger: Trigger) {
        viewModel._showData.value?.let { viewModel.initComments(it) }
    }
}

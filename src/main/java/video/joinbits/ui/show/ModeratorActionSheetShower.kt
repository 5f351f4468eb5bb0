/*
 * Makes the moderator action sheet on the fragment's binding visible each time show is called.
 */
package video.joinbits.ui.show

import androidx.core.view.isVisible

import video.joinbits.domain.model.show.ShowInteractionModel

class ModeratorActionSheetShower(private val fragment: ShowFragment) {
    suspend fun show(model: ShowInteractionModel) {
        fragment.binding.moderatorActionSheet.isVisible = true
    }
}

/*
 * Extends the base sheet so it covers the full screen height. onCreateDialog installs a show
 * listener that finds the sheet container, stretches it to MATCH_PARENT and expands it. This work
 * is done at show time, after the dialog's views exist. The inherited onViewCreated still runs as
 * well and also sets the expanded state.
 */
package video.joinbits.ui.common.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class FullScreenBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The listener fires on each show of this dialog.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(video.joinbits.R.id.design_bottom_sheet)
            // If the container is not found, the sheet keeps its default height and state.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // The height is set before expanding, so the expanded sheet reaches the full
                // parent height.
                setupFullHeight(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back asks the view to lay itself out again with the new height.
        bottomSheet.layoutParams = layoutParams
    }
}

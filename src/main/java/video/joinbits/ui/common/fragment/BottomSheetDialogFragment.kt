/*
 * Base for app bottom sheets that applies one shared theme and opens each sheet fully expanded.
 * onCreateDialog builds a BottomSheetDialog with the style from getTheme. Once the fragment's view
 * exists, onViewCreated finds the sheet container and switches its behavior to the expanded state.
 */
package video.joinbits.ui.common.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import video.joinbits.R

abstract class BottomSheetDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is the BottomSheetDialog built in onCreateDialog, so the cast matches.
        makeResizable(dialog as BottomSheetDialog)
    }

    private fun makeResizable(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(video.joinbits.R.id.design_bottom_sheet)
        // If the container is missing, the sheet keeps whatever state it already had.
        bottomSheet ?: return // The view is not inside a BottomSheet

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Expanding shows the whole content at once instead of stopping at a partial peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }
}

/*
 * Lets a bottom sheet hold a view binding only between onCreateView and onDestroyView, creates its
 * view model lazily through provideViewModel, shows that model's errors from onViewCreated and
 * cancels its jobs on every pause.
 */
package video.joinbits.ui.show.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import video.joinbits.ui.BaseViewModel
import video.joinbits.ui.common.fragment.BottomSheetDialogFragment
import video.joinbits.ui.showErrorMessages

/** The bottom-sheet form of BaseFragment: a binding, a view model and its error messages as toasts. */
abstract class BaseBottomSheet<VB : ViewBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    val binding: VB get() = checkNotNull(_binding) { "Binding used outside the view's lifetime" }

    /**
     * onViewCreated forces creation at the latest, when it passes the model to showErrorMessages.
     */
    val viewModel: VM by lazy { provideViewModel() }

    lateinit var navController: NavController

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun provideViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showErrorMessages(this, viewModel)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the sheet is closed.
        viewModel.cancelJobsOnPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the sheet from holding the destroyed view.
        _binding = null
    }
}

package video.joinbits.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import video.joinbits.R

/**
 * Base of the binding screens. A DialogFragment, so that a screen can also be shown as a dialog
 * destination; added to a container it behaves as a plain fragment. The view model's posted error
 * messages are shown as toasts, and its pause jobs are cancelled on pause.
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : DialogFragment() {

    private var _binding: VB? = null
    val binding: VB get() = checkNotNull(_binding) { "Binding used outside the view's lifetime" }

    val viewModel: VM by lazy { provideViewModel() }

    /** Runs [block] on the binding only while the view exists: posted callbacks may come after onDestroyView. */
    fun bindSafely(block: VB.(VB) -> Unit) {
        _binding?.let { it.block(it) }
    }

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun provideViewModel(): VM

    /** As a dialog destination, a screen fills the window like the app's other screens (a floating dialog wraps its content). */
    override fun getTheme(): Int = R.style.Theme_App

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showErrorMessages(this, viewModel)
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelJobsOnPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/** The fragment's NavController, for the screens that hold none of their own. */
val Fragment.navController: NavController get() = findNavController()

/** Shows the view model's error messages as toasts while the fragment's view is started. */
internal fun showErrorMessages(fragment: androidx.fragment.app.Fragment, viewModel: BaseViewModel) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.postedErrorMessages.collect { message ->
                val text = message.ifEmpty { fragment.getString(R.string.error_network) }
                Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_LONG).show()
            }
        }
    }
}

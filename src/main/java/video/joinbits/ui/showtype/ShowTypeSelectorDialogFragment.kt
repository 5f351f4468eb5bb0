/*
 * A bottom-sheet dialog lets the user pick a show type for one show id. Its content is drawn in
 * Compose and the choice is passed to the view model. The view model's UI state fades the content
 * in and out. Its one-shot actions are collected while the fragment is started and become listener
 * callbacks followed by dismissal.
 */
package video.joinbits.ui.showtype

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.ui.showtype.dialog.ShowTypeSelectorDialog
import video.joinbits.ui.theme.VoggtTheme

@AndroidEntryPoint
class ShowTypeSelectorDialogFragment : Hilt_ShowTypeSelectorDialogFragment() {

    /**
     * Set only by newInstance and not stored in the arguments, so after the framework recreates
     * the fragment it is null and the safe calls below do nothing.
     */
    var listener: ShowTypeSelectorDialogListener? = null

    private val viewModel by viewModels<ShowTypeSelectorDialogViewModel>()

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the window background transparent so only the Compose content shows; skipped when
        // dialog is null.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(color = Color.Transparent) {
                        // collectAsState recomposes this block on each new UI state, so flipping
                        // the visibility flag runs the fade.
                        val uiState by viewModel.uiState.collectAsState()
                        AnimatedVisibility(
                            visible = uiState.isShowTypeSelectorDialogVisible,
                            enter = fadeIn(),
                            exit = fadeOut()
                        ) {
                            // Dismissing closes the fragment directly, while a selection goes to
                            // the view model, which answers with a UIAction handled in
                            // onViewCreated.
                            ShowTypeSelectorDialog({ dismiss() }, { showType ->
                                viewModel.showTypeSelected(showType)
                            })
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val showId = requireArguments().getString(EXTRA_SHOW_ID)
        // Without an id the fragment pops the back stack and returns, so no collector starts and
        // getData is never called.
        if (showId == null) {
            findNavController().popBackStack()
            return
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so actions are not handled
            // while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiActions.collect { action ->
                    when (action) {
                        is UIAction.NavigateToShowStreamerScreen -> {
                            listener?.onNavigateToStreamerFragment()
                            dismiss()
                        }

                        is UIAction.NavigateToShowViewerScreen -> {
                            listener?.onNavigateToViewerFragment()
                            dismiss()
                        }
                    }
                }
            }
        }

        viewModel.getData(showId)
    }

    companion object {
        const val TAG = "SHOW_TYPE_SELECTOR_DIALOG"
        const val EXTRA_SHOW_ID = "EXTRA_SHOW_ID"

        /**
         * The show id goes into the arguments bundle, which survives recreation, unlike the
         * listener.
         */
        fun newInstance(
            showId: String,
            listener: ShowTypeSelectorDialogListener
        ): ShowTypeSelectorDialogFragment {
            return ShowTypeSelectorDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SHOW_ID, showId)
                }
                this.listener = listener
            }
        }
    }
}

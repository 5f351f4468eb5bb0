/*
 * Runs the chat panel of a show inside a bottom sheet dialog: a list of messages, a text input
 * that turns ":name:" emote text into inline images, an emote picker, a fire reaction button and a
 * moderator action sheet. User actions go to ExternalChatViewModel, and flows from that view model
 * are collected in the view lifecycle scope to update the views. onViewCreated wires the listeners
 * and collectors, and onResume initialises the view model with the show id from the arguments each
 * time the fragment resumes. The trailing input icon is stored in clearTextIcon by
 * handleEmoteButtonState and read by the touch listener. The view model's displayEmotePicker value
 * is read by the back key handler, the keyboard callbacks and the send button logic.
 */
package video.joinbits.ui.show.chat

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.coroutines.flow.filterOnEvent
import video.joinbits.core.emote.EmoteImageLoader
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.databinding.FragmentChatBinding
import video.joinbits.domain.model.getId
import video.joinbits.domain.model.show.ShowInteractionModel
import video.joinbits.domain.model.show.chat.EmoteButtonState
import video.joinbits.domain.model.user.UserModel
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.utils.OnKeyboardStateChangeListener
import video.joinbits.utils.UIUtils

@AndroidEntryPoint
class ChatBottomSheetDialogFragment :
    Hilt_ChatBottomSheetDialogFragment<FragmentChatBinding, ExternalChatViewModel>(),
    ChatAdapter.ChatListener,
    OnKeyboardStateChangeListener {

    /**
     * The adapter reports profile, report and payment-message clicks back to this fragment through
     * ChatAdapter.ChatListener.
     */
    internal val chatAdapter = ChatAdapter(this)
    private var newCommentJob: Job? = null
    /**
     * Trailing drawable currently shown in the chat input, or null when the emote button is
     * hidden; the touch listener only reacts to taps while this is non-null.
     */
    var clearTextIcon: Drawable? = null

    override fun onStart() {
        super.onStart()
        // Only the release of the back key is consumed, so one press acts once; every other key
        // event returns false and keeps its default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // With the picker open, back only closes the picker and brings the reaction
                // controls back; otherwise it pops this sheet off the navigation stack.
                if (viewModel.displayEmotePicker.value) {
                    viewModel.hideEmotesComponents(false)
                    binding.reactionContainer.visibility = View.VISIBLE
                    binding.btnReaction.visibility = View.VISIBLE
                } else close()
                true
            } else false
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentChatBinding =
        FragmentChatBinding.inflate(inflater, container, false)

    override fun provideViewModel(): ExternalChatViewModel =
        ViewModelProvider(this)[ExternalChatViewModel::class.java]

    override fun onResume() {
        super.onResume()
        // The `!!` makes a missing EXTRA_SHOW_ID argument throw here, before the view model is
        // used.
        val showId = requireArguments().getId("EXTRA_SHOW_ID")
        viewModel.init(showId!!)
        viewModel.setImageLoader(EmoteImageLoader(requireContext()))
        newCommentJob?.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)

        binding.header.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { VoggtTheme { ChatSurfaceContent(this@ChatBottomSheetDialogFragment)() } }
        }

        binding.emotePicker.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { VoggtTheme { ChatEmotePickerSheet(this@ChatBottomSheetDialogFragment) } }
        }

        binding.reactionsSurface.setContent { VoggtTheme { ChatReactionsOverlayFirst(this) } }

        // The third argument reverses the layout, so adapter position 0 sits at the bottom of the
        // list and new items appear from below.
        binding.chatContainer.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
        binding.chatContainer.adapter = chatAdapter

        // A tap on the trailing compound drawable toggles the emote picker
        val gestureListener = View.OnTouchListener { _, motionEvent ->
            val eventX = motionEvent.x.toInt()
            clearTextIcon?.let { drawable ->
                if (eventX > (binding.editTextChat.width - ((drawable.bounds?.width() ?: 0) + 20))) {
                    if (motionEvent.action == MotionEvent.ACTION_UP) viewModel.onEmotePickerClick()
                    true
                } else false
            } ?: false
        }

        binding.editTextChat.setOnTouchListener(gestureListener)
        binding.editTextChat.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_SEND) {
                sendComment()
                true
            } else false
        }

        // Deleting a character of an emote removes the whole emote text
        binding.editTextChat.addTextChangedListener(
            object : TextWatcher {
                private var spanStart = -1
                private var spanLength = -1
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // An edit at offset 0 is ignored, so no emote is tracked for it.
                    if (start == 0) {
                        return
                    }
                    // count > after means characters are being removed. Spans touching the end of
                    // the removed range are detached, and the start and length of the last one
                    // found are remembered for onTextChanged.
                    if (count > after) {
                        binding.editTextChat.text.getSpans(
                            start + count,
                            start + count,
                            ImageSpan::class.java,
                        )?.let { spans ->
                            if (spans.isNotEmpty()) {
                                for (span in spans) {
                                    spanStart = binding.editTextChat.text.getSpanStart(span)
                                    spanLength =
                                        binding.editTextChat.text.getSpanEnd(span) - spanStart
                                    binding.editTextChat.text.removeSpan(span)
                                }
                            }
                        }
                    }
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // The one deleted character is already gone, so the rest of the emote ends at
                    // spanStart + spanLength - 1. For ":fire:" at 5 (length 6), deleting its last
                    // character leaves ":fire" at 5..10, and replace(5, 10) clears it.
                    if (spanLength > -1 && spanStart != -1) {
                        if (count < before) {
                            val removeStart = spanStart
                            val end: Int = removeStart + spanLength - 1
                            if (removeStart < 0 || end > binding.editTextChat.text.length) {
                                return
                            }
                            // The markers are reset before replace because replace fires this
                            // watcher again; if they were still set, the nested call would try the
                            // same removal again.
                            spanStart = -1
                            spanLength = -1
                            binding.editTextChat.text.replace(removeStart, end, "")
                        }
                    }
                    // Runs after every text change, including the nested change caused by removing
                    // an emote.
                    handleButtonVisibility(text)
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )
        // A hardware Enter key press sends on key down, in addition to the IME send action handled
        // above.
        binding.editTextChat.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                sendComment()
                true
            } else {
                false
            }
        }

        binding.reactionsSurface.setContent { VoggtTheme { ChatReactionsOverlaySecond(this) } }
        createModeratorActionSheet()

        // Null values are dropped, so the moderator sheet is only shown for a real comment.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayReportCommentPopUp.filterNotNull().onEach { showModeratorActionSheet(it) }.collect()
        }

        // All of these collectors run in the view lifecycle scope and are cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.comments.collect(ChatListCollector(this@ChatBottomSheetDialogFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayKeyboard.filterOnEvent().collect(ChatInputFocusCollector(this@ChatBottomSheetDialogFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.displayEmotePicker.collect(KeyboardHideCollector(this@ChatBottomSheetDialogFragment, view))
        }

        // Keyboard open and close events from this view come back through onShow and onHide.
        UIUtils.registerKeyboardChangeState(requireView(), this)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.emoteButtonState.collect(EmoteButtonCollector(this@ChatBottomSheetDialogFragment))
        }

        // The job is kept in newCommentJob so onResume can call start on it.
        newCommentJob =
            viewLifecycleOwner.lifecycleScope.launch {
                // The block starts each time the view lifecycle reaches STARTED and is cancelled on
                // stop.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectNewComments() }
            }
        newCommentJob?.start()
        // Each tap sends a fixed fire reaction and locks the button until its disable and enable
        // animations have both finished.
        binding.btnReaction.setOnClickListener {
            viewModel.sendReaction("🔥")
            disableReaction()
        }
    }

    /**
     * Text is trimmed before the check, so only 1 to 100 characters are sent, and the input is
     * cleared after sending. Text that is empty after trimming, or longer than 100 characters,
     * goes to onTooBigCommentSend.
     */
    private fun sendComment() {
        val messageText = binding.editTextChat.text.toString().trim()
        if (messageText.length <= 100 && messageText.isNotEmpty()) {
            viewModel.sendComment(messageText)
            binding.editTextChat.text.clear()
        } else {
            viewModel.onTooBigCommentSend()
        }
    }

    /**
     * The send button shows only when the input has text and the emote picker is open; while the
     * keyboard is used, the IME send action sends instead.
     */
    private fun handleButtonVisibility(text: CharSequence?) {
        if (text.isNullOrEmpty() || !viewModel.displayEmotePicker.value) {
            binding.btnSend.visibility = View.GONE
        } else {
            binding.btnSend.visibility = View.VISIBLE
        }
    }

    /**
     * Passes both the chosen user's id and the current show id to the profile sheet.
     */
    override fun displayProfile(user: UserModel) {
        viewModel.onProfileClicked()
        navController.safeNavigate(
            R.id.action_chatBottomSheetDialogFragment_to_profileBottomSheetDialogFragment,
            bundleOf("EXTRA_USER_ID" to user.id, "EXTRA_SHOW_ID" to viewModel.showId),
        )
    }

    override fun displayReportPopUp(comment: ShowInteractionModel) {
        viewModel.displayReportPopUp(comment)
    }

    override fun onPaymentFailMessageClick() {
    }

    /**
     * While the keyboard is up, the reaction controls and the send button are hidden.
     */
    override fun onShow() {
        binding.reactionContainer.visibility = View.GONE
        binding.btnSend.visibility = View.GONE
        viewModel.onKeyboardOpen()
    }

    override fun onHide() {
        // The keyboard callback can arrive after the view is gone, and binding must not be used
        // then.
        if (view != null) {
            if (viewModel.displayEmotePicker.value) {
                binding.reactionContainer.visibility = View.GONE
                binding.editTextChat.text?.let { text ->
                    if (text.isNotEmpty()) {
                        binding.btnSend.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.reactionContainer.visibility = View.VISIBLE
                viewModel.hideEmotesComponents(false)
            }
        }
    }

    /**
     * Each visible state sets the icon's bounds itself because setCompoundDrawables draws a
     * drawable at its bounds. SHOW_EMOTE uses the intrinsic height for both sides, so the icon is
     * square.
     */
    fun handleEmoteButtonState(state: EmoteButtonState) {
        when (state) {
            EmoteButtonState.HIDDEN -> {
                clearTextIcon = null
                binding.editTextChat.setCompoundDrawables(null, null, null, null)
            }

            EmoteButtonState.SHOW_EMOTE -> {
                clearTextIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_emote)!!
                clearTextIcon?.setBounds(0, 0, clearTextIcon!!.intrinsicHeight, clearTextIcon!!.intrinsicHeight)
                binding.editTextChat.setCompoundDrawables(null, null, clearTextIcon, null)
            }

            EmoteButtonState.SHOW_TEXT -> {
                clearTextIcon = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_text)!!
                clearTextIcon?.setBounds(0, 0, clearTextIcon!!.intrinsicWidth, clearTextIcon!!.intrinsicHeight)
                binding.editTextChat.setCompoundDrawables(null, null, clearTextIcon, null)
                binding.reactionContainer.visibility = View.GONE
            }

            else -> {
            }
        } as Unit
    }

    /**
     * Inserts ":name:" at the cursor and covers exactly that text with a 50x50 image of the emote.
     * For "fire" at index 3 the span covers 3..9 and the cursor moves to 9.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the image.
     */
    fun addEmote(name: String, drawable: Drawable) {
        val emoteText = ":$name:"
        val index = binding.editTextChat.selectionStart
        // The index is read before setText, so the span and the selection below still use the
        // cursor position from before the text was reset.
        if (index == binding.editTextChat.text.length) binding.editTextChat.setText(
            binding.editTextChat.text.append(emoteText)
        ) else
            binding.editTextChat.text.insert(
                index,
                emoteText
            )

        binding.editTextChat.text.setSpan(
            ImageSpan(
                requireContext(),
                drawable.toBitmap(50, 50),
                ImageSpan.ALIGN_BASELINE
            ),
            index,
            index + emoteText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.editTextChat.setSelection(index + emoteText.length)
    }

    /**
     * Plays the short scale-in animation and, when it ends, restores full colour and clickability,
     * ending the cooldown begun in disableReaction.
     */
    private fun enableReaction() {
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fast_small_scale_in)
        // fillAfter keeps the button at the animation's final transform after the animation ends.
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                updateReactionTint(true)
                binding.btnReaction.visibility = View.GONE
                binding.btnReaction.visibility = View.VISIBLE
                binding.btnReaction.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

        })
        binding.btnReaction.clearAnimation()
        binding.btnReaction.animation = animation
    }

    /**
     * Greys the button and blocks clicks, then plays the longer scale animation; when it ends,
     * enableReaction runs, so one cooldown spans both animations.
     */
    private fun disableReaction() {
        updateReactionTint(false)
        binding.btnReaction.visibility = View.GONE
        binding.btnReaction.visibility = View.VISIBLE
        binding.btnReaction.isClickable = false
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.smooth_scale_in)
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                enableReaction()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        binding.btnReaction.clearAnimation()
        // While the disable animation is running, each window insets dispatch applies the grey
        // filter again. The insets are returned unchanged.
        binding.btnReaction.setOnApplyWindowInsetsListener { v, insets ->
            if (animation.hasStarted() && !animation.hasEnded()) {
                updateReactionTint(false)
                v.visibility = View.GONE
                v.visibility = View.VISIBLE
            }
            insets
        }
        binding.btnReaction.animation = animation
    }

    /**
     * Saturation 1 leaves the reaction glyph's colours unchanged and 0 turns it grey; the filter
     * is set on the text paint of btnReaction.
     */
    private fun updateReactionTint(hasColor: Boolean) {
        val color = if (hasColor) 1.0f else 0.0f

        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(color)

        val filter = ColorMatrixColorFilter(colorMatrix)
        binding.btnReaction.paint.colorFilter = filter
    }

    /**
     * The moderator sheet's composition is disposed when the view tree lifecycle is destroyed,
     * like the header and the emote picker.
     */
    private fun createModeratorActionSheet() {
        binding.moderatorActionSheet.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.moderatorActionSheet.setContent {
            VoggtTheme {
                ModeratorActionSheetContent(this)()
            }
        }
    }

    /**
     * Pops the navigation back stack to dismiss this sheet; used by the back key handler when the
     * emote picker is closed.
     */
    fun close() {
        findNavController().popBackStack()
    }
}

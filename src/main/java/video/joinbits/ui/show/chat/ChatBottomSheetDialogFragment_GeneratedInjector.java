/*
 * Declares the one method through which Dagger fills the injected members of a
 * ChatBottomSheetDialogFragment.
 */
package video.joinbits.ui.show.chat;

public interface ChatBottomSheetDialogFragment_GeneratedInjector {
  void injectChatBottomSheetDialogFragment(ChatBottomSheetDialogFragment chatBottomSheetDialogFragment);
}

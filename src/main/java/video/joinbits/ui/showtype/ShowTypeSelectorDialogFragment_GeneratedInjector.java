/*
 * Declares one method for injecting dependencies into the given dialog fragment.
 */
package video.joinbits.ui.showtype;

public interface ShowTypeSelectorDialogFragment_GeneratedInjector {
  void injectShowTypeSelectorDialogFragment(
      ShowTypeSelectorDialogFragment showTypeSelectorDialogFragment);
}

/*
 * Entry point a component implements to inject ShareScreenBottomDialogFragment fields.
 */
package video.joinbits.ui.share;

public interface ShareScreenBottomDialogFragment_GeneratedInjector {
  void injectShareScreenBottomDialogFragment(ShareScreenBottomDialogFragment shareScreenBottomDialogFragment);
}

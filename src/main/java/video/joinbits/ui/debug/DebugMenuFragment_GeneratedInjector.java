/*
 * Declares the hook through which Dagger injects dependencies into a DebugMenuFragment.
 */
package video.joinbits.ui.debug;

public interface DebugMenuFragment_GeneratedInjector {
  void injectDebugMenuFragment(DebugMenuFragment debugMenuFragment);
}

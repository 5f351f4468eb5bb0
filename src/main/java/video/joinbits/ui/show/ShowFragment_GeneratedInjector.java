/*
 * Declares the single hook through which a ShowFragment receives its injected dependencies.
 */
package video.joinbits.ui.show;

public interface ShowFragment_GeneratedInjector {
  void injectShowFragment(ShowFragment showFragment);
}

/*
 * Declares the single method through which Dagger injects a WebViewFragment.
 */
package video.joinbits.ui.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}

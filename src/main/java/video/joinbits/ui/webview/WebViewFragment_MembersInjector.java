/*
 * Fills a WebViewFragment's authenticationHelper field: injectMembers takes a value from the
 * stored Provider and hands it to the static setter, which callers can also use directly with a
 * helper they already hold.
 */
package video.joinbits.ui.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  public WebViewFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    return new WebViewFragment_MembersInjector(authenticationHelperProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // get() runs on every injection, so whether fragments share one helper depends on the
    // provider's binding.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
  }

  public static void injectAuthenticationHelper(WebViewFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // Plain field assignment, so the field must be non-private and reachable from this package.
    instance.authenticationHelper = authenticationHelper;
  }
}

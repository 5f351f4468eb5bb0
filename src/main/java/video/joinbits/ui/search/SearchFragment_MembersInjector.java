/*
 * Fills a SearchFragment's two fields, authenticationHelper and adjustHelper, from providers held
 * since construction. injectMembers asks each provider for a value on every call and passes it to
 * a static setter. The setters can also be called alone to set one field.
 */
package video.joinbits.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public SearchFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new SearchFragment_MembersInjector(authenticationHelperProvider, adjustHelperProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The authentication helper is assigned before the Adjust helper, and each provider is queried
    // once per injection.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAuthenticationHelper(SearchFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // Both setters write fields directly, so those fields must stay accessible from this package.
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectAdjustHelper(SearchFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }
}

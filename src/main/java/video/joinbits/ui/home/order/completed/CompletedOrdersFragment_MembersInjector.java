/*
 * Sets the two injected fields of a CompletedOrdersFragment. injectMembers asks each stored
 * provider for a value and writes it through a static setter, the authentication helper first and
 * the adjust helper second. The setters assign fields directly, so each can also be called on its
 * own with a ready-made value.
 */
package video.joinbits.ui.home.order.completed;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class CompletedOrdersFragment_MembersInjector implements MembersInjector<CompletedOrdersFragment> {
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public CompletedOrdersFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<CompletedOrdersFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new CompletedOrdersFragment_MembersInjector(authenticationHelperProvider, adjustHelperProvider);
  }

  @Override
  public void injectMembers(CompletedOrdersFragment instance) {
    // The providers are read on every injectMembers call. Injecting the same fragment twice
    // therefore replaces both fields with whatever the providers return at that time.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAuthenticationHelper(CompletedOrdersFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // Because this is direct field access, authenticationHelper cannot be private in
    // CompletedOrdersFragment.
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectAdjustHelper(CompletedOrdersFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }
}

/*
 * Fills a UserShopFragment's authenticationHelper and adjustHelper fields from two providers
 * captured at construction. Each injectMembers call asks both providers for a value and routes the
 * values through static setters. Those setters can also be called one at a time when the values
 * are already resolved.
 */
package video.joinbits.ui.shop;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class UserShopFragment_MembersInjector implements MembersInjector<UserShopFragment> {
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public UserShopFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<UserShopFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new UserShopFragment_MembersInjector(authenticationHelperProvider, adjustHelperProvider);
  }

  @Override
  public void injectMembers(UserShopFragment instance) {
    // The order is fixed: the authentication helper is assigned first, then the Adjust helper,
    // each from a single provider call.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAuthenticationHelper(UserShopFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // The setters assign fields directly, so those fields cannot be private or final.
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectAdjustHelper(UserShopFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }
}

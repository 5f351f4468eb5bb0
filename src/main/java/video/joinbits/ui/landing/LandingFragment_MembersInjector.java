/*
 * Fills a LandingFragment's authenticationHelper and adjustHelper fields from two Providers kept
 * since construction. Each injectMembers call pulls one value from each Provider and hands it to a
 * static setter, so the setters can also be called directly with values already in hand.
 */
package video.joinbits.ui.landing;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public LandingFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<LandingFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new LandingFragment_MembersInjector(authenticationHelperProvider, adjustHelperProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // The authentication helper is set before the adjust helper; whether each get() returns a new
    // or shared object depends on how that Provider is bound.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAuthenticationHelper(LandingFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // Writes the field directly, so the field must be visible from this package, where
    // LandingFragment also lives.
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectAdjustHelper(LandingFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }
}

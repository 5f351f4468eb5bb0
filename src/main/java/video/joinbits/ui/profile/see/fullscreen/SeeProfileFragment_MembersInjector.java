/*
 * Fills in two fields of a SeeProfileFragment, adjustHelper and authenticationHelper, and each
 * comes from its own provider. injectMembers takes one value from each provider and routes it
 * through a static setter that assigns the field directly. create wraps the two providers. The
 * setters can also be called one at a time with values already in hand.
 */
package video.joinbits.ui.profile.see.fullscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class SeeProfileFragment_MembersInjector implements MembersInjector<SeeProfileFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  public SeeProfileFragment_MembersInjector(Provider<AdjustHelper> adjustHelperProvider,
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  public static MembersInjector<SeeProfileFragment> create(
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    return new SeeProfileFragment_MembersInjector(adjustHelperProvider, authenticationHelperProvider);
  }

  @Override
  public void injectMembers(SeeProfileFragment instance) {
    // Both fields are assigned before injectMembers returns, and each call asks both providers
    // again.
    injectAdjustHelper(instance, adjustHelperProvider.get());
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
  }

  public static void injectAdjustHelper(SeeProfileFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }

  /**
   * This setter is static, like injectAdjustHelper, and writes the field directly, so
   * authenticationHelper must not be private in SeeProfileFragment.
   */
  public static void injectAuthenticationHelper(SeeProfileFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }
}

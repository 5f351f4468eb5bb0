/*
 * Sets the authentication helper field on a referral information fragment. Each time members are
 * injected, it takes a value from a provider. The static setter also lets callers assign a helper
 * they already hold.
 */
package video.joinbits.ui.home.settings.referral;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class ReferralInformationFragment_MembersInjector implements MembersInjector<ReferralInformationFragment> {
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  public ReferralInformationFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  public static MembersInjector<ReferralInformationFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    return new ReferralInformationFragment_MembersInjector(authenticationHelperProvider);
  }

  @Override
  public void injectMembers(ReferralInformationFragment instance) {
    // Calls get() at injection time, not at construction, so the provider decides whether each
    // fragment gets a shared helper or a new one.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
  }

  public static void injectAuthenticationHelper(ReferralInformationFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // Assigns the field directly with no null check, so a null helper from the provider is stored
    // as it is.
    instance.authenticationHelper = authenticationHelper;
  }
}

/*
 * Fills the adjustHelper field of a SignUpFragment. The provider is stored once at construction;
 * each injectMembers call asks it for a value and hands that value to the static setter, which can
 * also be called on its own with a value already in hand.
 */
package video.joinbits.ui.profile.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  public SignUpFragment_MembersInjector(Provider<AdjustHelper> adjustHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<AdjustHelper> adjustHelperProvider) {
    return new SignUpFragment_MembersInjector(adjustHelperProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAdjustHelper(SignUpFragment instance, AdjustHelper adjustHelper) {
    // The setter writes the field directly, so the field must stay non-private, non-final and
    // reachable from this package.
    instance.adjustHelper = adjustHelper;
  }
}

/*
 * Fills in the adjustHelper field of a LoginFragment after the fragment has been built.
 * injectMembers asks the provider for one AdjustHelper and passes it to the static setter, which
 * writes the field directly.
 */
package video.joinbits.ui.profile.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  public LoginFragment_MembersInjector(Provider<AdjustHelper> adjustHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<AdjustHelper> adjustHelperProvider) {
    return new LoginFragment_MembersInjector(adjustHelperProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  /**
   * This setter is static, so it can set the field without an injector instance. The field must
   * not be private, because this class writes it directly.
   */
  public static void injectAdjustHelper(LoginFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }
}

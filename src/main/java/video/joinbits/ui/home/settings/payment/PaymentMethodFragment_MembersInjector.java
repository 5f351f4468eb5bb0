/*
 * Sets the authenticationHelper field on a PaymentMethodFragment. injectMembers pulls a helper
 * from the stored Provider each time it is called and delegates to the static
 * injectAuthenticationHelper, which performs the field write.
 */
package video.joinbits.ui.home.settings.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class PaymentMethodFragment_MembersInjector implements MembersInjector<PaymentMethodFragment> {
  /**
   * Read on every injectMembers call; whether fragments share one helper depends on the provider's
   * scoping.
   */
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  public PaymentMethodFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    return new PaymentMethodFragment_MembersInjector(authenticationHelperProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    // A second injection of the same fragment overwrites the field with a fresh provider result.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
  }

  public static void injectAuthenticationHelper(PaymentMethodFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // Direct field assignment needs package-level access to the field; a null helper is stored as
    // is.
    instance.authenticationHelper = authenticationHelper;
  }
}

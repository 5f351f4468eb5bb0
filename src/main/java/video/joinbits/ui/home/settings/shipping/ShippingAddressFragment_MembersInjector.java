/*
 * Fills two fields on a shipping address fragment, an authentication helper and an AdjustHelper,
 * taking each from its own provider at injection time. injectMembers sets the authentication
 * helper first and the AdjustHelper second. Either static setter can also be called on its own.
 */
package video.joinbits.ui.home.settings.shipping;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class ShippingAddressFragment_MembersInjector implements MembersInjector<ShippingAddressFragment> {
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public ShippingAddressFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<ShippingAddressFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new ShippingAddressFragment_MembersInjector(authenticationHelperProvider, adjustHelperProvider);
  }

  @Override
  public void injectMembers(ShippingAddressFragment instance) {
    // Each provider's get() runs once per injection, in this order, so if the first provider
    // throws, neither field is set.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAuthenticationHelper(ShippingAddressFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectAdjustHelper(ShippingAddressFragment instance,
      AdjustHelper adjustHelper) {
    // Writes the field directly, so a null from the provider is stored unchanged.
    instance.adjustHelper = adjustHelper;
  }
}

/*
 * Creates a shipping address view model from three dependencies: a shipping address repository, a
 * user repository and an AdjustHelper. The factory keeps one provider for each. get() asks all
 * three providers for a value and passes them to newInstance, which calls the constructor in that
 * same argument order. create builds a factory from providers, while newInstance serves callers
 * that already hold the objects.
 */
package video.joinbits.ui.home.settings.shipping;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.user.ShippingAddressRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class ShippingAddressViewModel_Factory implements Factory<ShippingAddressViewModel> {
  private final Provider<ShippingAddressRepository> shippingAddressRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public ShippingAddressViewModel_Factory(
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AdjustHelper> adjustHelperProvider) {
    this.shippingAddressRepositoryProvider = shippingAddressRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  @Override
  public ShippingAddressViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order,
    // and each call yields a new view model.
    return newInstance(shippingAddressRepositoryProvider.get(), userRepositoryProvider.get(), adjustHelperProvider.get());
  }

  public static ShippingAddressViewModel_Factory create(
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AdjustHelper> adjustHelperProvider) {
    return new ShippingAddressViewModel_Factory(shippingAddressRepositoryProvider, userRepositoryProvider, adjustHelperProvider);
  }

  public static ShippingAddressViewModel newInstance(
      ShippingAddressRepository shippingAddressRepository, UserRepository userRepository,
      AdjustHelper adjustHelper) {
    return new ShippingAddressViewModel(shippingAddressRepository, userRepository, adjustHelper);
  }
}

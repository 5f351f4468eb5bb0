/*
 * Creates a pickup selection view model from a user repository and a shipping address repository,
 * each reached through its own provider. get() pulls one value from each and passes them to
 * newInstance, which calls the constructor. create builds a factory from providers.
 */
package video.joinbits.ui.home.settings.shipping.pickup;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.user.ShippingAddressRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class PickupSelectionViewModel_Factory implements Factory<PickupSelectionViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShippingAddressRepository> shippingAddressRepositoryProvider;

  public PickupSelectionViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.shippingAddressRepositoryProvider = shippingAddressRepositoryProvider;
  }

  @Override
  public PickupSelectionViewModel get() {
    // Order matters here: the user repository comes first, the reverse of the shipping address
    // factory, and it must match the constructor's parameter order.
    return newInstance(userRepositoryProvider.get(), shippingAddressRepositoryProvider.get());
  }

  public static PickupSelectionViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider) {
    return new PickupSelectionViewModel_Factory(userRepositoryProvider, shippingAddressRepositoryProvider);
  }

  public static PickupSelectionViewModel newInstance(UserRepository userRepository,
      ShippingAddressRepository shippingAddressRepository) {
    return new PickupSelectionViewModel(userRepository, shippingAddressRepository);
  }
}

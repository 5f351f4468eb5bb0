/*
 * Builds GetShippingAddressesUseCase objects from a Provider of ShippingAddressRepository. get()
 * pulls a repository and passes it to newInstance, which calls the constructor. The use case it
 * makes is a dependency of the GetSettingsDataUseCase and GetUserOrderRequirementsUseCase
 * factories.
 */
package video.joinbits.domain.usecase.user.shipping;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.user.ShippingAddressRepository;

public final class GetShippingAddressesUseCase_Factory implements Factory<GetShippingAddressesUseCase> {
  private final Provider<ShippingAddressRepository> shippingAddressRepositoryProvider;

  public GetShippingAddressesUseCase_Factory(
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider) {
    this.shippingAddressRepositoryProvider = shippingAddressRepositoryProvider;
  }

  @Override
  public GetShippingAddressesUseCase get() {
    // Each call creates a separate use case, so consumers built at different times share one only
    // if their provider caches it.
    return newInstance(shippingAddressRepositoryProvider.get());
  }

  public static GetShippingAddressesUseCase_Factory create(
      Provider<ShippingAddressRepository> shippingAddressRepositoryProvider) {
    return new GetShippingAddressesUseCase_Factory(shippingAddressRepositoryProvider);
  }

  public static GetShippingAddressesUseCase newInstance(
      ShippingAddressRepository shippingAddressRepository) {
    return new GetShippingAddressesUseCase(shippingAddressRepository);
  }
}

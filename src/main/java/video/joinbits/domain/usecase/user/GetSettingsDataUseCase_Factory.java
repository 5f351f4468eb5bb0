/*
 * Builds GetSettingsDataUseCase objects from three dependencies: a UserRepository, a
 * PaymentMethodRepository and the GetShippingAddressesUseCase. The factory stores one Provider per
 * dependency. get() fetches one value from each provider and passes them to newInstance, which
 * calls the constructor. The constructor and create() take the providers in that same order.
 */
package video.joinbits.domain.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.user.PaymentMethodRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.user.shipping.GetShippingAddressesUseCase;

public final class GetSettingsDataUseCase_Factory implements Factory<GetSettingsDataUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<GetShippingAddressesUseCase> getShippingAddressesProvider;

  public GetSettingsDataUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<GetShippingAddressesUseCase> getShippingAddressesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.getShippingAddressesProvider = getShippingAddressesProvider;
  }

  @Override
  public GetSettingsDataUseCase get() {
    // The providers are queried left to right on each call, so a provider that throws stops the
    // later ones from being asked.
    return newInstance(userRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), getShippingAddressesProvider.get());
  }

  public static GetSettingsDataUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<GetShippingAddressesUseCase> getShippingAddressesProvider) {
    return new GetSettingsDataUseCase_Factory(userRepositoryProvider, paymentMethodRepositoryProvider, getShippingAddressesProvider);
  }

  /**
   * Builds the use case straight from ready values, skipping the providers. The argument order
   * mirrors the use case constructor.
   */
  public static GetSettingsDataUseCase newInstance(UserRepository userRepository,
      PaymentMethodRepository paymentMethodRepository,
      GetShippingAddressesUseCase getShippingAddresses) {
    return new GetSettingsDataUseCase(userRepository, paymentMethodRepository, getShippingAddresses);
  }
}

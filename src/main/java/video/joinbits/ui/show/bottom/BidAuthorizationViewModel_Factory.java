/*
 * Builds BidAuthorizationViewModel from a UserRepository provider and a PaymentMethodRepository
 * provider. The constructor only stores the providers. Each get call asks both for a value and
 * passes them to newInstance, which constructs a new view model. newInstance on its own serves
 * callers that already hold both repositories.
 */
package video.joinbits.ui.show.bottom;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.user.PaymentMethodRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class BidAuthorizationViewModel_Factory implements Factory<BidAuthorizationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  public BidAuthorizationViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  /**
   * Both providers are asked again on every call, so the factory caches nothing.
   */
  @Override
  public BidAuthorizationViewModel get() {
    return newInstance(userRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
  }

  public static BidAuthorizationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider) {
    return new BidAuthorizationViewModel_Factory(userRepositoryProvider, paymentMethodRepositoryProvider);
  }

  public static BidAuthorizationViewModel newInstance(UserRepository userRepository,
      PaymentMethodRepository paymentMethodRepository) {
    return new BidAuthorizationViewModel(userRepository, paymentMethodRepository);
  }
}

/*
 * Provides GetPaymentMethodsUseCase objects to Dagger. create stores a PaymentMethodRepository
 * provider, then each get() resolves the repository and passes it to newInstance, which calls the
 * use-case constructor.
 */
package video.joinbits.domain.usecase.user.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.user.PaymentMethodRepository;

public final class GetPaymentMethodsUseCase_Factory implements Factory<GetPaymentMethodsUseCase> {
  private final Provider<PaymentMethodRepository> repositoryProvider;

  public GetPaymentMethodsUseCase_Factory(
      Provider<PaymentMethodRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    // Each call yields a new use case, and how long the repository lives depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentMethodsUseCase_Factory create(
      Provider<PaymentMethodRepository> repositoryProvider) {
    return new GetPaymentMethodsUseCase_Factory(repositoryProvider);
  }

  public static GetPaymentMethodsUseCase newInstance(PaymentMethodRepository repository) {
    return new GetPaymentMethodsUseCase(repository);
  }
}

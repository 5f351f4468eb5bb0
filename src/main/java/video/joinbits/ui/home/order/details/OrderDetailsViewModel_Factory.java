/*
 * Dagger factory for OrderDetailsViewModel. Three providers are kept from construction. get reads
 * each one and forwards the results to newInstance, which runs the constructor. create is a static
 * wrapper around the constructor.
 */
package video.joinbits.ui.home.order.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.order.OrderRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.orders.GetOrderDetailsUseCase;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;

  public OrderDetailsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Providers are read in constructor order: user repository, order repository, then the order
    // details use case. The result is never cached, so each call builds a new view model.
    return newInstance(userRepositoryProvider.get(), orderRepositoryProvider.get(), getOrderDetailsUseCaseProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider) {
    return new OrderDetailsViewModel_Factory(userRepositoryProvider, orderRepositoryProvider, getOrderDetailsUseCaseProvider);
  }

  /**
   * A static path for callers that already have all three dependencies. The argument order must
   * match the OrderDetailsViewModel constructor.
   */
  public static OrderDetailsViewModel newInstance(UserRepository userRepository,
      OrderRepository orderRepository, GetOrderDetailsUseCase getOrderDetailsUseCase) {
    return new OrderDetailsViewModel(userRepository, orderRepository, getOrderDetailsUseCase);
  }
}

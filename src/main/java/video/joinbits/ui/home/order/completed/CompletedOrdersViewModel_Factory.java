/*
 * Dagger factory for CompletedOrdersViewModel. It holds a user repository provider and an order
 * repository provider. On each get call it reads both and passes them to newInstance, which runs
 * the constructor.
 */
package video.joinbits.ui.home.order.completed;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.order.OrderRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class CompletedOrdersViewModel_Factory implements Factory<CompletedOrdersViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public CompletedOrdersViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CompletedOrdersViewModel get() {
    // The repositories are passed in the order the constructor expects: user repository first,
    // then order repository. A new view model is built on every call.
    return newInstance(userRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static CompletedOrdersViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new CompletedOrdersViewModel_Factory(userRepositoryProvider, orderRepositoryProvider);
  }

  /**
   * A static path that skips the providers when the caller already holds both repositories.
   */
  public static CompletedOrdersViewModel newInstance(UserRepository userRepository,
      OrderRepository orderRepository) {
    return new CompletedOrdersViewModel(userRepository, orderRepository);
  }
}

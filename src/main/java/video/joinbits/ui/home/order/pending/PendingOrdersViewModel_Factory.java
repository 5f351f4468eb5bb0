/*
 * Creates PendingOrdersViewModel instances for Dagger from a UserRepository provider and an
 * OrderRepository provider. get resolves both and passes them to newInstance, which calls the
 * constructor; create only wraps the two providers.
 */
package video.joinbits.ui.home.order.pending;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.order.OrderRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class PendingOrdersViewModel_Factory implements Factory<PendingOrdersViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public PendingOrdersViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PendingOrdersViewModel get() {
    // Both providers are queried on every call, in constructor order, and this factory caches no
    // view model.
    return newInstance(userRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static PendingOrdersViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new PendingOrdersViewModel_Factory(userRepositoryProvider, orderRepositoryProvider);
  }

  /**
   * Keep this parameter order in step with PendingOrdersViewModel's constructor whenever either
   * one changes.
   */
  public static PendingOrdersViewModel newInstance(UserRepository userRepository,
      OrderRepository orderRepository) {
    return new PendingOrdersViewModel(userRepository, orderRepository);
  }
}

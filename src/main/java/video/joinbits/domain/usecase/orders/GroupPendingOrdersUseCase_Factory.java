/*
 * Builds GroupPendingOrdersUseCase objects for Dagger. The factory keeps an OrderRepository
 * provider given to create, and get() resolves it and constructs the use case through newInstance.
 */
package video.joinbits.domain.usecase.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.order.OrderRepository;

public final class GroupPendingOrdersUseCase_Factory implements Factory<GroupPendingOrdersUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GroupPendingOrdersUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GroupPendingOrdersUseCase get() {
    // Each call builds a fresh use case, while the provider decides whether the repository is
    // shared or new.
    return newInstance(orderRepositoryProvider.get());
  }

  public static GroupPendingOrdersUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GroupPendingOrdersUseCase_Factory(orderRepositoryProvider);
  }

  public static GroupPendingOrdersUseCase newInstance(OrderRepository orderRepository) {
    return new GroupPendingOrdersUseCase(orderRepository);
  }
}

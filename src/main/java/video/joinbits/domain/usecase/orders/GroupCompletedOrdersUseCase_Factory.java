/*
 * Supplies GroupCompletedOrdersUseCase objects for Dagger injection: create wraps an
 * OrderRepository provider, and each get() reads that provider and passes the repository to
 * newInstance, which runs the constructor.
 */
package video.joinbits.domain.usecase.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.order.OrderRepository;

public final class GroupCompletedOrdersUseCase_Factory implements Factory<GroupCompletedOrdersUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GroupCompletedOrdersUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GroupCompletedOrdersUseCase get() {
    // Every call builds a separate use case, and the repository's lifetime is set by the provider,
    // not by this factory.
    return newInstance(orderRepositoryProvider.get());
  }

  public static GroupCompletedOrdersUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GroupCompletedOrdersUseCase_Factory(orderRepositoryProvider);
  }

  public static GroupCompletedOrdersUseCase newInstance(OrderRepository orderRepository) {
    return new GroupCompletedOrdersUseCase(orderRepository);
  }
}

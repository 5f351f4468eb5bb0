/*
 * Builds GetOrderDetailsUseCase objects for Dagger. The factory keeps a Provider of
 * OrderRepository. Each get() pulls a repository from that provider and hands it to the static
 * newInstance, which calls the use case constructor.
 */
package video.joinbits.domain.usecase.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.order.OrderRepository;

public final class GetOrderDetailsUseCase_Factory implements Factory<GetOrderDetailsUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public GetOrderDetailsUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Every call makes a new use case. Whether the repository inside it is shared depends on how its
   * provider is scoped.
   */
  @Override
  public GetOrderDetailsUseCase get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static GetOrderDetailsUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new GetOrderDetailsUseCase_Factory(orderRepositoryProvider);
  }

  public static GetOrderDetailsUseCase newInstance(OrderRepository orderRepository) {
    return new GetOrderDetailsUseCase(orderRepository);
  }
}

/*
 * Builds OrderFailedViewModel instances for Dagger from five providers: user, order, auction and
 * payment method repositories plus an AdjustHelper. The constructor and the static create both
 * only store the providers. get resolves all five and passes the results to newInstance, which
 * calls the view model constructor. newInstance is static, so code holding ready-made dependencies
 * can build the view model without any providers.
 */
package video.joinbits.ui.home.order.failed;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.order.OrderRepository;
import video.joinbits.data.repository.show.AuctionRepository;
import video.joinbits.data.repository.user.PaymentMethodRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class OrderFailedViewModel_Factory implements Factory<OrderFailedViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<AuctionRepository> auctionRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  /**
   * Stores the providers without calling them, so no repository or helper is created until get
   * runs.
   */
  public OrderFailedViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  @Override
  public OrderFailedViewModel get() {
    // Providers are resolved in constructor parameter order on every call, and nothing is cached
    // here, so each view model receives whatever each binding yields at that moment.
    return newInstance(userRepositoryProvider.get(), orderRepositoryProvider.get(), auctionRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), adjustHelperProvider.get());
  }

  public static OrderFailedViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new OrderFailedViewModel_Factory(userRepositoryProvider, orderRepositoryProvider, auctionRepositoryProvider, paymentMethodRepositoryProvider, adjustHelperProvider);
  }

  /**
   * The argument order must match OrderFailedViewModel's constructor. All five types differ, so a
   * swap fails to compile, but a new constructor parameter means updating this method, get, create
   * and the constructor together.
   */
  public static OrderFailedViewModel newInstance(UserRepository userRepository,
      OrderRepository orderRepository, AuctionRepository auctionRepository,
      PaymentMethodRepository paymentMethodRepository, AdjustHelper adjustHelper) {
    return new OrderFailedViewModel(userRepository, orderRepository, auctionRepository, paymentMethodRepository, adjustHelper);
  }
}

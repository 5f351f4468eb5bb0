/*
 * Builds GetUserOrderRequirementsUseCase objects from seven dependencies: the show, user, shop,
 * order and payment method repositories, plus the GetShippingAddressesUseCase and
 * FormatBuyerRestrictionUseCase use cases. Each dependency has its own Provider field, set once in
 * the constructor. get() pulls a value from every provider and forwards them to newInstance, which
 * calls the constructor. The constructor, create(), get() and newInstance all keep the same
 * parameter order, and that order must match the use case constructor.
 */
package video.joinbits.domain.usecase.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.order.OrderRepository;
import video.joinbits.data.repository.shop.ShopRepository;
import video.joinbits.data.repository.user.PaymentMethodRepository;
import video.joinbits.domain.repository.show.ShowRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.product.FormatBuyerRestrictionUseCase;
import video.joinbits.domain.usecase.user.shipping.GetShippingAddressesUseCase;

public final class GetUserOrderRequirementsUseCase_Factory implements Factory<GetUserOrderRequirementsUseCase> {
  /**
   * The last two providers supply use cases, not repositories. Those are the types that
   * GetShippingAddressesUseCase_Factory and FormatBuyerRestrictionUseCase_Factory build.
   */
  private final Provider<ShowRepository> showRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<GetShippingAddressesUseCase> getShippingAddressesProvider;

  private final Provider<FormatBuyerRestrictionUseCase> formatBuyerRestrictionUseCaseProvider;

  public GetUserOrderRequirementsUseCase_Factory(
      Provider<ShowRepository> showRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<GetShippingAddressesUseCase> getShippingAddressesProvider,
      Provider<FormatBuyerRestrictionUseCase> formatBuyerRestrictionUseCaseProvider) {
    this.showRepositoryProvider = showRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.getShippingAddressesProvider = getShippingAddressesProvider;
    this.formatBuyerRestrictionUseCaseProvider = formatBuyerRestrictionUseCaseProvider;
  }

  @Override
  public GetUserOrderRequirementsUseCase get() {
    // All seven providers are asked on each call, left to right in declaration order, and a new
    // use case is made every time. A provider that throws stops the remaining ones from being
    // asked.
    return newInstance(showRepositoryProvider.get(), userRepositoryProvider.get(), shopRepositoryProvider.get(), orderRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), getShippingAddressesProvider.get(), formatBuyerRestrictionUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call rather than a shared one, unlike
   * FormatBuyerRestrictionUseCase_Factory.create().
   */
  public static GetUserOrderRequirementsUseCase_Factory create(
      Provider<ShowRepository> showRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<GetShippingAddressesUseCase> getShippingAddressesProvider,
      Provider<FormatBuyerRestrictionUseCase> formatBuyerRestrictionUseCaseProvider) {
    return new GetUserOrderRequirementsUseCase_Factory(showRepositoryProvider, userRepositoryProvider, shopRepositoryProvider, orderRepositoryProvider, paymentMethodRepositoryProvider, getShippingAddressesProvider, formatBuyerRestrictionUseCaseProvider);
  }

  /**
   * Takes already-built dependencies and passes them to the constructor without checking any of
   * them first.
   */
  public static GetUserOrderRequirementsUseCase newInstance(ShowRepository showRepository,
      UserRepository userRepository, ShopRepository shopRepository,
      OrderRepository orderRepository, PaymentMethodRepository paymentMethodRepository,
      GetShippingAddressesUseCase getShippingAddresses,
      FormatBuyerRestrictionUseCase formatBuyerRestrictionUseCase) {
    return new GetUserOrderRequirementsUseCase(showRepository, userRepository, shopRepository, orderRepository, paymentMethodRepository, getShippingAddresses, formatBuyerRestrictionUseCase);
  }
}

/*
 * Builds ExtendedProductDetailViewModel instances from six Providers: user, show, product and
 * payment method repositories, a GetUserOrderRequirementsUseCase and an AdjustHelper. create
 * stores the Providers in a new factory, and get draws one value from each and passes them to
 * newInstance, which calls the view model constructor. Every get therefore produces a new view
 * model, and the argument order in get, newInstance and the constructor has to stay the same.
 */
package video.joinbits.ui.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.product.ProductRepository;
import video.joinbits.data.repository.user.PaymentMethodRepository;
import video.joinbits.domain.repository.show.ShowRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase;

public final class ExtendedProductDetailViewModel_Factory implements Factory<ExtendedProductDetailViewModel> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is obtained until get runs.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShowRepository> showRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  /**
   * Named without the UseCase suffix, but holds a Provider of GetUserOrderRequirementsUseCase.
   */
  private final Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public ExtendedProductDetailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.showRepositoryProvider = showRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.getUserOrderRequirementsProvider = getUserOrderRequirementsProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  @Override
  public ExtendedProductDetailViewModel get() {
    // Arguments are fetched left to right: user, show, product, payment method, order
    // requirements, adjust helper; a Provider that throws ends the call before the constructor
    // runs.
    return newInstance(userRepositoryProvider.get(), showRepositoryProvider.get(), productRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), getUserOrderRequirementsProvider.get(), adjustHelperProvider.get());
  }

  /**
   * Only wraps the six Providers; it calls none of them.
   */
  public static ExtendedProductDetailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new ExtendedProductDetailViewModel_Factory(userRepositoryProvider, showRepositoryProvider, productRepositoryProvider, paymentMethodRepositoryProvider, getUserOrderRequirementsProvider, adjustHelperProvider);
  }

  /**
   * Takes dependencies already in hand, for callers that build the view model without Providers.
   */
  public static ExtendedProductDetailViewModel newInstance(UserRepository userRepository,
      ShowRepository showRepository, ProductRepository productRepository,
      PaymentMethodRepository paymentMethodRepository,
      GetUserOrderRequirementsUseCase getUserOrderRequirementsUseCase, AdjustHelper adjustHelper) {
    return new ExtendedProductDetailViewModel(userRepository, showRepository, productRepository, paymentMethodRepository, getUserOrderRequirementsUseCase, adjustHelper);
  }
}

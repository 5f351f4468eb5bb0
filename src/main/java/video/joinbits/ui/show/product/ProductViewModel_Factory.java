/*
 * Builds ProductViewModel instances for Dagger from six providers covering users, shows, products,
 * payment methods, order requirements and AdjustHelper. create() only stores the providers. get()
 * asks each one for a value in constructor order and passes the results to newInstance, which
 * calls the view model's constructor. Each get() returns a new view model, and any sharing of the
 * underlying repositories depends on how each provider is scoped.
 */
package video.joinbits.ui.show.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.product.ProductRepository;
import video.joinbits.data.repository.user.PaymentMethodRepository;
import video.joinbits.domain.repository.show.ShowRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShowRepository> showRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  /**
   * Despite its name, this field supplies a GetUserOrderRequirementsUseCase, which newInstance
   * passes as the fifth constructor argument.
   */
  private final Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public ProductViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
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
  public ProductViewModel get() {
    // The order of the provider calls must follow the constructor's parameters. In this class the
    // use case comes fifth and AdjustHelper last, whereas ExternalChatViewModel_Factory passes
    // AdjustHelper before its use case. If a provider throws, the providers after it are never
    // asked.
    return newInstance(userRepositoryProvider.get(), showRepositoryProvider.get(), productRepositoryProvider.get(), paymentMethodRepositoryProvider.get(), getUserOrderRequirementsProvider.get(), adjustHelperProvider.get());
  }

  public static ProductViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    // Stores the six providers without calling any of them, so no repository or helper is created
    // until get() runs.
    return new ProductViewModel_Factory(userRepositoryProvider, showRepositoryProvider, productRepositoryProvider, paymentMethodRepositoryProvider, getUserOrderRequirementsProvider, adjustHelperProvider);
  }

  public static ProductViewModel newInstance(UserRepository userRepository,
      ShowRepository showRepository, ProductRepository productRepository,
      PaymentMethodRepository paymentMethodRepository,
      GetUserOrderRequirementsUseCase getUserOrderRequirementsUseCase, AdjustHelper adjustHelper) {
    // Takes ready-made dependencies so the view model can be built without providers. The
    // arguments are passed to the constructor unchecked.
    return new ProductViewModel(userRepository, showRepository, productRepository, paymentMethodRepository, getUserOrderRequirementsUseCase, adjustHelper);
  }
}

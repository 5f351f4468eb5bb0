/*
 * Builds CheckoutOrderViewModel instances from Providers of a UserRepository, an
 * InstantBuyableRepository, an AuctionRepository, a GetUserOrderRequirementsUseCase and an
 * AdjustHelper. create keeps the five Providers in a new factory; get draws one value from each
 * and hands them to newInstance, which calls the view model constructor. Each get call thus makes
 * a new view model, and the argument order in get, newInstance and the constructor must stay
 * aligned.
 */
package video.joinbits.ui.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.show.AuctionRepository;
import video.joinbits.data.repository.show.InstantBuyableRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase;

public final class CheckoutOrderViewModel_Factory implements Factory<CheckoutOrderViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InstantBuyableRepository> instantBuyableRepositoryProvider;

  private final Provider<AuctionRepository> auctionRepositoryProvider;

  /**
   * The field name drops the UseCase suffix of its type; it still holds a Provider of
   * GetUserOrderRequirementsUseCase.
   */
  private final Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public CheckoutOrderViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<InstantBuyableRepository> instantBuyableRepositoryProvider,
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.instantBuyableRepositoryProvider = instantBuyableRepositoryProvider;
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    this.getUserOrderRequirementsProvider = getUserOrderRequirementsProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  @Override
  public CheckoutOrderViewModel get() {
    // Provider values are taken left to right in constructor order; if any Provider throws, no
    // view model is built and the exception propagates from get().
    return newInstance(userRepositoryProvider.get(), instantBuyableRepositoryProvider.get(), auctionRepositoryProvider.get(), getUserOrderRequirementsProvider.get(), adjustHelperProvider.get());
  }

  /**
   * Only wraps the Providers; none of them is called until get runs.
   */
  public static CheckoutOrderViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<InstantBuyableRepository> instantBuyableRepositoryProvider,
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new CheckoutOrderViewModel_Factory(userRepositoryProvider, instantBuyableRepositoryProvider, auctionRepositoryProvider, getUserOrderRequirementsProvider, adjustHelperProvider);
  }

  /**
   * Builds the view model from dependencies already obtained, with no Provider lookups.
   */
  public static CheckoutOrderViewModel newInstance(UserRepository userRepository,
      InstantBuyableRepository instantBuyableRepository, AuctionRepository auctionRepository,
      GetUserOrderRequirementsUseCase getUserOrderRequirementsUseCase, AdjustHelper adjustHelper) {
    return new CheckoutOrderViewModel(userRepository, instantBuyableRepository, auctionRepository, getUserOrderRequirementsUseCase, adjustHelper);
  }
}

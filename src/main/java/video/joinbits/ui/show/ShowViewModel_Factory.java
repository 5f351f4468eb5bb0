/*
 * Builds ShowViewModel instances from twelve providers, one for each constructor argument.
 * Construction only stores the providers. Each get call unwraps all twelve in constructor order
 * and passes the results to newInstance, the one place here that calls the ShowViewModel
 * constructor. create mirrors the constructor so callers need not use new. newInstance can also be
 * called directly with ready objects, which skips the providers entirely.
 */
package video.joinbits.ui.show;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.network.connectivity.NetworkStatusLiveData;
import video.joinbits.core.player.SharedPlayerProvider;
import video.joinbits.data.repository.order.OrderRepository;
import video.joinbits.data.repository.show.AuctionRepository;
import video.joinbits.domain.repository.show.ChatRepository;
import video.joinbits.domain.repository.show.GiveawayRepository;
import video.joinbits.domain.repository.show.PipRepository;
import video.joinbits.domain.repository.show.ShowRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.comment.GetNewCommentUseCase;
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase;

/**
 * Holds no state beyond the providers, so one factory can serve any number of get calls.
 */
public final class ShowViewModel_Factory implements Factory<ShowViewModel> {
  /**
   * Each provider field is final and set once in the constructor, so a factory's wiring cannot
   * change after creation.
   */
  private final Provider<NetworkStatusLiveData> networkStatusProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShowRepository> showRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<GiveawayRepository> giveawayRepositoryProvider;

  private final Provider<AuctionRepository> auctionRepositoryProvider;

  private final Provider<PipRepository> pipRepositoryProvider;

  private final Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider;

  private final Provider<GetNewCommentUseCase> getNewCommentUseCaseProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  /**
   * Wraps a SharedPlayerProvider in a Provider; get unwraps only the outer layer, so ShowViewModel
   * receives the SharedPlayerProvider itself.
   */
  private final Provider<SharedPlayerProvider> sharedPlayerProvider;

  /**
   * Every parameter has a distinct type, so a mismatch in order between this constructor, create,
   * get and newInstance shows up as a compile error rather than as silently swapped dependencies.
   */
  public ShowViewModel_Factory(Provider<NetworkStatusLiveData> networkStatusProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<PipRepository> pipRepositoryProvider,
      Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider,
      Provider<GetNewCommentUseCase> getNewCommentUseCaseProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<SharedPlayerProvider> sharedPlayerProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.showRepositoryProvider = showRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    this.pipRepositoryProvider = pipRepositoryProvider;
    this.getUserOrderRequirementsProvider = getUserOrderRequirementsProvider;
    this.getNewCommentUseCaseProvider = getNewCommentUseCaseProvider;
    this.adjustHelperProvider = adjustHelperProvider;
    this.sharedPlayerProvider = sharedPlayerProvider;
  }

  /**
   * Each call resolves all twelve providers again and constructs a new ShowViewModel; whether the
   * dependencies are shared between calls depends on what each provider returns.
   */
  @Override
  public ShowViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order and any
    // side effect of resolving one dependency happens before the next is requested.
    return newInstance(networkStatusProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get(), showRepositoryProvider.get(), chatRepositoryProvider.get(), giveawayRepositoryProvider.get(), auctionRepositoryProvider.get(), pipRepositoryProvider.get(), getUserOrderRequirementsProvider.get(), getNewCommentUseCaseProvider.get(), adjustHelperProvider.get(), sharedPlayerProvider.get());
  }

  /**
   * Returns a fresh factory on each call; nothing is resolved here.
   */
  public static ShowViewModel_Factory create(Provider<NetworkStatusLiveData> networkStatusProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<PipRepository> pipRepositoryProvider,
      Provider<GetUserOrderRequirementsUseCase> getUserOrderRequirementsProvider,
      Provider<GetNewCommentUseCase> getNewCommentUseCaseProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<SharedPlayerProvider> sharedPlayerProvider) {
    return new ShowViewModel_Factory(networkStatusProvider, orderRepositoryProvider, userRepositoryProvider, showRepositoryProvider, chatRepositoryProvider, giveawayRepositoryProvider, auctionRepositoryProvider, pipRepositoryProvider, getUserOrderRequirementsProvider, getNewCommentUseCaseProvider, adjustHelperProvider, sharedPlayerProvider);
  }

  /**
   * Lets callers that already hold the twelve objects build the view model without providers;
   * arguments pass straight through with no null checks.
   */
  public static ShowViewModel newInstance(NetworkStatusLiveData networkStatus,
      OrderRepository orderRepository, UserRepository userRepository,
      ShowRepository showRepository, ChatRepository chatRepository,
      GiveawayRepository giveawayRepository, AuctionRepository auctionRepository,
      PipRepository pipRepository, GetUserOrderRequirementsUseCase getUserOrderRequirements,
      GetNewCommentUseCase getNewCommentUseCase, AdjustHelper adjustHelper,
      SharedPlayerProvider sharedPlayerProvider) {
    return new ShowViewModel(networkStatus, orderRepository, userRepository, showRepository, chatRepository, giveawayRepository, auctionRepository, pipRepository, getUserOrderRequirements, getNewCommentUseCase, adjustHelper, sharedPlayerProvider);
  }
}

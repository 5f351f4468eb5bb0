/*
 * Builds StreamingViewModel instances for dependency injection from seven providers: users, shows,
 * auctions, giveaways, a new-comment use case, chat and the adjust helper. The providers are
 * stored at construction. get() fetches one value from each and passes them to newInstance, which
 * calls the view model's constructor. The static create() and newInstance() let callers build
 * either the factory or a view model without this class's own state.
 */
package video.joinbits.ui.streaming;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.show.AuctionRepository;
import video.joinbits.domain.repository.show.ChatRepository;
import video.joinbits.domain.repository.show.GiveawayRepository;
import video.joinbits.domain.repository.show.ShowRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.comment.GetNewCommentUseCase;

public final class StreamingViewModel_Factory implements Factory<StreamingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShowRepository> showRepositoryProvider;

  private final Provider<AuctionRepository> auctionRepositoryProvider;

  private final Provider<GiveawayRepository> giveawayRepositoryProvider;

  private final Provider<GetNewCommentUseCase> getNewCommentUseCaseProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  /**
   * The seven types all differ, so passing them out of order would not compile. The order itself
   * mirrors the view model constructor that newInstance calls.
   */
  public StreamingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<GetNewCommentUseCase> getNewCommentUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.showRepositoryProvider = showRepositoryProvider;
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    this.giveawayRepositoryProvider = giveawayRepositoryProvider;
    this.getNewCommentUseCaseProvider = getNewCommentUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  @Override
  public StreamingViewModel get() {
    // Providers are queried in declaration order, user repository first and adjust helper last. A
    // failure in one leaves the later ones unqueried, and no view model is made.
    return newInstance(userRepositoryProvider.get(), showRepositoryProvider.get(), auctionRepositoryProvider.get(), giveawayRepositoryProvider.get(), getNewCommentUseCaseProvider.get(), chatRepositoryProvider.get(), adjustHelperProvider.get());
  }

  public static StreamingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<GiveawayRepository> giveawayRepositoryProvider,
      Provider<GetNewCommentUseCase> getNewCommentUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    // Returns a new factory on every call, unlike the key factories, which reuse one instance.
    return new StreamingViewModel_Factory(userRepositoryProvider, showRepositoryProvider, auctionRepositoryProvider, giveawayRepositoryProvider, getNewCommentUseCaseProvider, chatRepositoryProvider, adjustHelperProvider);
  }

  public static StreamingViewModel newInstance(UserRepository userRepository,
      ShowRepository showRepository, AuctionRepository auctionRepository,
      GiveawayRepository giveawayRepository, GetNewCommentUseCase getNewCommentUseCase,
      ChatRepository chatRepository, AdjustHelper adjustHelper) {
    // This method passes the values through as given, without null checks of its own.
    return new StreamingViewModel(userRepository, showRepository, auctionRepository, giveawayRepository, getNewCommentUseCase, chatRepository, adjustHelper);
  }
}

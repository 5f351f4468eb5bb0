/*
 * Builds ExternalChatViewModel instances for Dagger from five providers. create() only stores the
 * providers, and get() asks each one for a value and passes the results to newInstance, which
 * calls the view model's constructor. The factory keeps no state beyond those providers, so every
 * get() call builds a new view model. Whether the repositories and helpers inside it are shared
 * between view models depends on how each provider is scoped, not on this class.
 */
package video.joinbits.ui.show.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.domain.repository.show.ChatRepository;
import video.joinbits.domain.repository.show.ShowRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.comment.GetNewCommentUseCase;

public final class ExternalChatViewModel_Factory implements Factory<ExternalChatViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShowRepository> showRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<GetNewCommentUseCase> getNewCommentUseCaseProvider;

  public ExternalChatViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<GetNewCommentUseCase> getNewCommentUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.showRepositoryProvider = showRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.adjustHelperProvider = adjustHelperProvider;
    this.getNewCommentUseCaseProvider = getNewCommentUseCaseProvider;
  }

  @Override
  public ExternalChatViewModel get() {
    // Providers are asked one at a time in the order of the constructor's parameters. If one
    // throws, the providers after it are never asked and no view model is built.
    return newInstance(userRepositoryProvider.get(), showRepositoryProvider.get(), chatRepositoryProvider.get(), adjustHelperProvider.get(), getNewCommentUseCaseProvider.get());
  }

  public static ExternalChatViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShowRepository> showRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<AdjustHelper> adjustHelperProvider,
      Provider<GetNewCommentUseCase> getNewCommentUseCaseProvider) {
    // Stores the providers without calling them, so no dependency is created until get() runs.
    return new ExternalChatViewModel_Factory(userRepositoryProvider, showRepositoryProvider, chatRepositoryProvider, adjustHelperProvider, getNewCommentUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies, so a caller that already holds them can build the view model
   * without any provider. Nothing here checks the arguments; they go to the constructor as given.
   */
  public static ExternalChatViewModel newInstance(UserRepository userRepository,
      ShowRepository showRepository, ChatRepository chatRepository, AdjustHelper adjustHelper,
      GetNewCommentUseCase getNewCommentUseCase) {
    return new ExternalChatViewModel(userRepository, showRepository, chatRepository, adjustHelper, getNewCommentUseCase);
  }
}

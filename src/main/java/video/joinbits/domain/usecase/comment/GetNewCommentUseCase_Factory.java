/*
 * A Dagger Factory for GetNewCommentUseCase, which needs a ChatRepository and a UserRepository.
 * create wraps the two providers; get pulls one value from each and hands them to newInstance,
 * which calls the constructor.
 */
package video.joinbits.domain.usecase.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.domain.repository.show.ChatRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class GetNewCommentUseCase_Factory implements Factory<GetNewCommentUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetNewCommentUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetNewCommentUseCase get() {
    // The chat repository is requested before the user repository, and both are requested again on
    // every get, so any reuse of instances depends on what the providers return.
    return newInstance(chatRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetNewCommentUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetNewCommentUseCase_Factory(chatRepositoryProvider, userRepositoryProvider);
  }

  public static GetNewCommentUseCase newInstance(ChatRepository chatRepository,
      UserRepository userRepository) {
    return new GetNewCommentUseCase(chatRepository, userRepository);
  }
}

/*
 * Builds AuthenticationFragmentHelper instances for Dagger: the factory holds providers for a
 * SessionManager and a UserRepository, and each get() call pulls one value from each provider and
 * hands both to the constructor through newInstance.
 */
package video.joinbits.ui.common.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.session.SessionManager;
import video.joinbits.domain.repository.user.UserRepository;

public final class AuthenticationFragmentHelper_Factory implements Factory<AuthenticationFragmentHelper> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AuthenticationFragmentHelper_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AuthenticationFragmentHelper get() {
    // Both providers are queried on every call, so whether two helpers share a session manager or
    // repository depends on how those bindings are scoped, not on this factory.
    return newInstance(sessionManagerProvider.get(), userRepositoryProvider.get());
  }

  public static AuthenticationFragmentHelper_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AuthenticationFragmentHelper_Factory(sessionManagerProvider, userRepositoryProvider);
  }

  public static AuthenticationFragmentHelper newInstance(SessionManager sessionManager,
      UserRepository userRepository) {
    return new AuthenticationFragmentHelper(sessionManager, userRepository);
  }
}

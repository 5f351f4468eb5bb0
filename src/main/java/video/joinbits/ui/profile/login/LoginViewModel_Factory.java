/*
 * Builds LoginViewModel instances for Dagger. The three providers are stored until get is called.
 * get then asks each provider for one value and passes the results to the LoginViewModel
 * constructor through newInstance. create wraps the providers, and newInstance lets a caller that
 * already holds the three dependencies skip the providers.
 */
package video.joinbits.ui.profile.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.android.SignatureHolder;
import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.domain.repository.user.UserRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SignatureHolder> signatureHolderProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(Provider<SignatureHolder> signatureHolderProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.signatureHolderProvider = signatureHolderProvider;
    this.adjustHelperProvider = adjustHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are queried in constructor-parameter order on every call, so each get returns
    // a new LoginViewModel. Whether the dependencies are shared between view models depends on how
    // each provider is bound.
    return newInstance(signatureHolderProvider.get(), adjustHelperProvider.get(), userRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<SignatureHolder> signatureHolderProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(signatureHolderProvider, adjustHelperProvider, userRepositoryProvider);
  }

  public static LoginViewModel newInstance(SignatureHolder signatureHolder,
      AdjustHelper adjustHelper, UserRepository userRepository) {
    return new LoginViewModel(signatureHolder, adjustHelper, userRepository);
  }
}

/*
 * Builds LandingViewModel instances from Providers of a SignatureHolder, an AdjustHelper and a
 * UserRepository. create wraps the Providers in a new factory; get pulls a value from each
 * Provider on every call and passes them to newInstance, which runs the constructor, so each get()
 * returns a new view model.
 */
package video.joinbits.ui.landing;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.android.SignatureHolder;
import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.domain.repository.user.UserRepository;

public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  private final Provider<SignatureHolder> signatureHolderProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LandingViewModel_Factory(Provider<SignatureHolder> signatureHolderProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.signatureHolderProvider = signatureHolderProvider;
    this.adjustHelperProvider = adjustHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LandingViewModel get() {
    // Arguments are fetched in constructor order: signature holder, adjust helper, user
    // repository; an exception from any Provider escapes from get() and no view model is built.
    return newInstance(signatureHolderProvider.get(), adjustHelperProvider.get(), userRepositoryProvider.get());
  }

  public static LandingViewModel_Factory create(
      Provider<SignatureHolder> signatureHolderProvider, Provider<AdjustHelper> adjustHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LandingViewModel_Factory(signatureHolderProvider, adjustHelperProvider, userRepositoryProvider);
  }

  /**
   * Lets callers build the view model from dependencies they already hold, without Providers.
   */
  public static LandingViewModel newInstance(SignatureHolder signatureHolder,
      AdjustHelper adjustHelper, UserRepository userRepository) {
    return new LandingViewModel(signatureHolder, adjustHelper, userRepository);
  }
}

/*
 * Supplies DebugViewModel instances to Dagger by pulling a SignatureHolder, a
 * PushNotificationsHelper and a UserRepository from stored providers and passing them, in that
 * order, to the view model's constructor. create() wraps the providers in a factory, and
 * newInstance() builds directly from values that are already resolved, so both paths end in the
 * same constructor call.
 */
package video.joinbits.ui.debug;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.android.SignatureHolder;
import video.joinbits.core.network.push.PushNotificationsHelper;
import video.joinbits.domain.repository.user.UserRepository;

public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<SignatureHolder> signatureHolderProvider;

  private final Provider<PushNotificationsHelper> pushNotificationsHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DebugViewModel_Factory(Provider<SignatureHolder> signatureHolderProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.signatureHolderProvider = signatureHolderProvider;
    this.pushNotificationsHelperProvider = pushNotificationsHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DebugViewModel get() {
    // Argument order must match DebugViewModel's constructor; adding a dependency there means
    // adding a provider field, a constructor parameter here and a matching get() call.
    return newInstance(signatureHolderProvider.get(), pushNotificationsHelperProvider.get(), userRepositoryProvider.get());
  }

  public static DebugViewModel_Factory create(
      Provider<SignatureHolder> signatureHolderProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DebugViewModel_Factory(signatureHolderProvider, pushNotificationsHelperProvider, userRepositoryProvider);
  }

  public static DebugViewModel newInstance(SignatureHolder signatureHolder,
      PushNotificationsHelper pushNotificationsHelper, UserRepository userRepository) {
    return new DebugViewModel(signatureHolder, pushNotificationsHelper, userRepository);
  }
}

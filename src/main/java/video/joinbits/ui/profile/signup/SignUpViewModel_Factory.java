/*
 * Builds SignUpViewModel instances for Dagger from four providers held since construction. Each
 * get() call resolves all four providers and passes the values to newInstance, which calls the
 * constructor. The static create wraps providers in a new factory, while newInstance builds a view
 * model from values that are already resolved.
 */
package video.joinbits.ui.profile.signup;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.category.CategoryRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public SignUpViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adjustHelperProvider = adjustHelperProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // All four providers are resolved again on each call, in constructor order, and no view model
    // is cached here, so two calls return two distinct instances.
    return newInstance(stateProvider.get(), userRepositoryProvider.get(), adjustHelperProvider.get(), categoryRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new SignUpViewModel_Factory(stateProvider, userRepositoryProvider, adjustHelperProvider, categoryRepositoryProvider);
  }

  /**
   * Parameter order mirrors the SignUpViewModel constructor, so a change to that constructor needs
   * matching edits here and in get().
   */
  public static SignUpViewModel newInstance(SavedStateHandle state, UserRepository userRepository,
      AdjustHelper adjustHelper, CategoryRepository categoryRepository) {
    return new SignUpViewModel(state, userRepository, adjustHelper, categoryRepository);
  }
}

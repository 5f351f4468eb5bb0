/*
 * Creates PaymentMethodViewModel instances from four providers: a SavedStateHandle, a
 * PaymentMethodRepository, a UserRepository and an AdjustHelper. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor. create is a static
 * equivalent of the constructor taking the same four providers.
 */
package video.joinbits.ui.home.settings.payment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.data.repository.user.PaymentMethodRepository;
import video.joinbits.domain.repository.user.UserRepository;

public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  /**
   * Asked again on every get call, so each new view model receives whatever state handle the
   * provider yields at that time.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public PaymentMethodViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AdjustHelper> adjustHelperProvider) {
    this.stateProvider = stateProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in the order state,
    // payment repository, user repository, helper. If one throws, the later ones are not called
    // and no view model is made.
    return newInstance(stateProvider.get(), paymentMethodRepositoryProvider.get(), userRepositoryProvider.get(), adjustHelperProvider.get());
  }

  public static PaymentMethodViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<AdjustHelper> adjustHelperProvider) {
    return new PaymentMethodViewModel_Factory(stateProvider, paymentMethodRepositoryProvider, userRepositoryProvider, adjustHelperProvider);
  }

  /**
   * Parameter order must match the PaymentMethodViewModel constructor; both get and a direct
   * caller build the view model through this method.
   */
  public static PaymentMethodViewModel newInstance(SavedStateHandle state,
      PaymentMethodRepository paymentMethodRepository, UserRepository userRepository,
      AdjustHelper adjustHelper) {
    return new PaymentMethodViewModel(state, paymentMethodRepository, userRepository, adjustHelper);
  }
}

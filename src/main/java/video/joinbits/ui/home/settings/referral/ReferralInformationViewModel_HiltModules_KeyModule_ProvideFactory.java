/*
 * Supplies the referral view model key string from the key module through one shared factory
 * instance that holds no state, and rejects a null result.
 */
package video.joinbits.ui.home.settings.referral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferralInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, which the constant return never
    // does.
    return Preconditions.checkNotNullFromProvides(ReferralInformationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the single instance until create() first touches it.
     */
    private static final ReferralInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

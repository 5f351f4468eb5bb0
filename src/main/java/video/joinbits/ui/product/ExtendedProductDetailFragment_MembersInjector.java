/*
 * Sets an ExtendedProductDetailFragment's adjustHelper and pushNotificationsHelper fields from two
 * Providers kept since construction; create builds the injector, and each injectMembers call pulls
 * one value per Provider and hands it to a static setter.
 */
package video.joinbits.ui.product;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.network.push.PushNotificationsHelper;

public final class ExtendedProductDetailFragment_MembersInjector implements MembersInjector<ExtendedProductDetailFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<PushNotificationsHelper> pushNotificationsHelperProvider;

  public ExtendedProductDetailFragment_MembersInjector(
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
    this.pushNotificationsHelperProvider = pushNotificationsHelperProvider;
  }

  public static MembersInjector<ExtendedProductDetailFragment> create(
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider) {
    return new ExtendedProductDetailFragment_MembersInjector(adjustHelperProvider, pushNotificationsHelperProvider);
  }

  @Override
  public void injectMembers(ExtendedProductDetailFragment instance) {
    injectAdjustHelper(instance, adjustHelperProvider.get());
    // Each call fetches values anew, so whether the fragment shares these helpers with other
    // objects depends on the Providers' bindings.
    injectPushNotificationsHelper(instance, pushNotificationsHelperProvider.get());
  }

  public static void injectAdjustHelper(ExtendedProductDetailFragment instance,
      AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }

  /**
   * Assigns the field with no null check, so a null argument leaves the field null.
   */
  public static void injectPushNotificationsHelper(ExtendedProductDetailFragment instance,
      PushNotificationsHelper pushNotificationsHelper) {
    instance.pushNotificationsHelper = pushNotificationsHelper;
  }
}

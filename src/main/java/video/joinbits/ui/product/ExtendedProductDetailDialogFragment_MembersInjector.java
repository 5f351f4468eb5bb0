/*
 * Injects an ExtendedProductDetailDialogFragment's adjustHelper and pushNotificationsHelper
 * fields. The two Providers are stored at construction; injectMembers takes one value from each
 * per call and passes it to the matching static setter, which writes the field directly.
 */
package video.joinbits.ui.product;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.network.push.PushNotificationsHelper;

public final class ExtendedProductDetailDialogFragment_MembersInjector implements MembersInjector<ExtendedProductDetailDialogFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<PushNotificationsHelper> pushNotificationsHelperProvider;

  public ExtendedProductDetailDialogFragment_MembersInjector(
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
    this.pushNotificationsHelperProvider = pushNotificationsHelperProvider;
  }

  public static MembersInjector<ExtendedProductDetailDialogFragment> create(
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider) {
    return new ExtendedProductDetailDialogFragment_MembersInjector(adjustHelperProvider, pushNotificationsHelperProvider);
  }

  @Override
  public void injectMembers(ExtendedProductDetailDialogFragment instance) {
    // The adjust helper is set first, then the push notifications helper; calling injectMembers
    // again overwrites both fields with fresh Provider values.
    injectAdjustHelper(instance, adjustHelperProvider.get());
    injectPushNotificationsHelper(instance, pushNotificationsHelperProvider.get());
  }

  /**
   * Public and static so callers holding a value can set the field without a Provider; the field
   * must be visible from this package.
   */
  public static void injectAdjustHelper(ExtendedProductDetailDialogFragment instance,
      AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }

  public static void injectPushNotificationsHelper(ExtendedProductDetailDialogFragment instance,
      PushNotificationsHelper pushNotificationsHelper) {
    instance.pushNotificationsHelper = pushNotificationsHelper;
  }
}

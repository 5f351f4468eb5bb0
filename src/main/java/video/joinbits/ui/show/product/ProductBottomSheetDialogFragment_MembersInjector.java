/*
 * Fills the two field-injected dependencies of ProductBottomSheetDialogFragment. injectMembers
 * asks the AdjustHelper provider and then the PushNotificationsHelper provider, and writes each
 * result straight into the fragment's fields through the static helpers. Because the fields are
 * assigned directly, they must be visible from this package, and the fragment cannot rely on them
 * before injectMembers has run.
 */
package video.joinbits.ui.show.product;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.network.push.PushNotificationsHelper;

public final class ProductBottomSheetDialogFragment_MembersInjector implements MembersInjector<ProductBottomSheetDialogFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<PushNotificationsHelper> pushNotificationsHelperProvider;

  public ProductBottomSheetDialogFragment_MembersInjector(
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
    this.pushNotificationsHelperProvider = pushNotificationsHelperProvider;
  }

  public static MembersInjector<ProductBottomSheetDialogFragment> create(
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<PushNotificationsHelper> pushNotificationsHelperProvider) {
    return new ProductBottomSheetDialogFragment_MembersInjector(adjustHelperProvider, pushNotificationsHelperProvider);
  }

  @Override
  public void injectMembers(ProductBottomSheetDialogFragment instance) {
    injectAdjustHelper(instance, adjustHelperProvider.get());
    injectPushNotificationsHelper(instance, pushNotificationsHelperProvider.get());
  }

  /**
   * Overwrites whatever the field held before. Running injectMembers again replaces the helper
   * with whatever the provider returns next.
   */
  public static void injectAdjustHelper(ProductBottomSheetDialogFragment instance,
      AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }

  /**
   * Like injectAdjustHelper, this assigns the field directly and does not check for null.
   */
  public static void injectPushNotificationsHelper(ProductBottomSheetDialogFragment instance,
      PushNotificationsHelper pushNotificationsHelper) {
    instance.pushNotificationsHelper = pushNotificationsHelper;
  }
}

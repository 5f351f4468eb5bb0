/*
 * Fills in the adjustHelper field of a SeeProfileBottomSheetDialogFragment after it has been
 * built. injectMembers takes one AdjustHelper from the stored provider and passes it to the static
 * setter, which assigns the field directly.
 */
package video.joinbits.ui.profile.see.bottomdialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;

public final class SeeProfileBottomSheetDialogFragment_MembersInjector implements MembersInjector<SeeProfileBottomSheetDialogFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  public SeeProfileBottomSheetDialogFragment_MembersInjector(
      Provider<AdjustHelper> adjustHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<SeeProfileBottomSheetDialogFragment> create(
      Provider<AdjustHelper> adjustHelperProvider) {
    return new SeeProfileBottomSheetDialogFragment_MembersInjector(adjustHelperProvider);
  }

  @Override
  public void injectMembers(SeeProfileBottomSheetDialogFragment instance) {
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  /**
   * This setter is static and takes the dependency as an argument, so a caller that already has an
   * AdjustHelper can set the field without a provider. The field must be reachable from this
   * package.
   */
  public static void injectAdjustHelper(SeeProfileBottomSheetDialogFragment instance,
      AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }
}

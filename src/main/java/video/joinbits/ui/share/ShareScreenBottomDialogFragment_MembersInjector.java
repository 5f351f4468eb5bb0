/*
 * Fills the adjustHelper field of a ShareScreenBottomDialogFragment. The provider is stored once;
 * each injectMembers call asks it for a value and hands that value to the static setter, which can
 * also be called on its own with a value already in hand.
 */
package video.joinbits.ui.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;

public final class ShareScreenBottomDialogFragment_MembersInjector implements MembersInjector<ShareScreenBottomDialogFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  public ShareScreenBottomDialogFragment_MembersInjector(
      Provider<AdjustHelper> adjustHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<ShareScreenBottomDialogFragment> create(
      Provider<AdjustHelper> adjustHelperProvider) {
    return new ShareScreenBottomDialogFragment_MembersInjector(adjustHelperProvider);
  }

  @Override
  public void injectMembers(ShareScreenBottomDialogFragment instance) {
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAdjustHelper(ShareScreenBottomDialogFragment instance,
      AdjustHelper adjustHelper) {
    // This is a plain field write, so the field must remain non-private and non-final.
    instance.adjustHelper = adjustHelper;
  }
}

/*
 * Sets the single AdjustHelper field of a PendingOrdersFragment from a Dagger provider stored at
 * construction. injectMembers fetches a value on each call and delegates to the static setter,
 * which other code can also call directly.
 */
package video.joinbits.ui.home.order.pending;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;

public final class PendingOrdersFragment_MembersInjector implements MembersInjector<PendingOrdersFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  public PendingOrdersFragment_MembersInjector(Provider<AdjustHelper> adjustHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<PendingOrdersFragment> create(
      Provider<AdjustHelper> adjustHelperProvider) {
    return new PendingOrdersFragment_MembersInjector(adjustHelperProvider);
  }

  @Override
  public void injectMembers(PendingOrdersFragment instance) {
    // A value is fetched per fragment instance; sharing depends on the binding's scope.
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAdjustHelper(PendingOrdersFragment instance, AdjustHelper adjustHelper) {
    // This is a direct field write, so adjustHelper in PendingOrdersFragment must not be private.
    instance.adjustHelper = adjustHelper;
  }
}

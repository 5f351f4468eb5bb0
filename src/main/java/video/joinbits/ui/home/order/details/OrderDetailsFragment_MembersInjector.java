/*
 * Sets the two injected fields of an OrderDetailsFragment. injectMembers reads each stored
 * provider once and hands the value to a static setter, the authentication helper first and the
 * adjust helper second. The setters assign the fragment's fields directly and can also be called
 * on their own.
 */
package video.joinbits.ui.home.order.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public OrderDetailsFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new OrderDetailsFragment_MembersInjector(authenticationHelperProvider, adjustHelperProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Both providers are queried again on each injectMembers call. A repeated injection overwrites
    // the fields with the providers' current results.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAuthenticationHelper(OrderDetailsFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // A direct assignment, so authenticationHelper must be visible from this package rather than
    // private.
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectAdjustHelper(OrderDetailsFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }
}

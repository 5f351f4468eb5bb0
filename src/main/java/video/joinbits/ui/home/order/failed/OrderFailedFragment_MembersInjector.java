/*
 * Fills the two injected fields of an OrderFailedFragment from Dagger providers. The providers are
 * stored once, through the constructor or create. Each injectMembers call pulls a value from every
 * provider and hands it to the static setters, which other injection code can also call directly.
 */
package video.joinbits.ui.home.order.failed;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class OrderFailedFragment_MembersInjector implements MembersInjector<OrderFailedFragment> {
  private final Provider<AdjustHelper> adjustHelperProvider;

  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  public OrderFailedFragment_MembersInjector(Provider<AdjustHelper> adjustHelperProvider,
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    this.adjustHelperProvider = adjustHelperProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  public static MembersInjector<OrderFailedFragment> create(
      Provider<AdjustHelper> adjustHelperProvider,
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    return new OrderFailedFragment_MembersInjector(adjustHelperProvider, authenticationHelperProvider);
  }

  @Override
  public void injectMembers(OrderFailedFragment instance) {
    // Each provider is asked again for every fragment instance, so whether fragments share one
    // helper depends on how that binding is scoped, not on this class.
    injectAdjustHelper(instance, adjustHelperProvider.get());
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
  }

  public static void injectAdjustHelper(OrderFailedFragment instance, AdjustHelper adjustHelper) {
    // The field is assigned directly, so adjustHelper in OrderFailedFragment must stay visible to
    // this package; making it private breaks this line.
    instance.adjustHelper = adjustHelper;
  }

  public static void injectAuthenticationHelper(OrderFailedFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    instance.authenticationHelper = authenticationHelper;
  }
}

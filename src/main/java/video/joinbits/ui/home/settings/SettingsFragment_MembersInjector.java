/*
 * Fills a SettingsFragment's authentication helper and AdjustHelper fields from two Dagger
 * providers. The providers are stored at construction. Each injectMembers call fetches a value
 * from both and passes them to the static setters, which other code can also call directly.
 */
package video.joinbits.ui.home.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public SettingsFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new SettingsFragment_MembersInjector(authenticationHelperProvider, adjustHelperProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The authentication helper is fetched before the AdjustHelper, the reverse of the
    // order-failed fragment's injector. The two fields are independent, so the order only matters
    // if a provider has side effects.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectAuthenticationHelper(SettingsFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // Direct assignment requires authenticationHelper in SettingsFragment to stay non-private.
    instance.authenticationHelper = authenticationHelper;
  }

  public static void injectAdjustHelper(SettingsFragment instance, AdjustHelper adjustHelper) {
    // Same rule for adjustHelper: it must stay visible to this package.
    instance.adjustHelper = adjustHelper;
  }
}

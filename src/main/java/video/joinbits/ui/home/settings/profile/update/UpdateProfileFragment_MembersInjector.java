/*
 * Supplies an UpdateProfileFragment with its authenticationHelper. injectMembers fetches a helper
 * from the stored Provider on every call and passes it to the static injectAuthenticationHelper,
 * which assigns the field.
 */
package video.joinbits.ui.home.settings.profile.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;

public final class UpdateProfileFragment_MembersInjector implements MembersInjector<UpdateProfileFragment> {
  /**
   * Called once per injection; the provider's scope decides whether the helper is shared between
   * fragments.
   */
  private final Provider<AuthenticationFragmentHelper> authenticationHelperProvider;

  public UpdateProfileFragment_MembersInjector(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  public static MembersInjector<UpdateProfileFragment> create(
      Provider<AuthenticationFragmentHelper> authenticationHelperProvider) {
    return new UpdateProfileFragment_MembersInjector(authenticationHelperProvider);
  }

  @Override
  public void injectMembers(UpdateProfileFragment instance) {
    // Injecting the same fragment again replaces the field with the provider's latest value.
    injectAuthenticationHelper(instance, authenticationHelperProvider.get());
  }

  public static void injectAuthenticationHelper(UpdateProfileFragment instance,
      AuthenticationFragmentHelper authenticationHelper) {
    // Assigns the field directly, which needs package access to it; a null helper is not rejected.
    instance.authenticationHelper = authenticationHelper;
  }
}

/*
 * Declares the method a Hilt component calls to inject the fields of a LoginFragment.
 */
package video.joinbits.ui.profile.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}

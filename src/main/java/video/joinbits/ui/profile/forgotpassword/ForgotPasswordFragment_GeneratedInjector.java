/*
 * Declares the method a Hilt component calls to inject the fields of a ForgotPasswordFragment.
 */
package video.joinbits.ui.profile.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}

/*
 * Entry point a component implements to inject a SignUpFragment's fields.
 */
package video.joinbits.ui.profile.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}

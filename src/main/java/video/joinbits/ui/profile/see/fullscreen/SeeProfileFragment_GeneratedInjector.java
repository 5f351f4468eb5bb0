/*
 * Declares the method a Hilt component calls to inject the fields of a SeeProfileFragment.
 */
package video.joinbits.ui.profile.see.fullscreen;

public interface SeeProfileFragment_GeneratedInjector {
  void injectSeeProfileFragment(SeeProfileFragment seeProfileFragment);
}

/*
 * Declares the one method a component implements to inject an UpdateProfileFragment's members.
 */
package video.joinbits.ui.home.settings.profile.update;

public interface UpdateProfileFragment_GeneratedInjector {
  void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment);
}

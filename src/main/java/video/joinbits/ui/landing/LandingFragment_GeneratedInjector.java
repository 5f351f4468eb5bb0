/*
 * Declares one method through which a component injects a LandingFragment's members.
 */
package video.joinbits.ui.landing;

public interface LandingFragment_GeneratedInjector {
  void injectLandingFragment(LandingFragment landingFragment);
}

/*
 * Declares the one method through which Dagger fills the injected members of a
 * ShowDescriptionFragment.
 */
package video.joinbits.ui.show.preshow.showdescription;

public interface ShowDescriptionFragment_GeneratedInjector {
  void injectShowDescriptionFragment(ShowDescriptionFragment showDescriptionFragment);
}

/*
 * Declares the one method a component implements to inject a LanguageSelectionFragment's members.
 */
package video.joinbits.ui.home.settings.language;

public interface LanguageSelectionFragment_GeneratedInjector {
  void injectLanguageSelectionFragment(LanguageSelectionFragment languageSelectionFragment);
}

/*
 * Declares the method a Hilt component implements to fill a SettingsFragment's injected fields.
 */
package video.joinbits.ui.home.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

/*
 * Exposes the string from KeyModule.provide as a Dagger Factory. get and the static provide both
 * return that string, and create always hands out the one factory held in InstanceHolder.
 */
package video.joinbits.ui.home.settings.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(LanguageSelectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create call, and JVM class initialization
   * guarantees a single INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

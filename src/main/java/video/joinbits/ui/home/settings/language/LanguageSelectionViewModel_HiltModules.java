/*
 * Registers LanguageSelectionViewModel with Dagger multibindings under its fully qualified class
 * name. KeyModule adds that name to a Set<String>, and BindsModule puts the view model into a
 * Map<String, ViewModel> under the same string.
 */
package video.joinbits.ui.home.settings.language;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LanguageSelectionViewModel_HiltModules {
  /**
   * Private constructor keeps the outer holder from being created; only its nested modules are
   * used.
   */
  private LanguageSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, since the set entry and the map key name the
      // same view model.
      return "video.joinbits.ui.home.settings.language.LanguageSelectionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.home.settings.language.LanguageSelectionViewModel")
    public abstract ViewModel binds(LanguageSelectionViewModel vm);
  }
}

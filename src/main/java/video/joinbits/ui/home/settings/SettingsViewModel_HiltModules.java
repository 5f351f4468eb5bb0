/*
 * Registers SettingsViewModel with Hilt. BindsModule maps the instance under its class name as a
 * ViewModel, and KeyModule adds that name to a set of keys.
 */
package video.joinbits.ui.home.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must equal the literal KeyModule returns, or a lookup by that key misses this
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.home.settings.SettingsViewModel")
    public abstract ViewModel binds(SettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.home.settings.SettingsViewModel";
    }
  }
}

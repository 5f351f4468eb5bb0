/*
 * Holds two Dagger modules for LandingViewModel: BindsModule puts it into a String-keyed map of
 * ViewModel bindings, and KeyModule adds the same key string to a set of strings.
 */
package video.joinbits.ui.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LandingViewModel_HiltModules {
  private LandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text matches the string KeyModule.provide returns, so the map entry and the
     * set entry share one key.
     */
    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.landing.LandingViewModel")
    public abstract ViewModel binds(LandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.landing.LandingViewModel";
    }
  }
}

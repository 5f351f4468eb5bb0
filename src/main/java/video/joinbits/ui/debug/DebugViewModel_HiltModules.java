/*
 * Registers DebugViewModel with Hilt's view-model lookup: BindsModule puts the view model into a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same key string to a set of known
 * keys.
 */
package video.joinbits.ui.debug;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DebugViewModel_HiltModules {
  private DebugViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.debug.DebugViewModel")
    public abstract ViewModel binds(DebugViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds.
      return "video.joinbits.ui.debug.DebugViewModel";
    }
  }
}

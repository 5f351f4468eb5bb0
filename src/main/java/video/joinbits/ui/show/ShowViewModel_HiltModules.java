/*
 * Registers ShowViewModel through two contributions: BindsModule puts it into a ViewModel map
 * under its class-name key, and KeyModule adds that same key string to a set of strings. Both
 * literals must stay identical.
 */
package video.joinbits.ui.show;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowViewModel_HiltModules {
  private ShowViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.show.ShowViewModel")
    public abstract ViewModel binds(ShowViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.show.ShowViewModel";
    }
  }
}

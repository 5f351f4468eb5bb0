/*
 * Registers ShowCountdownViewModel with Hilt through two Dagger modules: BindsModule puts it into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name
 * string to a set of keys.
 */
package video.joinbits.ui.show.preshow.countdown;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The private constructor blocks instantiation, since this class only groups the two nested
 * modules.
 */
public final class ShowCountdownViewModel_HiltModules {
  private ShowCountdownViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.show.preshow.countdown.ShowCountdownViewModel")
    public abstract ViewModel binds(ShowCountdownViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.show.preshow.countdown.ShowCountdownViewModel";
    }
  }
}

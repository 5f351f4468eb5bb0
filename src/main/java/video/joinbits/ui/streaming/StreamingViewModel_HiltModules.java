/*
 * Registers the streaming view model with Hilt by class name. BindsModule binds it into the
 * ViewModel map under that name, and KeyModule adds the same string to a set of keys.
 */
package video.joinbits.ui.streaming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StreamingViewModel_HiltModules {
  private StreamingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.streaming.StreamingViewModel")
    public abstract ViewModel binds(StreamingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the @StringKey above.
      return "video.joinbits.ui.streaming.StreamingViewModel";
    }
  }
}

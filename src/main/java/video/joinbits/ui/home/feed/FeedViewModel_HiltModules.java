/*
 * Registers FeedViewModel for Hilt's view-model lookup: BindsModule binds it into a string-keyed
 * map of ViewModel entries, and KeyModule contributes the same fully qualified class name to a
 * string set.
 */
package video.joinbits.ui.home.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FeedViewModel_HiltModules {
  private FeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.home.feed.FeedViewModel")
    public abstract ViewModel binds(FeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on BindsModule.binds.
      return "video.joinbits.ui.home.feed.FeedViewModel";
    }
  }
}

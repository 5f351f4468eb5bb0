/*
 * Registers BidAuthorizationViewModel in two places: BindsModule maps it into the ViewModel map
 * under its class-name string, and KeyModule adds that same string to a set. The two literals must
 * stay identical. Both nested modules have private constructors, so code outside this file cannot
 * create them.
 */
package video.joinbits.ui.show.bottom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BidAuthorizationViewModel_HiltModules {
  private BidAuthorizationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.show.bottom.BidAuthorizationViewModel")
    public abstract ViewModel binds(BidAuthorizationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.show.bottom.BidAuthorizationViewModel";
    }
  }
}

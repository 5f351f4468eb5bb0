/*
 * Registers SeeProfileViewModel with Hilt's ViewModel multibindings. BindsModule binds it into the
 * map of ViewModels keyed by its class name, and KeyModule contributes that class name to the set
 * of keys.
 */
package video.joinbits.ui.profile.see;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SeeProfileViewModel_HiltModules {
  private SeeProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here is the same string as the one KeyModule.provide returns, so each key in the set
     * has a matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.profile.see.SeeProfileViewModel")
    public abstract ViewModel binds(SeeProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.profile.see.SeeProfileViewModel";
    }
  }
}

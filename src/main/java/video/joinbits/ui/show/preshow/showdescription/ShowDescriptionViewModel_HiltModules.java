/*
 * Registers ShowDescriptionViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a map of ViewModel bindings under its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package video.joinbits.ui.show.preshow.showdescription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowDescriptionViewModel_HiltModules {
  private ShowDescriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule returns, because the name in the set
     * is what points to this map entry.
     */
    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.show.preshow.showdescription.ShowDescriptionViewModel")
    public abstract ViewModel binds(ShowDescriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to the set of view-model names.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.show.preshow.showdescription.ShowDescriptionViewModel";
    }
  }
}

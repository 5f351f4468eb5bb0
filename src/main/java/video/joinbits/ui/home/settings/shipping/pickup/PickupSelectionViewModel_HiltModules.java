/*
 * Registers the pickup selection view model under its fully qualified class name twice: as a map
 * entry from that key to the view model and as a string in a set of keys.
 */
package video.joinbits.ui.home.settings.shipping.pickup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickupSelectionViewModel_HiltModules {
  private PickupSelectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.home.settings.shipping.pickup.PickupSelectionViewModel")
    public abstract ViewModel binds(PickupSelectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey above so that the set and the map use one key.
      return "video.joinbits.ui.home.settings.shipping.pickup.PickupSelectionViewModel";
    }
  }
}

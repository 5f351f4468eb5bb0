/*
 * Registers OrderDetailsViewModel with Hilt through two Dagger modules. KeyModule contributes the
 * class's full name to a string set. BindsModule maps that name to the view model as a ViewModel.
 */
package video.joinbits.ui.home.order.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailsViewModel_HiltModules {
  private OrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.home.order.details.OrderDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key repeats KeyModule's string exactly, so the set entry and the map entry match.
     */
    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.home.order.details.OrderDetailsViewModel")
    public abstract ViewModel binds(OrderDetailsViewModel vm);
  }
}

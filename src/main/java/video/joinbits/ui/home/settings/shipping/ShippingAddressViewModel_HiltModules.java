/*
 * Registers the shipping address view model under its fully qualified class name twice: once as a
 * map entry pointing to the view model and once as a string in a set of keys.
 */
package video.joinbits.ui.home.settings.shipping;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShippingAddressViewModel_HiltModules {
  private ShippingAddressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.home.settings.shipping.ShippingAddressViewModel")
    public abstract ViewModel binds(ShippingAddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Uses the same text as the StringKey above, so both registrations share one key.
      return "video.joinbits.ui.home.settings.shipping.ShippingAddressViewModel";
    }
  }
}

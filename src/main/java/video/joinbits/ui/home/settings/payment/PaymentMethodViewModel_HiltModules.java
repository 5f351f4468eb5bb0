/*
 * Adds PaymentMethodViewModel to Dagger multibindings keyed by its fully qualified class name.
 * KeyModule contributes the name to a Set<String>, while BindsModule maps that same name to the
 * view model in a Map<String, ViewModel>.
 */
package video.joinbits.ui.home.settings.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMethodViewModel_HiltModules {
  /**
   * Private constructor means the outer holder is never created; only its nested modules are used.
   */
  private PaymentMethodViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string and the StringKey below must stay identical so the set entry and the map key
      // match.
      return "video.joinbits.ui.home.settings.payment.PaymentMethodViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.home.settings.payment.PaymentMethodViewModel")
    public abstract ViewModel binds(PaymentMethodViewModel vm);
  }
}

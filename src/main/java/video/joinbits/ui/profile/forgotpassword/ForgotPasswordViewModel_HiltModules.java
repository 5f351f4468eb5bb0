/*
 * Registers ForgotPasswordViewModel with Hilt's ViewModel multibindings. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its class name, and KeyModule adds that same
 * class name to a set of keys.
 */
package video.joinbits.ui.profile.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that provide returns below, so a lookup by a key from the set
     * finds this binding.
     */
    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.profile.forgotpassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.profile.forgotpassword.ForgotPasswordViewModel";
    }
  }
}

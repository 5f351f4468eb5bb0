/*
 * Registers SignUpViewModel with Dagger under its fully qualified class name: KeyModule adds the
 * name to a set of strings, and BindsModule maps the same string to the view model in a ViewModel
 * map.
 */
package video.joinbits.ui.profile.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.profile.signup.SignUpViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string is the same as the one KeyModule returns, so the set entry and the map entry
     * share one name.
     */
    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.profile.signup.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel viewModel);
  }
}

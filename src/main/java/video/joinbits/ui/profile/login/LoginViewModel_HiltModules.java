/*
 * Registers LoginViewModel with Hilt's ViewModel multibindings. BindsModule maps the class-name
 * key to the view model, and KeyModule adds the same key to the set of view-model keys.
 */
package video.joinbits.ui.profile.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key in this annotation and the string returned by provide must stay identical for the
     * map and the key set to line up.
     */
    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.profile.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.profile.login.LoginViewModel";
    }
  }
}

/*
 * Registers ExternalChatViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model to a map of ViewModel bindings keyed by its fully qualified
 * class name, and KeyModule adds the same name to a set of strings.
 */
package video.joinbits.ui.show.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExternalChatViewModel_HiltModules {
  private ExternalChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string KeyModule returns are the same class name. Keeping them identical
     * ties the set entry to this binding.
     */
    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.show.chat.ExternalChatViewModel")
    public abstract ViewModel binds(ExternalChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The set collects one name per registered view model. A duplicate would collapse into a
     * single set entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.show.chat.ExternalChatViewModel";
    }
  }
}

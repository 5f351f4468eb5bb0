/*
 * Registers the referral information view model under its fully qualified class name twice. One
 * registration is a map entry from that key to the view model, and the other is the key string
 * added to a set.
 */
package video.joinbits.ui.home.settings.referral;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralInformationViewModel_HiltModules {
  private ReferralInformationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.home.settings.referral.ReferralInformationViewModel")
    public abstract ViewModel binds(ReferralInformationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey above so that the set entry names the same key as the map
      // entry.
      return "video.joinbits.ui.home.settings.referral.ReferralInformationViewModel";
    }
  }
}

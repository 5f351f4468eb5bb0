/*
 * Defines two Dagger modules for ExtendedProductDetailViewModel: BindsModule binds it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package video.joinbits.ui.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExtendedProductDetailViewModel_HiltModules {
  private ExtendedProductDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text and KeyModule.provide's return value are the same string.
     */
    @Binds
    @IntoMap
    @StringKey("video.joinbits.ui.product.ExtendedProductDetailViewModel")
    public abstract ViewModel binds(ExtendedProductDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "video.joinbits.ui.product.ExtendedProductDetailViewModel";
    }
  }
}

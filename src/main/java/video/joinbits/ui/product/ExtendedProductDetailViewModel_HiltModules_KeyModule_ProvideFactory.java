/*
 * Makes ExtendedProductDetailViewModel's key string available as a Factory; create returns one
 * instance created lazily on first use of InstanceHolder, and get forwards to provide, which
 * forwards to KeyModule.provide.
 */
package video.joinbits.ui.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtendedProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExtendedProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ExtendedProductDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExtendedProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtendedProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

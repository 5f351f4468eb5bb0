/*
 * Supplies the ShowViewModel key string from a stateless factory: create always returns one shared
 * instance, and provide rejects a null from KeyModule.provide with an exception before returning
 * the string.
 */
package video.joinbits.ui.show;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the key string from KeyModule as a factory. One shared instance is created lazily by
 * the holder class on the first create() call. Both get() and the static provide() return the
 * module's value.
 */
package video.joinbits.ui.showtype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowTypeSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowTypeSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(ShowTypeSelectorDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShowTypeSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowTypeSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule's key string as a Dagger Factory<String>: get() and provide() both call
 * KeyModule.provide() and reject null, and create returns one shared instance.
 */
package video.joinbits.ui.show.preshow.countdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowCountdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShowCountdownViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShowCountdownViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final ShowCountdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowCountdownViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

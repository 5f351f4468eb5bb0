/*
 * Exposes KeyModule's key string as a factory. create() returns one shared instance held in a
 * nested class, which the JVM initializes only on first use. provide() throws if the module
 * returns null.
 */
package video.joinbits.ui.streaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreamingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StreamingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StreamingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StreamingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreamingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

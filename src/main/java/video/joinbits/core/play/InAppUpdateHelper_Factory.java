/*
 * Builds InAppUpdateHelper objects for Dagger: each get() asks the Context provider again and
 * wraps the result in a new helper through newInstance.
 */
package video.joinbits.core.play;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdateHelper_Factory implements Factory<InAppUpdateHelper> {
  private final Provider<Context> contextProvider;

  public InAppUpdateHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppUpdateHelper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static entry point that wires a provider into a new factory; the factory holds no other state.
   */
  public static InAppUpdateHelper_Factory create(Provider<Context> contextProvider) {
    return new InAppUpdateHelper_Factory(contextProvider);
  }

  public static InAppUpdateHelper newInstance(Context context) {
    return new InAppUpdateHelper(context);
  }
}

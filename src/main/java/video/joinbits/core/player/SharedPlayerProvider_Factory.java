/*
 * Supplies SharedPlayerProvider objects: get() fetches a Context from its provider and builds a
 * new SharedPlayerProvider on every call, so this factory itself does no caching.
 */
package video.joinbits.core.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPlayerProvider_Factory implements Factory<SharedPlayerProvider> {
  private final Provider<Context> contextProvider;

  public SharedPlayerProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPlayerProvider get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPlayerProvider_Factory create(Provider<Context> contextProvider) {
    return new SharedPlayerProvider_Factory(contextProvider);
  }

  /**
   * Construction path shared with get(), usable when a Context is already at hand.
   */
  public static SharedPlayerProvider newInstance(Context context) {
    return new SharedPlayerProvider(context);
  }
}

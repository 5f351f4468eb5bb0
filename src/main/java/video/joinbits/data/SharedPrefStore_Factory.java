/*
 * Builds SharedPrefStore objects that depend on a ResourcesProvider: get() resolves the provider
 * and passes the result to newInstance, giving a new store per call.
 */
package video.joinbits.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.ui.ResourcesProvider;

public final class SharedPrefStore_Factory implements Factory<SharedPrefStore> {
  /**
   * Despite its name this field is a Provider of ResourcesProvider, not a ResourcesProvider
   * itself, and get() unwraps it.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public SharedPrefStore_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SharedPrefStore get() {
    return newInstance(resourcesProvider.get());
  }

  public static SharedPrefStore_Factory create(Provider<ResourcesProvider> resourcesProvider) {
    return new SharedPrefStore_Factory(resourcesProvider);
  }

  public static SharedPrefStore newInstance(ResourcesProvider resourcesProvider) {
    return new SharedPrefStore(resourcesProvider);
  }
}

/*
 * Builds SessionManager objects for Dagger's Factory interface. create keeps a Provider of
 * ResourcesProvider, and each get resolves it and passes the result through newInstance to the
 * SessionManager constructor, so no state lives here besides that provider.
 */
package video.joinbits.data.repository.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.ui.ResourcesProvider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public SessionManager_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SessionManager get() {
    // A new SessionManager is built on every call; whether callers share one is decided by the
    // scope that wraps this factory.
    return newInstance(resourcesProvider.get());
  }

  public static SessionManager_Factory create(Provider<ResourcesProvider> resourcesProvider) {
    return new SessionManager_Factory(resourcesProvider);
  }

  public static SessionManager newInstance(ResourcesProvider resourcesProvider) {
    return new SessionManager(resourcesProvider);
  }
}

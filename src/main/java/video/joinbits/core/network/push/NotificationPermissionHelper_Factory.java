/*
 * Builds NotificationPermissionHelper objects for Dagger: get() pulls a Context from the held
 * Provider on every call and passes it to newInstance, so each call yields a new helper.
 */
package video.joinbits.core.network.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPermissionHelper_Factory implements Factory<NotificationPermissionHelper> {
  /**
   * Resolved in get(), not in the constructor, so the Context is fetched only when a helper is
   * requested.
   */
  private final Provider<Context> contextProvider;

  public NotificationPermissionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPermissionHelper get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPermissionHelper_Factory create(Provider<Context> contextProvider) {
    return new NotificationPermissionHelper_Factory(contextProvider);
  }

  public static NotificationPermissionHelper newInstance(Context context) {
    return new NotificationPermissionHelper(context);
  }
}

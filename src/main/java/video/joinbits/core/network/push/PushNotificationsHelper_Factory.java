/*
 * Supplies PushNotificationsHelper objects that need no dependencies, and get() builds a new one
 * on each call.
 */
package video.joinbits.core.network.push;

import dagger.internal.Factory;

public final class PushNotificationsHelper_Factory implements Factory<PushNotificationsHelper> {
  @Override
  public PushNotificationsHelper get() {
    return newInstance();
  }

  /**
   * Returns one shared factory kept in a nested holder class, since a factory without providers
   * has no state that could differ.
   */
  public static PushNotificationsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationsHelper newInstance() {
    return new PushNotificationsHelper();
  }

  private static final class InstanceHolder {
    private static final PushNotificationsHelper_Factory INSTANCE = new PushNotificationsHelper_Factory();
  }
}

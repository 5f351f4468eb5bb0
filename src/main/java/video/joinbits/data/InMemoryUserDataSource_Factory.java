/*
 * Supplies InMemoryUserDataSource objects with no dependencies, and each get() returns a new
 * instance, so this factory shares no data between callers.
 */
package video.joinbits.data;

import dagger.internal.Factory;

public final class InMemoryUserDataSource_Factory implements Factory<InMemoryUserDataSource> {
  @Override
  public InMemoryUserDataSource get() {
    return newInstance();
  }

  public static InMemoryUserDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryUserDataSource newInstance() {
    return new InMemoryUserDataSource();
  }

  /**
   * The holder class delays creating the single factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final InMemoryUserDataSource_Factory INSTANCE = new InMemoryUserDataSource_Factory();
  }
}

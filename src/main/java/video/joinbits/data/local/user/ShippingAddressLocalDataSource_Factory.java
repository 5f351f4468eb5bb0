/*
 * Supplies ShippingAddressLocalDataSource objects through Dagger's Factory interface; the data
 * source takes no dependencies, so one shared factory serves every caller and each get builds a
 * new object.
 */
package video.joinbits.data.local.user;

import dagger.internal.Factory;

public final class ShippingAddressLocalDataSource_Factory implements Factory<ShippingAddressLocalDataSource> {
  @Override
  public ShippingAddressLocalDataSource get() {
    return newInstance();
  }

  /**
   * Returns the same shared factory on every call instead of allocating one.
   */
  public static ShippingAddressLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingAddressLocalDataSource newInstance() {
    return new ShippingAddressLocalDataSource();
  }

  /**
   * INSTANCE is built only when create first touches this holder class, and JVM class
   * initialization runs that once even when threads race.
   */
  private static final class InstanceHolder {
    private static final ShippingAddressLocalDataSource_Factory INSTANCE = new ShippingAddressLocalDataSource_Factory();
  }
}

/*
 * Supplies FormatBuyerRestrictionUseCase objects, which take no dependencies, so the factory has
 * no provider fields and create() returns one shared factory. get() still builds a fresh use case
 * on each call.
 */
package video.joinbits.domain.usecase.product;

import dagger.internal.Factory;

public final class FormatBuyerRestrictionUseCase_Factory implements Factory<FormatBuyerRestrictionUseCase> {
  @Override
  public FormatBuyerRestrictionUseCase get() {
    return newInstance();
  }

  public static FormatBuyerRestrictionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatBuyerRestrictionUseCase newInstance() {
    return new FormatBuyerRestrictionUseCase();
  }

  /**
   * Holder idiom: the JVM sets INSTANCE only when create() first touches this class, and it does
   * so once.
   */
  private static final class InstanceHolder {
    private static final FormatBuyerRestrictionUseCase_Factory INSTANCE = new FormatBuyerRestrictionUseCase_Factory();
  }
}

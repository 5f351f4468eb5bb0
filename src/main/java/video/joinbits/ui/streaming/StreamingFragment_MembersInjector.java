/*
 * Fills two fields of the streaming fragment, doNotDisturbHelper and adjustHelper, from providers
 * kept since construction. injectMembers fetches a value from each provider and assigns it through
 * a static helper. Those helpers can also be called directly with ready values.
 */
package video.joinbits.ui.streaming;

import dagger.MembersInjector;

import javax.inject.Provider;

import video.joinbits.core.android.DoNotDisturbHelper;
import video.joinbits.core.network.analytic.AdjustHelper;

public final class StreamingFragment_MembersInjector implements MembersInjector<StreamingFragment> {
  private final Provider<DoNotDisturbHelper> doNotDisturbHelperProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public StreamingFragment_MembersInjector(
      Provider<DoNotDisturbHelper> doNotDisturbHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    this.doNotDisturbHelperProvider = doNotDisturbHelperProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  public static MembersInjector<StreamingFragment> create(
      Provider<DoNotDisturbHelper> doNotDisturbHelperProvider,
      Provider<AdjustHelper> adjustHelperProvider) {
    return new StreamingFragment_MembersInjector(doNotDisturbHelperProvider, adjustHelperProvider);
  }

  @Override
  public void injectMembers(StreamingFragment instance) {
    // Order here is doNotDisturbHelper first, then adjustHelper. If the first provider throws, the
    // later field stays unset.
    injectDoNotDisturbHelper(instance, doNotDisturbHelperProvider.get());
    injectAdjustHelper(instance, adjustHelperProvider.get());
  }

  public static void injectDoNotDisturbHelper(StreamingFragment instance,
      DoNotDisturbHelper doNotDisturbHelper) {
    // Writes the field directly, so it must be reachable from this package rather than private.
    instance.doNotDisturbHelper = doNotDisturbHelper;
  }

  public static void injectAdjustHelper(StreamingFragment instance, AdjustHelper adjustHelper) {
    instance.adjustHelper = adjustHelper;
  }
}

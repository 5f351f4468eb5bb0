/*
 * Builds PipWrapper instances from four Providers: a SharedPlayerProvider, a ShowQualityLogger, a
 * PipRepository and an AdjustHelper. create stores the Providers in a new factory; each get call
 * pulls one value from every Provider and passes them, in constructor order, to newInstance, which
 * runs the PipWrapper constructor. Every get therefore yields a new PipWrapper, while whether its
 * dependencies are shared depends on how each Provider is bound.
 */
package video.joinbits.ui.pip;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.player.SharedPlayerProvider;
import video.joinbits.domain.repository.show.PipRepository;
import video.joinbits.ui.show.log.ShowQualityLogger;

public final class PipWrapper_Factory implements Factory<PipWrapper> {
  /**
   * Named without the Provider suffix the other fields use, but like them it holds a Provider,
   * here of SharedPlayerProvider.
   */
  private final Provider<SharedPlayerProvider> sharedPlayerProvider;

  private final Provider<ShowQualityLogger> showQualityLoggerProvider;

  private final Provider<PipRepository> pipRepositoryProvider;

  private final Provider<AdjustHelper> adjustHelperProvider;

  public PipWrapper_Factory(Provider<SharedPlayerProvider> sharedPlayerProvider,
      Provider<ShowQualityLogger> showQualityLoggerProvider,
      Provider<PipRepository> pipRepositoryProvider, Provider<AdjustHelper> adjustHelperProvider) {
    this.sharedPlayerProvider = sharedPlayerProvider;
    this.showQualityLoggerProvider = showQualityLoggerProvider;
    this.pipRepositoryProvider = pipRepositoryProvider;
    this.adjustHelperProvider = adjustHelperProvider;
  }

  @Override
  public PipWrapper get() {
    return newInstance(sharedPlayerProvider.get(), showQualityLoggerProvider.get(), pipRepositoryProvider.get(), adjustHelperProvider.get());
  }

  public static PipWrapper_Factory create(Provider<SharedPlayerProvider> sharedPlayerProvider,
      Provider<ShowQualityLogger> showQualityLoggerProvider,
      Provider<PipRepository> pipRepositoryProvider, Provider<AdjustHelper> adjustHelperProvider) {
    return new PipWrapper_Factory(sharedPlayerProvider, showQualityLoggerProvider, pipRepositoryProvider, adjustHelperProvider);
  }

  /**
   * Skips the Providers, for callers that already hold the four dependencies.
   */
  public static PipWrapper newInstance(SharedPlayerProvider sharedPlayerProvider,
      ShowQualityLogger showQualityLogger, PipRepository pipRepository,
      AdjustHelper adjustHelper) {
    return new PipWrapper(sharedPlayerProvider, showQualityLogger, pipRepository, adjustHelper);
  }
}

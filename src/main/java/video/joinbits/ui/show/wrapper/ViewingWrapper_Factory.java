/*
 * Builds ViewingWrapper objects for dependency injection. The factory keeps two providers. On each
 * get(), it pulls a shared player provider and then a quality logger from them, in that order, and
 * passes both to the constructor through newInstance. Other code can call newInstance directly
 * with ready values.
 */
package video.joinbits.ui.show.wrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.player.SharedPlayerProvider;
import video.joinbits.ui.show.log.ShowQualityLogger;

public final class ViewingWrapper_Factory implements Factory<ViewingWrapper> {
  private final Provider<SharedPlayerProvider> sharedPlayerProvider;

  private final Provider<ShowQualityLogger> showQualityLoggerProvider;

  public ViewingWrapper_Factory(Provider<SharedPlayerProvider> sharedPlayerProvider,
      Provider<ShowQualityLogger> showQualityLoggerProvider) {
    this.sharedPlayerProvider = sharedPlayerProvider;
    this.showQualityLoggerProvider = showQualityLoggerProvider;
  }

  @Override
  public ViewingWrapper get() {
    // Nothing is cached here, so each get() yields a new wrapper.
    return newInstance(sharedPlayerProvider.get(), showQualityLoggerProvider.get());
  }

  public static ViewingWrapper_Factory create(
      Provider<SharedPlayerProvider> sharedPlayerProvider,
      Provider<ShowQualityLogger> showQualityLoggerProvider) {
    return new ViewingWrapper_Factory(sharedPlayerProvider, showQualityLoggerProvider);
  }

  /**
   * Passes both arguments straight to the constructor without checking them itself.
   */
  public static ViewingWrapper newInstance(SharedPlayerProvider sharedPlayerProvider,
      ShowQualityLogger showQualityLogger) {
    return new ViewingWrapper(sharedPlayerProvider, showQualityLogger);
  }
}

/*
 * Builds ShowQualityLogger instances for Dagger from a LogRepository provider and an Android
 * Context provider. get() asks each provider once, repository first, and passes both to
 * newInstance, which calls the logger's constructor, while create() only stores the providers.
 * Each get() yields a new logger, so any sharing must come from how the logger binding is scoped.
 */
package video.joinbits.ui.show.log;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.show.LogRepository;

public final class ShowQualityLogger_Factory implements Factory<ShowQualityLogger> {
  private final Provider<LogRepository> logRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ShowQualityLogger_Factory(Provider<LogRepository> logRepositoryProvider,
      Provider<Context> contextProvider) {
    this.logRepositoryProvider = logRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowQualityLogger get() {
    return newInstance(logRepositoryProvider.get(), contextProvider.get());
  }

  public static ShowQualityLogger_Factory create(Provider<LogRepository> logRepositoryProvider,
      Provider<Context> contextProvider) {
    return new ShowQualityLogger_Factory(logRepositoryProvider, contextProvider);
  }

  public static ShowQualityLogger newInstance(LogRepository logRepository, Context context) {
    // The binding behind contextProvider, not this method, decides which kind of Context the
    // logger receives.
    return new ShowQualityLogger(logRepository, context);
  }
}

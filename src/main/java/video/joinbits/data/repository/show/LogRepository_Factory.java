/*
 * Builds LogRepository objects for Dagger's Factory interface. Unlike the ApolloProvider-backed
 * factories beside it, this one stores a Provider of LogWebService; get resolves it and passes the
 * service through newInstance to the LogRepository constructor.
 */
package video.joinbits.data.repository.show;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.remote.api.rest.LogWebService;

public final class LogRepository_Factory implements Factory<LogRepository> {
  private final Provider<LogWebService> logWebServiceProvider;

  public LogRepository_Factory(Provider<LogWebService> logWebServiceProvider) {
    this.logWebServiceProvider = logWebServiceProvider;
  }

  @Override
  public LogRepository get() {
    // A new LogRepository is created per call, wrapping whatever LogWebService the provider hands
    // back at that moment.
    return newInstance(logWebServiceProvider.get());
  }

  public static LogRepository_Factory create(Provider<LogWebService> logWebServiceProvider) {
    return new LogRepository_Factory(logWebServiceProvider);
  }

  public static LogRepository newInstance(LogWebService logWebService) {
    return new LogRepository(logWebService);
  }
}

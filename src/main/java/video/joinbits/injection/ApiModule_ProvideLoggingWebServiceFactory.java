/*
 * Supplies a LogWebService to Dagger. get() takes a Retrofit from its provider and passes it to
 * ApiModule.INSTANCE.provideLoggingWebService.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import video.joinbits.data.remote.api.rest.LogWebService;

public final class ApiModule_ProvideLoggingWebServiceFactory implements Factory<LogWebService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLoggingWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogWebService get() {
    // The module is called on every get(), so each call may produce a separate service object.
    return provideLoggingWebService(retrofitProvider.get());
  }

  public static ApiModule_ProvideLoggingWebServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLoggingWebServiceFactory(retrofitProvider);
  }

  public static LogWebService provideLoggingWebService(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLoggingWebService(retrofit));
  }
}

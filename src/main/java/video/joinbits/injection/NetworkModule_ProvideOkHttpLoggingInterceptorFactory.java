/*
 * Builds an OkHttp HttpLoggingInterceptor for Dagger: get() takes a HttpLoggingInterceptorLogger
 * from its provider and hands it to NetworkModule's shared INSTANCE, and the result is
 * null-checked before it is returned.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import video.joinbits.core.network.okhttp.HttpLoggingInterceptorLogger;

public final class NetworkModule_ProvideOkHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * The provider is asked again on each get() call, and this class keeps no logger or interceptor
   * between calls.
   */
  private final Provider<HttpLoggingInterceptorLogger> httpLoggerProvider;

  public NetworkModule_ProvideOkHttpLoggingInterceptorFactory(
      Provider<HttpLoggingInterceptorLogger> httpLoggerProvider) {
    this.httpLoggerProvider = httpLoggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideOkHttpLoggingInterceptor(httpLoggerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpLoggingInterceptorFactory create(
      Provider<HttpLoggingInterceptorLogger> httpLoggerProvider) {
    return new NetworkModule_ProvideOkHttpLoggingInterceptorFactory(httpLoggerProvider);
  }

  public static HttpLoggingInterceptor provideOkHttpLoggingInterceptor(
      HttpLoggingInterceptorLogger httpLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpLoggingInterceptor(httpLogger));
  }
}

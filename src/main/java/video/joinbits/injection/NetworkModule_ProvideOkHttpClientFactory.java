/*
 * Supplies an OkHttpClient built from three interceptors, HttpLoggingInterceptor,
 * AcceptLanguageInterceptor and UserAgentInterceptor, with no TokenAuthenticator or
 * SharedPrefStore. get() asks each provider for one value and passes the three to the static
 * provideOkHttpClient. That method forwards them to NetworkModule.INSTANCE and throws a
 * NullPointerException if the module returns null.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import video.joinbits.core.network.okhttp.AcceptLanguageInterceptor;
import video.joinbits.core.network.okhttp.UserAgentInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * These three providers match by type the last three inputs of
   * NetworkModule_ProvideAuthenticatedOkHttpClientFactory.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call asks all three providers again, in parameter order, and runs the module again, so
    // this factory caches nothing.
    return provideOkHttpClient(loggingInterceptorProvider.get(), acceptLanguageInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    // create() returns a new factory each time and checks none of its arguments.
    return new NetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, acceptLanguageInterceptorProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      AcceptLanguageInterceptor acceptLanguageInterceptor,
      UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, acceptLanguageInterceptor, userAgentInterceptor));
  }
}

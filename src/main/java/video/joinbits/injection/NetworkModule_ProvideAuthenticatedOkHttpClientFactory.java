/*
 * Supplies an OkHttpClient that takes a TokenAuthenticator and a SharedPrefStore on top of the
 * HttpLoggingInterceptor, AcceptLanguageInterceptor and UserAgentInterceptor that
 * NetworkModule_ProvideOkHttpClientFactory also takes. The factory holds one Provider per
 * dependency. get() asks each provider for a value and passes all five to the static method, which
 * delegates to NetworkModule.INSTANCE.provideAuthenticatedOkHttpClient and checks the result for
 * null. How these pieces are wired into the client is decided in the module.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import video.joinbits.core.network.okhttp.AcceptLanguageInterceptor;
import video.joinbits.core.network.okhttp.TokenAuthenticator;
import video.joinbits.core.network.okhttp.UserAgentInterceptor;
import video.joinbits.data.SharedPrefStore;

public final class NetworkModule_ProvideAuthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The two providers declared first are the ones the plain client factory lacks. The other three
   * match its inputs by type.
   */
  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<SharedPrefStore> sharedPrefStoreProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public NetworkModule_ProvideAuthenticatedOkHttpClientFactory(
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<SharedPrefStore> sharedPrefStoreProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.sharedPrefStoreProvider = sharedPrefStoreProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried left to right on each call, so a failure in the authenticator provider
    // stops the others from being asked. The module runs afresh every time.
    return provideAuthenticatedOkHttpClient(authenticatorProvider.get(), sharedPrefStoreProvider.get(), loggingInterceptorProvider.get(), acceptLanguageInterceptorProvider.get(), userAgentInterceptorProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedOkHttpClientFactory create(
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<SharedPrefStore> sharedPrefStoreProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new NetworkModule_ProvideAuthenticatedOkHttpClientFactory(authenticatorProvider, sharedPrefStoreProvider, loggingInterceptorProvider, acceptLanguageInterceptorProvider, userAgentInterceptorProvider);
  }

  /**
   * The parameter order here, in get(), in create() and in the constructor must line up with the
   * module method. All five parameters have distinct types.
   */
  public static OkHttpClient provideAuthenticatedOkHttpClient(TokenAuthenticator authenticator,
      SharedPrefStore sharedPrefStore, HttpLoggingInterceptor loggingInterceptor,
      AcceptLanguageInterceptor acceptLanguageInterceptor,
      UserAgentInterceptor userAgentInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticatedOkHttpClient(authenticator, sharedPrefStore, loggingInterceptor, acceptLanguageInterceptor, userAgentInterceptor));
  }
}

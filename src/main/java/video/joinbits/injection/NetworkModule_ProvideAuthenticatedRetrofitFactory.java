/*
 * Supplies a Retrofit built over an OkHttpClient. get() takes a client from its provider and
 * passes it to NetworkModule.INSTANCE.provideAuthenticatedRetrofit, whose result is checked for
 * null.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthenticatedRetrofitFactory implements Factory<Retrofit> {
  /**
   * This provider is typed only by OkHttpClient, so which client arrives here is decided by the
   * binding that wires this factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthenticatedRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthenticatedRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthenticatedRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideAuthenticatedRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticatedRetrofit(okHttpClient));
  }
}

/*
 * Supplies a LoginWebService to Dagger by taking a Retrofit from its provider and handing it to
 * ApiModule.INSTANCE.provideLogWebService.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import video.joinbits.data.remote.api.rest.LoginWebService;

public final class ApiModule_ProvideLogWebServiceFactory implements Factory<LoginWebService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLogWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginWebService get() {
    return provideLogWebService(retrofitProvider.get());
  }

  public static ApiModule_ProvideLogWebServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLogWebServiceFactory(retrofitProvider);
  }

  public static LoginWebService provideLogWebService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideLogWebService(retrofit));
  }
}

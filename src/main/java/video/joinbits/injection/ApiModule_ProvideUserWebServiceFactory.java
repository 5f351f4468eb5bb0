/*
 * Supplies a UserWebService to Dagger by passing a Retrofit from its provider to
 * ApiModule.INSTANCE.provideUserWebService, with a null check on the result.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import video.joinbits.data.remote.api.rest.UserWebService;

public final class ApiModule_ProvideUserWebServiceFactory implements Factory<UserWebService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserWebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserWebService get() {
    // Each call asks the Retrofit provider again and runs the module again, so this factory caches
    // nothing.
    return provideUserWebService(retrofitProvider.get());
  }

  public static ApiModule_ProvideUserWebServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserWebServiceFactory(retrofitProvider);
  }

  public static UserWebService provideUserWebService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserWebService(retrofit));
  }
}

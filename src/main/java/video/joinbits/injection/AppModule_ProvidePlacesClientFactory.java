/*
 * Supplies a PlacesClient to Dagger. get() takes a Context from its provider and passes it to
 * AppModule.INSTANCE.providePlacesClient.
 */
package video.joinbits.injection;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlacesClientFactory implements Factory<PlacesClient> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvidePlacesClientFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PlacesClient get() {
    return providePlacesClient(appContextProvider.get());
  }

  public static AppModule_ProvidePlacesClientFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvidePlacesClientFactory(appContextProvider);
  }

  public static PlacesClient providePlacesClient(Context appContext) {
    // The module result is checked for null, and a null throws a NullPointerException rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePlacesClient(appContext));
  }
}

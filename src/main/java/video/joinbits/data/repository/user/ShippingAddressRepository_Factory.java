/*
 * Dagger factory for ShippingAddressRepository, wiring in an ApolloProvider, a local data source
 * and a PlacesClient. The constructor and create only store the three providers. get() resolves
 * the first two at once, wraps the third in a Lazy and passes all of them to newInstance.
 * newInstance is the path for callers that already hold resolved values.
 */
package video.joinbits.data.repository.user;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.core.network.graphql.ApolloProvider;
import video.joinbits.data.local.user.ShippingAddressLocalDataSource;

public final class ShippingAddressRepository_Factory implements Factory<ShippingAddressRepository> {
  private final Provider<ApolloProvider> apolloProvider;

  private final Provider<ShippingAddressLocalDataSource> shippingAddressLocalDataSourceProvider;

  private final Provider<PlacesClient> placesClientProvider;

  public ShippingAddressRepository_Factory(Provider<ApolloProvider> apolloProvider,
      Provider<ShippingAddressLocalDataSource> shippingAddressLocalDataSourceProvider,
      Provider<PlacesClient> placesClientProvider) {
    this.apolloProvider = apolloProvider;
    this.shippingAddressLocalDataSourceProvider = shippingAddressLocalDataSourceProvider;
    this.placesClientProvider = placesClientProvider;
  }

  @Override
  public ShippingAddressRepository get() {
    // DoubleCheck.lazy defers placesClientProvider.get() until the repository first calls get() on
    // the Lazy, then caches that one instance for later calls. Building the repository therefore
    // never creates a PlacesClient by itself.
    return newInstance(apolloProvider.get(), shippingAddressLocalDataSourceProvider.get(), DoubleCheck.lazy(placesClientProvider));
  }

  public static ShippingAddressRepository_Factory create(
      Provider<ApolloProvider> apolloProvider,
      Provider<ShippingAddressLocalDataSource> shippingAddressLocalDataSourceProvider,
      Provider<PlacesClient> placesClientProvider) {
    return new ShippingAddressRepository_Factory(apolloProvider, shippingAddressLocalDataSourceProvider, placesClientProvider);
  }

  public static ShippingAddressRepository newInstance(ApolloProvider apolloProvider,
      ShippingAddressLocalDataSource shippingAddressLocalDataSource, Lazy<PlacesClient> placesClient) {
    return new ShippingAddressRepository(apolloProvider, shippingAddressLocalDataSource, placesClient);
  }
}

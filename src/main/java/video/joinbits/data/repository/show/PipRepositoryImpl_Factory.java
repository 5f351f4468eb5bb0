/*
 * Builds PipRepositoryImpl objects for Dagger's Factory interface from a stored Provider of
 * InMemoryUserDataSource. create captures that provider; each get resolves it and passes the data
 * source to newInstance, which calls the PipRepositoryImpl constructor.
 */
package video.joinbits.data.repository.show;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.InMemoryUserDataSource;

public final class PipRepositoryImpl_Factory implements Factory<PipRepositoryImpl> {
  private final Provider<InMemoryUserDataSource> inMemoryDataSourceProvider;

  public PipRepositoryImpl_Factory(Provider<InMemoryUserDataSource> inMemoryDataSourceProvider) {
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
  }

  @Override
  public PipRepositoryImpl get() {
    // Each call allocates a new PipRepositoryImpl; repositories see the same in-memory data only
    // if the provider returns the same InMemoryUserDataSource.
    return newInstance(inMemoryDataSourceProvider.get());
  }

  public static PipRepositoryImpl_Factory create(
      Provider<InMemoryUserDataSource> inMemoryDataSourceProvider) {
    return new PipRepositoryImpl_Factory(inMemoryDataSourceProvider);
  }

  public static PipRepositoryImpl newInstance(InMemoryUserDataSource inMemoryDataSource) {
    return new PipRepositoryImpl(inMemoryDataSource);
  }
}

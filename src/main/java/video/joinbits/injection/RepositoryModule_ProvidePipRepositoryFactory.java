/*
 * Supplies a PipRepository built from an InMemoryUserDataSource: get() reads the data source
 * provider, passes the value to RepositoryModule's INSTANCE and then rejects a null result.
 */
package video.joinbits.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import video.joinbits.data.InMemoryUserDataSource;
import video.joinbits.domain.repository.show.PipRepository;

public final class RepositoryModule_ProvidePipRepositoryFactory implements Factory<PipRepository> {
  /**
   * This is the only input, and it is read once per get() call and never stored.
   */
  private final Provider<InMemoryUserDataSource> inMemoryDataSourceProvider;

  public RepositoryModule_ProvidePipRepositoryFactory(
      Provider<InMemoryUserDataSource> inMemoryDataSourceProvider) {
    this.inMemoryDataSourceProvider = inMemoryDataSourceProvider;
  }

  @Override
  public PipRepository get() {
    return providePipRepository(inMemoryDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidePipRepositoryFactory create(
      Provider<InMemoryUserDataSource> inMemoryDataSourceProvider) {
    return new RepositoryModule_ProvidePipRepositoryFactory(inMemoryDataSourceProvider);
  }

  public static PipRepository providePipRepository(InMemoryUserDataSource inMemoryDataSource) {
    // Wrapping the module call makes a null return throw a NullPointerException here, rather than
    // failing later inside whatever uses the repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePipRepository(inMemoryDataSource));
  }
}

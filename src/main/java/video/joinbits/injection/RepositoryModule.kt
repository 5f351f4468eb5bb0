/*
 * Binds each repository interface to its implementation in the Hilt singleton graph, so every
 * consumer of UserRepository, ShowRepository, ChatRepository or PipRepository gets one shared
 * instance for the application's lifetime. Dagger fills each provider's parameters from other
 * bindings. Because PipRepository, supplied by providePipRepository below, is itself a parameter
 * of provideUserRepository, Dagger builds the PIP repository before the user repository.
 */
package video.joinbits.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.core.network.push.PushNotificationsHelper
import video.joinbits.data.InMemoryUserDataSource
import video.joinbits.data.SharedPrefStore
import video.joinbits.data.remote.api.rest.LoginWebService
import video.joinbits.data.remote.api.rest.UserWebService
import video.joinbits.data.repository.session.SessionManager
import video.joinbits.data.repository.show.ChatRepositoryImpl
import video.joinbits.data.repository.show.PipRepositoryImpl
import video.joinbits.data.repository.show.ShowRepositoryImpl
import video.joinbits.data.repository.user.ShippingAddressRepository
import video.joinbits.data.repository.user.UserRepositoryImpl
import video.joinbits.domain.repository.show.ChatRepository
import video.joinbits.domain.repository.show.PipRepository
import video.joinbits.domain.repository.show.ShowRepository
import video.joinbits.domain.repository.user.UserRepository

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

  /**
   * Arguments are passed by position, so their order must follow UserRepositoryImpl's constructor.
   * The PipRepository passed in is the same singleton that other consumers receive.
   */
  @Provides
  @Singleton
  fun provideUserRepository(
    apolloProvider: ApolloProvider,
    adjustHelper: AdjustHelper,
    userWebService: UserWebService,
    loginWebService: LoginWebService,
    sharedPrefStore: SharedPrefStore,
    pushNotificationsHelper: PushNotificationsHelper,
    inMemoryDataSource: InMemoryUserDataSource,
    sessionManager: SessionManager,
    shippingAddressRepository: ShippingAddressRepository,
    pipRepository: PipRepository
  ): UserRepository =
    UserRepositoryImpl(
      apolloProvider,
      adjustHelper,
      userWebService,
      loginWebService,
      sharedPrefStore,
      pushNotificationsHelper,
      inMemoryDataSource,
      sessionManager,
      shippingAddressRepository,
      pipRepository
    )

  @Provides
  @Singleton
  fun provideShowRepository(
    apolloProvider: ApolloProvider
  ): ShowRepository =
    ShowRepositoryImpl(
      apolloProvider
    )

  @Provides
  @Singleton
  fun provideChatRepository(
    apolloProvider: ApolloProvider
  ): ChatRepository =
    ChatRepositoryImpl(apolloProvider)

  /**
   * PipRepositoryImpl must not come to depend on UserRepository: provideUserRepository already
   * depends on this binding, and Dagger rejects the resulting cycle.
   */
  @Provides
  @Singleton
  fun providePipRepository(
    inMemoryDataSource: InMemoryUserDataSource
  ): PipRepository =
    PipRepositoryImpl(inMemoryDataSource)

}

/*
 * Exposes the three Retrofit service interfaces to Hilt's singleton component. LoginWebService is
 * built on the unqualified Retrofit, whose client sends no token, while UserWebService and
 * LogWebService use the @Named("Authenticated") one. No provider here is scoped, so each injection
 * calls retrofit.create() again and gets a new proxy.
 */
package video.joinbits.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.create
import video.joinbits.data.remote.api.rest.LogWebService
import video.joinbits.data.remote.api.rest.LoginWebService
import video.joinbits.data.remote.api.rest.UserWebService

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    /**
     * On the plain Retrofit: TokenAuthenticator refreshes the token through it.
     */
    @Provides
    fun provideLogWebService(retrofit: Retrofit): LoginWebService = retrofit.create()

    @Provides
    fun provideUserWebService(@Named("Authenticated") retrofit: Retrofit): UserWebService =
        retrofit.create()

    @Provides
    fun provideLoggingWebService(@Named("Authenticated") retrofit: Retrofit): LogWebService =
        retrofit.create()
}

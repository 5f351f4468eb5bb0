/*
 * Builds the HTTP stack for the REST server: two OkHttp clients and two Retrofit instances on top
 * of them, all singletons. Both clients share the logging, Accept-Language and User-Agent
 * interceptors. The @Named("Authenticated") client also attaches the stored token and passes 401
 * replies to TokenAuthenticator. Both Retrofit instances come from one private builder, so they
 * differ only in their client.
 */
package video.joinbits.injection

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import video.joinbits.core.network.ServerAddress
import video.joinbits.core.network.okhttp.AcceptLanguageInterceptor
import video.joinbits.core.network.okhttp.HttpLoggingInterceptorLogger
import video.joinbits.core.network.okhttp.TokenAuthenticator
import video.joinbits.core.network.okhttp.UserAgentInterceptor
import video.joinbits.data.SharedPrefStore

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    private const val REST_BASE_URL = "https://rest-server.example/"

    /**
     * Level.BODY logs request and response lines, headers and bodies through
     * HttpLoggingInterceptorLogger. This single instance serves both clients.
     */
    @Provides
    @Singleton
    fun provideOkHttpLoggingInterceptor(httpLogger: HttpLoggingInterceptorLogger): HttpLoggingInterceptor =
        HttpLoggingInterceptor(httpLogger).apply { level = HttpLoggingInterceptor.Level.BODY }

    /**
     * The plain client has no authenticator, so a 401 reaches the caller unchanged. Interceptors
     * run in the order added, so the logger sees the request as the two before it left it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        acceptLanguageInterceptor: AcceptLanguageInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(acceptLanguageInterceptor)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    /**
     * Sends the stored token, raw, in the authorization header (as TokenAuthenticator's retry
     * does); a 401 goes to TokenAuthenticator, which refreshes it.
     */
    @Provides
    @Singleton
    @Named("Authenticated")
    fun provideAuthenticatedOkHttpClient(
        authenticator: TokenAuthenticator,
        sharedPrefStore: SharedPrefStore,
        loggingInterceptor: HttpLoggingInterceptor,
        acceptLanguageInterceptor: AcceptLanguageInterceptor,
        userAgentInterceptor: UserAgentInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .authenticator(authenticator)
        .addInterceptor { chain ->
            val request = chain.request()
            // Application interceptors run once per call, before OkHttp's own retry and follow-up
            // handling. A request retried by the authenticator therefore does not pass through
            // this lambda again. With no stored token, the request goes out unchanged.
            chain.proceed(
                if (sharedPrefStore.hasToken()) {
                    request.newBuilder().header("authorization", sharedPrefStore.getToken()).build()
                } else {
                    request
                }
            )
        }
        .addInterceptor(acceptLanguageInterceptor)
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = retrofit(okHttpClient)

    @Provides
    @Singleton
    @Named("Authenticated")
    fun provideAuthenticatedRetrofit(@Named("Authenticated") okHttpClient: OkHttpClient): Retrofit =
        retrofit(okHttpClient)

    /**
     * Both instances resolve the same base URL through ServerAddress.resolve and decode JSON with
     * Moshi, using KotlinJsonAdapterFactory's reflection. The RxJava 3 adapter lets service
     * methods return RxJava types.
     */
    private fun retrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(ServerAddress.resolve(REST_BASE_URL))
        .client(okHttpClient)
        .addConverterFactory(
            MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        )
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
}

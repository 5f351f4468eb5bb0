/*
 * Adds Accept-Language from the JVM default locale, such as "en-US", to each request, replacing
 * any value already set.
 */
package video.joinbits.core.network.okhttp

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class AcceptLanguageInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            header("Accept-Language", Locale.getDefault().toLanguageTag())
        }.build()

        return chain.proceed(request)
    }
}

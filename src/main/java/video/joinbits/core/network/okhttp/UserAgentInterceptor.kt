/*
 * Sets one fixed User-Agent on each request, built from an environment label and the numeric part
 * of a version string.
 */
package video.joinbits.core.network.okhttp

import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import video.joinbits.core.kotlin.firstCharToUppercase

@Singleton
class UserAgentInterceptor @Inject constructor() : Interceptor {
    private val environment: String
        get() {
            val env = if ("prod".equals(other = "prod", ignoreCase = true)) {
                "production"
            } else {
                "prod"
            }

            return env.firstCharToUppercase()
        }

    private val version: String
        get() {
            // Group 1 takes the leading digits and dots, so "3.13.6-beta" would give "3.13.6". The
            // pattern can match an empty string, so find() succeeds on any input.
            val matcher = Pattern.compile("([\\d.]*).*")
                .matcher("3.13.6")

            return if (matcher.find()) {
                matcher.group(1) ?: ""
            } else {
                ""
            }
        }

    /**
     * lazy builds the string on the first intercept and reuses it, so both getters run once per
     * instance.
     */
    private val userAgentValue: String by lazy {
        "SampleApp $environment Android/$version (okhttp/4.10.0)"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            header(name = "User-Agent", value = userAgentValue)
        }.build()

        return chain.proceed(request)
    }
}

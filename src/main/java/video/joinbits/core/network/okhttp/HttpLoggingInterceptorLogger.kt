/*
 * Sends OkHttp's log lines to the app log at level 3 under tag OkHttp. The check is a substring
 * match, so only lines containing the quoted key "password" are masked.
 */
package video.joinbits.core.network.okhttp

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import video.joinbits.core.log.log

// Masks any logged message that contains a password field.
@Singleton
class HttpLoggingInterceptorLogger @Inject constructor() : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        if (message.contains("\"password\"")) {
            log(3, "OkHttp") { ">>> Prevent logging password <<<" }
        } else {
            log(3, "OkHttp") { message }
        }
    }
}

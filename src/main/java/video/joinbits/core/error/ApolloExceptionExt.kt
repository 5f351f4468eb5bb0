package video.joinbits.core.error

import com.apollographql.apollo3.exception.ApolloHttpException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

const val JSON_ERRORS_LIST_KEY = "errors"

const val JSON_ERROR_MESSAGE_KEY = "message"

/**
 * Reads the message of the first GraphQL error from the raw response body of the [ApolloHttpException].
 */
fun ApolloHttpException.getSpecificErrorMessage(): String? {
    return try {
        body?.readString(Charset.defaultCharset())?.let { json ->
            JSONObject(json).getJSONArray(JSON_ERRORS_LIST_KEY)
                .getJSONObject(0)
                .getString(JSON_ERROR_MESSAGE_KEY)
        }
    } catch (e: JSONException) {
        // A malformed body, a missing "errors" key, an empty errors array or a missing "message"
        // all throw JSONException and end here as null.
        null
    }
}

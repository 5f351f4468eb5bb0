/*
 * Converts the JSON response of ResetPasswordMutation to and from its Kotlin data classes. The
 * mutation's result arrives under the key "requestPasswordReset". Data reads or writes that key
 * and passes the nested object to RequestPasswordReset, which handles the boolean "ok". Both
 * readers loop on selectName until it stops matching, then require their field.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ResetPasswordMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ResetPasswordMutation_ResponseAdapter {
    object Data : Adapter<ResetPasswordMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("requestPasswordReset")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.Data {
            var requestPasswordReset: ResetPasswordMutation.RequestPasswordReset? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Index 0 is "requestPasswordReset", the only name in RESPONSE_NAMES. The
                    // obj() wrapper reads the nested value as a JSON object through
                    // RequestPasswordReset.
                    0  -> requestPasswordReset = RequestPasswordReset.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The loop ends at the first selectName result other than 0. A response without
            // "requestPasswordReset" leaves the variable null, and !! throws a
            // NullPointerException.
            return ResetPasswordMutation.Data(
                requestPasswordReset!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ResetPasswordMutation.Data
        ) {
            writer.name("requestPasswordReset")
            // The obj() wrapper writes the enclosing object, so this adapter writes only the key
            // and then delegates.
            RequestPasswordReset.obj().toJson(writer, customScalarAdapters, value.requestPasswordReset)
        }
    }

    object RequestPasswordReset : Adapter<ResetPasswordMutation.RequestPasswordReset> {
        val RESPONSE_NAMES: List<String> = listOf("ok")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPasswordMutation.RequestPasswordReset {
            var ok: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0  -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If "ok" was never matched, ok is still null and !! throws a NullPointerException.
            return ResetPasswordMutation.RequestPasswordReset(
                ok!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ResetPasswordMutation.RequestPasswordReset
        ) {
            writer.name("ok")
            // The ok value is written as a plain JSON boolean through BooleanAdapter.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
        }
    }
}

/*
 * Converts the JSON response of ReportUserMutation to and from its Kotlin data classes. Data
 * handles the top-level "reportUser" field and passes the nested object to ReportUser, which
 * handles the boolean "ok". Reading and writing follow the same nesting.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ReportUserMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ReportUserMutation_ResponseAdapter {
    object Data : Adapter<ReportUserMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("reportUser")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserMutation.Data {
            var reportUser: ReportUserMutation.ReportUser? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // selectName returns 0 only when the current key matches "reportUser", the
                    // only entry in RESPONSE_NAMES. The obj() wrapper makes ReportUser read that
                    // value as its own JSON object.
                    0  -> reportUser = ReportUser.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any other selectName result ends the loop. If "reportUser" never appeared, the
            // variable is still null and !! throws a NullPointerException, so the field is
            // required.
            return ReportUserMutation.Data(
                reportUser!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ReportUserMutation.Data
        ) {
            writer.name("reportUser")
            // Only the field name is written here. The obj() wrapper writes the object around
            // "ok".
            ReportUser.obj().toJson(writer, customScalarAdapters, value.reportUser)
        }
    }

    object ReportUser : Adapter<ReportUserMutation.ReportUser> {
        val RESPONSE_NAMES: List<String> = listOf("ok")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportUserMutation.ReportUser {
            var ok: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0  -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "ok" key leaves ok null, so !! throws a NullPointerException.
            return ReportUserMutation.ReportUser(
                ok!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ReportUserMutation.ReportUser
        ) {
            writer.name("ok")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
        }
    }
}

/*
 * Converts the JSON result of the accept-terms mutation to and from nested Kotlin values. Data
 * reads or writes the acceptTermsAndConditions object and hands its body to
 * AcceptTermsAndConditions, which handles the single ok boolean. Each fromJson matches names
 * against RESPONSE_NAMES, so a name's index in that list picks the branch. Each nested call goes
 * through obj(), so the inner adapter sees only the object's fields.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.AcceptTermsAndConditionsMutation

object AcceptTermsAndConditionsMutation_ResponseAdapter {
    object Data : Adapter<AcceptTermsAndConditionsMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptTermsAndConditionsMutation.Data {
            var acceptTermsAndConditions: AcceptTermsAndConditionsMutation.AcceptTermsAndConditions? = null
            // Loops until selectName gives anything but 0, so a repeated acceptTermsAndConditions
            // key would be read again and the later value kept.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> acceptTermsAndConditions = AcceptTermsAndConditions.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! throws if the key never appeared, so a payload without
            // acceptTermsAndConditions fails here instead of yielding a partial Data.
            return AcceptTermsAndConditionsMutation.Data(
                    acceptTermsAndConditions = acceptTermsAndConditions!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptTermsAndConditionsMutation.Data) {
            // Only the name and value are written here; the enclosing begin and end object come
            // from the obj() wrapper.
            writer.name("acceptTermsAndConditions")
            AcceptTermsAndConditions.obj().toJson(writer, customScalarAdapters, value.acceptTermsAndConditions)
        }

        val RESPONSE_NAMES = listOf("acceptTermsAndConditions")
    }

    object AcceptTermsAndConditions : Adapter<AcceptTermsAndConditionsMutation.AcceptTermsAndConditions> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptTermsAndConditionsMutation.AcceptTermsAndConditions {
            var ok: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As with Data, a missing ok throws at !!. For {"ok": true} the loop reads true once,
            // then exits on the next non-zero selectName result.
            return AcceptTermsAndConditionsMutation.AcceptTermsAndConditions(
                    ok = ok!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptTermsAndConditionsMutation.AcceptTermsAndConditions) {
            writer.name("ok")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
        }

        val RESPONSE_NAMES = listOf("ok")
    }
}

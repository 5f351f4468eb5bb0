/*
 * Reads and writes the response of the email-change mutation, where Data wraps changeViewerEmail,
 * which wraps a user identified only by id. Each adapter scans its object for one field, delegates
 * the nested object to the adapter below via obj(), and builds its value with !!, so any missing
 * level throws NullPointerException. A response such as {"changeViewerEmail":{"user":{"id":"7"}}}
 * yields Data whose changeViewerEmail.user.id is "7"; toJson emits the fields in the same nesting.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ChangeViewerEmailMutation

public object ChangeViewerEmailMutation_ResponseAdapter {
    public object Data : Adapter<ChangeViewerEmailMutation.Data> {
        public val RESPONSE_NAMES: List<String> = listOf("changeViewerEmail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeViewerEmailMutation.Data {
            var _changeViewerEmail: ChangeViewerEmailMutation.ChangeViewerEmail? = null
            // Only the name at index 0 of RESPONSE_NAMES is acted on; the loop stops on any other
            // result.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _changeViewerEmail =
                            ChangeViewerEmail.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! makes changeViewerEmail mandatory: a response without it fails here.
            return ChangeViewerEmailMutation.Data(
                changeViewerEmail = _changeViewerEmail!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeViewerEmailMutation.Data
        ) {
            writer.name("changeViewerEmail")
            // The nested object's braces are written by obj(), and ChangeViewerEmail writes only
            // its user field inside them.
            ChangeViewerEmail.obj().toJson(writer, customScalarAdapters,
                    value.changeViewerEmail)
        }
    }

    public object ChangeViewerEmail : Adapter<ChangeViewerEmailMutation.ChangeViewerEmail> {
        public val RESPONSE_NAMES: List<String> = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeViewerEmailMutation.ChangeViewerEmail {
            var _user: ChangeViewerEmailMutation.User? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing user throws NullPointerException rather than producing a ChangeViewerEmail
            // without one.
            return ChangeViewerEmailMutation.ChangeViewerEmail(
                user = _user!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeViewerEmailMutation.ChangeViewerEmail
        ) {
            writer.name("user")
            User.obj().toJson(writer, customScalarAdapters, value.user)
        }
    }

    public object User : Adapter<ChangeViewerEmailMutation.User> {
        public val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeViewerEmailMutation.User {
            var _id: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id is read as a string; a later duplicate id would replace this value.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Throws when id is absent, since User.id is required.
            return ChangeViewerEmailMutation.User(
                id = _id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeViewerEmailMutation.User
        ) {
            writer.name("id")
            // Writes id as a JSON string; the enclosing object is opened and closed by the obj()
            // wrapper in ChangeViewerEmail.toJson.
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}

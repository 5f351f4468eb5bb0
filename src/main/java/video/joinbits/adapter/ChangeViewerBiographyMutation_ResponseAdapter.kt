/*
 * Maps the JSON response of the biography mutation to ChangeViewerBiographyMutation.Data and back
 * through three nested adapters: Data reads changeViewerBiography, that reads user, and User reads
 * a single id string. Each level selects its one known field, hands a nested object to the next
 * adapter through obj(), and requires the field to be present. For example
 * {"changeViewerBiography":{"user":{"id":"u1"}}} becomes Data(ChangeViewerBiography(User("u1"))),
 * and toJson writes that shape back.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ChangeViewerBiographyMutation

public object ChangeViewerBiographyMutation_ResponseAdapter {
    public object Data : Adapter<ChangeViewerBiographyMutation.Data> {
        /**
         * Index 0 of this list is the only result selectName can give that the loop acts on.
         */
        public val RESPONSE_NAMES: List<String> = listOf("changeViewerBiography")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeViewerBiographyMutation.Data {
            var _changeViewerBiography:
                    ChangeViewerBiographyMutation.ChangeViewerBiography? = null
            // The loop exits once selectName returns anything other than 0; if the field appears
            // twice, the later value wins.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _changeViewerBiography =
                            ChangeViewerBiography.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without changeViewerBiography makes !! throw NullPointerException instead
            // of returning partial data.
            return ChangeViewerBiographyMutation.Data(
                changeViewerBiography = _changeViewerBiography!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeViewerBiographyMutation.Data
        ) {
            writer.name("changeViewerBiography")
            // obj() opens and closes the nested JSON object around the user field that
            // ChangeViewerBiography writes.
            ChangeViewerBiography.obj().toJson(writer, customScalarAdapters,
                    value.changeViewerBiography)
        }
    }

    public object ChangeViewerBiography :
            Adapter<ChangeViewerBiographyMutation.ChangeViewerBiography> {
        public val RESPONSE_NAMES: List<String> = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeViewerBiographyMutation.ChangeViewerBiography {
            var _user: ChangeViewerBiographyMutation.User? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing user throws here, so every ChangeViewerBiography built by this adapter has
            // a user.
            return ChangeViewerBiographyMutation.ChangeViewerBiography(
                user = _user!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeViewerBiographyMutation.ChangeViewerBiography
        ) {
            writer.name("user")
            User.obj().toJson(writer, customScalarAdapters, value.user)
        }
    }

    public object User : Adapter<ChangeViewerBiographyMutation.User> {
        public val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeViewerBiographyMutation.User {
            var _id: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id value is read with StringAdapter, so it comes back as a Kotlin
                    // String.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing id throws at !!, so every User built here carries a non-null id.
            return ChangeViewerBiographyMutation.User(
                id = _id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeViewerBiographyMutation.User
        ) {
            writer.name("id")
            // Writes only id; the braces around it come from the obj() wrapper in
            // ChangeViewerBiography.toJson.
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}

/*
 * Converts the JSON response of the favourite-pickup-point mutation into nested Kotlin objects and
 * back, with one adapter per level: Data holds changeViewerFavouritePickupPoint, which holds user,
 * which holds an optional favouriteMondialRelayPickupPoint. Each fromJson loops over the fields of
 * the current object, passes nested objects to the next adapter wrapped by obj(), and builds its
 * result once the loop ends. The innermost adapter reads one object twice, first for __typename
 * and then through PickupPointImpl_ResponseAdapter, so User wraps it with obj(true). toJson walks
 * the same chain in the same order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.ChangeFavoritePickupPointMutation
import video.joinbits.fragment.PickupPointImpl_ResponseAdapter

public object ChangeFavoritePickupPointMutation_ResponseAdapter {
    public object Data : Adapter<ChangeFavoritePickupPointMutation.Data> {
        /**
         * The names selectName matches against; index 0 is the only case the when below handles.
         */
        public val RESPONSE_NAMES: List<String> = listOf("changeViewerFavouritePickupPoint")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeFavoritePickupPointMutation.Data {
            var _changeViewerFavouritePickupPoint:
                    ChangeFavoritePickupPointMutation.ChangeViewerFavouritePickupPoint? = null
            // selectName gives the index of the next matching field, and any other result ends the
            // loop; a field repeated in the JSON keeps its last value.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _changeViewerFavouritePickupPoint =
                            ChangeViewerFavouritePickupPoint.obj().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Throws NullPointerException when the response lacked
            // changeViewerFavouritePickupPoint, because this field is required.
            return ChangeFavoritePickupPointMutation.Data(
                changeViewerFavouritePickupPoint = _changeViewerFavouritePickupPoint!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeFavoritePickupPointMutation.Data
        ) {
            // Only the name and value are written here; the surrounding braces of the nested
            // object come from the obj() wrapper.
            writer.name("changeViewerFavouritePickupPoint")
            ChangeViewerFavouritePickupPoint.obj().toJson(writer, customScalarAdapters,
                    value.changeViewerFavouritePickupPoint)
        }
    }

    public object ChangeViewerFavouritePickupPoint :
            Adapter<ChangeFavoritePickupPointMutation.ChangeViewerFavouritePickupPoint> {
        public val RESPONSE_NAMES: List<String> = listOf("user")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeFavoritePickupPointMutation.ChangeViewerFavouritePickupPoint {
            var _user: ChangeFavoritePickupPointMutation.User? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing user leaves _user null, which the !! below turns into a
                    // NullPointerException.
                    0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChangeFavoritePickupPointMutation.ChangeViewerFavouritePickupPoint(
                user = _user!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeFavoritePickupPointMutation.ChangeViewerFavouritePickupPoint
        ) {
            writer.name("user")
            User.obj().toJson(writer, customScalarAdapters, value.user)
        }
    }

    public object User : Adapter<ChangeFavoritePickupPointMutation.User> {
        public val RESPONSE_NAMES: List<String> = listOf("favouriteMondialRelayPickupPoint")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeFavoritePickupPointMutation.User {
            var _favouriteMondialRelayPickupPoint:
                    ChangeFavoritePickupPointMutation.FavouriteMondialRelayPickupPoint? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the pickup point object so its adapter can rewind over it;
                    // nullable() yields null for a JSON null without calling that adapter.
                    0 -> _favouriteMondialRelayPickupPoint =
                            FavouriteMondialRelayPickupPoint.obj(true).nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No !! here, so a null favouriteMondialRelayPickupPoint is accepted; for example
            // {"favouriteMondialRelayPickupPoint":null} gives a User whose pickup point is null.
            return ChangeFavoritePickupPointMutation.User(
                favouriteMondialRelayPickupPoint = _favouriteMondialRelayPickupPoint
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeFavoritePickupPointMutation.User
        ) {
            writer.name("favouriteMondialRelayPickupPoint")
            // A null pickup point is written as JSON null; otherwise the buffered obj() wrapper
            // writes the braces around __typename and the fragment fields.
            FavouriteMondialRelayPickupPoint.obj(true).nullable().toJson(writer,
                    customScalarAdapters, value.favouriteMondialRelayPickupPoint)
        }
    }

    public object FavouriteMondialRelayPickupPoint :
            Adapter<ChangeFavoritePickupPointMutation.FavouriteMondialRelayPickupPoint> {
        /**
         * The first pass over the object reads only __typename; the fragment fields are read in a
         * second pass after rewind.
         */
        public val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ChangeFavoritePickupPointMutation.FavouriteMondialRelayPickupPoint {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment's fields.
            reader.rewind()
            // After rewind the reader starts again at the object's first field, so the fragment
            // adapter reads from the same object that __typename came from.
            val pickupPoint = PickupPointImpl_ResponseAdapter.PickupPoint.fromJson(reader,
                    customScalarAdapters)
            return ChangeFavoritePickupPointMutation.FavouriteMondialRelayPickupPoint(
                __typename = __typename!!,
                pickupPoint = pickupPoint
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeFavoritePickupPointMutation.FavouriteMondialRelayPickupPoint
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Written after __typename into the same open object, so the fragment's fields become
            // siblings of __typename rather than sitting under a nested key.
            PickupPointImpl_ResponseAdapter.PickupPoint.toJson(writer, customScalarAdapters,
                    value.pickupPoint)
        }
    }
}

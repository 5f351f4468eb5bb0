/*
 * Converts the JSON response of the SSO registration-completion mutation to and from typed
 * objects. Data handles the root field and delegates its object, through the obj() wrapper, to
 * SetViewerRemainingRegistrationInformationV2, which holds two required strings and a required
 * timestamp. Reading gathers fields by name into local variables and builds the result only after
 * the loop ends, so input order does not matter. Writing always emits token, refreshToken and
 * tokenExpiresAt in that order.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.core.network.graphql.DateTimeAdapter

object RegisterRemainingInformationSSOMutation_ResponseAdapter {
  object Data : Adapter<video.joinbits.RegisterRemainingInformationSSOMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "setViewerRemainingRegistrationInformationV2"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.RegisterRemainingInformationSSOMutation.Data {
      var _setViewerRemainingRegistrationInformationV2: video.joinbits.RegisterRemainingInformationSSOMutation.SetViewerRemainingRegistrationInformationV2? = null

      // Each pass asks the reader for the next known key; any result other than 0 stops reading
      // this object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setViewerRemainingRegistrationInformationV2 = SetViewerRemainingRegistrationInformationV2.obj()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No default is supplied, so this throws if the root field was absent or null.
      return video.joinbits.RegisterRemainingInformationSSOMutation.Data(
        setViewerRemainingRegistrationInformationV2 = _setViewerRemainingRegistrationInformationV2!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.RegisterRemainingInformationSSOMutation.Data) {
      writer.name("setViewerRemainingRegistrationInformationV2")
      SetViewerRemainingRegistrationInformationV2.obj()
            .toJson(writer, customScalarAdapters, value.setViewerRemainingRegistrationInformationV2)
    }
  }

  object SetViewerRemainingRegistrationInformationV2 : Adapter<video.joinbits.RegisterRemainingInformationSSOMutation.SetViewerRemainingRegistrationInformationV2> {
    /**
     * The branch numbers below are positions in this list. Reordering the list without reordering
     * the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "token",
    "refreshToken",
    "tokenExpiresAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.RegisterRemainingInformationSSOMutation.SetViewerRemainingRegistrationInformationV2 {
      var _token: String? = null
      var _refreshToken: String? = null
      var _tokenExpiresAt: org.joda.time.DateTime? = null

      // Each branch just assigns, so a key that appears twice keeps its last value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTimeAdapter turns the value into a Joda DateTime, and the same adapter is used
          // when writing it back.
          2 -> _tokenExpiresAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This throws if any of the three values is still null after the loop.
      return video.joinbits.RegisterRemainingInformationSSOMutation.SetViewerRemainingRegistrationInformationV2(
        token = _token!!,
        refreshToken = _refreshToken!!,
        tokenExpiresAt = _tokenExpiresAt!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.RegisterRemainingInformationSSOMutation.SetViewerRemainingRegistrationInformationV2) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("tokenExpiresAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.tokenExpiresAt)
    }
  }
}

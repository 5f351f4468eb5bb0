/*
 * Converts the JSON response of the email registration-completion mutation to and from typed
 * objects. Data reads the root field and passes its object to
 * SetViewerRemainingInformationForRegistrationWithEmail, which reads two strings and a timestamp.
 * When reading, keys are matched by name, so their order in the input does not matter. When
 * writing, they are emitted in a fixed order. All three nested fields are required, and an absent
 * or null one makes fromJson throw.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.core.network.graphql.DateTimeAdapter

object RegisterRemainingInformationEmailMutation_ResponseAdapter {
  object Data : Adapter<video.joinbits.RegisterRemainingInformationEmailMutation.Data> {
    /**
     * selectName returns the index of a key in this list, so the single name here maps to branch
     * 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "setViewerRemainingInformationForRegistrationWithEmail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.RegisterRemainingInformationEmailMutation.Data {
      var _setViewerRemainingInformationForRegistrationWithEmail: video.joinbits.RegisterRemainingInformationEmailMutation.SetViewerRemainingInformationForRegistrationWithEmail? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setViewerRemainingInformationForRegistrationWithEmail = SetViewerRemainingInformationForRegistrationWithEmail.obj()
            .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing root field ends in an exception from !! rather than a Data with null content.
      return video.joinbits.RegisterRemainingInformationEmailMutation.Data(
        setViewerRemainingInformationForRegistrationWithEmail = _setViewerRemainingInformationForRegistrationWithEmail!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.RegisterRemainingInformationEmailMutation.Data) {
      writer.name("setViewerRemainingInformationForRegistrationWithEmail")
      // obj() wraps the nested adapter and supplies the object braces, which that adapter does not
      // write itself.
      SetViewerRemainingInformationForRegistrationWithEmail.obj()
            .toJson(writer, customScalarAdapters, value.setViewerRemainingInformationForRegistrationWithEmail)
    }
  }

  object SetViewerRemainingInformationForRegistrationWithEmail : Adapter<video.joinbits.RegisterRemainingInformationEmailMutation.SetViewerRemainingInformationForRegistrationWithEmail> {
    /**
     * The branches 0, 1 and 2 in the when below follow this order; refreshToken, for instance,
     * selects branch 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "token",
    "refreshToken",
    "tokenExpiresAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.RegisterRemainingInformationEmailMutation.SetViewerRemainingInformationForRegistrationWithEmail {
      var _token: String? = null
      var _refreshToken: String? = null
      var _tokenExpiresAt: org.joda.time.DateTime? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // The project's DateTimeAdapter parses the timestamp into a Joda DateTime instead of
          // keeping it as a string.
          2 -> _tokenExpiresAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! requires its field to have been read. If the input holds only token and
      // refreshToken, _tokenExpiresAt is still null and construction throws.
      return video.joinbits.RegisterRemainingInformationEmailMutation.SetViewerRemainingInformationForRegistrationWithEmail(
        token = _token!!,
        refreshToken = _refreshToken!!,
        tokenExpiresAt = _tokenExpiresAt!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.RegisterRemainingInformationEmailMutation.SetViewerRemainingInformationForRegistrationWithEmail) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("refreshToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("tokenExpiresAt")
      // Writing uses the same DateTimeAdapter as reading, so both directions share one conversion.
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.tokenExpiresAt)
    }
  }
}

/*
 * Checks the Apollo adapters at the JSON level. It covers how a sign-up mutation writes its
 * variables, how DateTimeAdapter reads and writes a server timestamp, and how an enum adapter
 * handles a value it does not know.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.buildJsonString
import com.apollographql.apollo3.api.json.jsonReader
import okio.Buffer
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import video.joinbits.RegisterRemainingInformationSSOMutation
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.type.OrderStatus
import video.joinbits.type.Platform
import video.joinbits.type.SetViewerRemainingRegistrationInformationV2Input
import video.joinbits.type.adapter.OrderStatus_ResponseAdapter

class GraphQLAdaptersTest {
  /**
   * Wraps a JSON string in an okio Buffer so the adapters can read it through Apollo's JsonReader.
   */
  private fun reader(json: String) = Buffer().writeUtf8(json).jsonReader()

  @Test
  fun `sign-up variables write the input, with absent optionals left out`() {
    // referralCode is present but null, so it is written as an explicit null. Input fields not
    // given here do not appear in the expected string.
    val mutation = RegisterRemainingInformationSSOMutation(
      registrationToken = "token-1",
      input = SetViewerRemainingRegistrationInformationV2Input(
        birthdate = DateTime(2000, 1, 31, 0, 0, DateTimeZone.UTC),
        email = "a@b.example",
        referralCode = Optional.present(null),
        username = "ann",
        platform = Platform.ANDROID,
        version = "3.13.6",
      ),
    )

    // serializeVariables writes only the fields, so the test opens and closes the enclosing object
    // itself.
    val json = buildJsonString {
      beginObject()
      mutation.serializeVariables(this, CustomScalarAdapters.Empty)
      endObject()
    }

    // The birthdate, given in UTC, is written as an ISO string with milliseconds and a Z.
    assertEquals(
      "{\"registrationToken\":\"token-1\",\"input\":{\"birthdate\":\"2000-01-31T00:00:00.000Z\"," +
        "\"email\":\"a@b.example\",\"referralCode\":null,\"username\":\"ann\",\"platform\":\"ANDROID\"," +
        "\"version\":\"3.13.6\"}}",
      json,
    )
  }

  @Test
  fun `a server date-time round-trips through DateTimeAdapter`() {
    val serverValue = "2024-03-01T18:30:05.250+01:00"

    val parsed = DateTimeAdapter.fromJson(reader("\"$serverValue\""), CustomScalarAdapters.Empty)

    // 18:30:05.250 at +01:00 is 17:30:05.250 UTC, so the instants match.
    assertEquals(DateTime(2024, 3, 1, 17, 30, 5, 250, DateTimeZone.UTC).millis, parsed.millis)
    // Writing the value back gives the same text, +01:00 offset included, so the parsed value
    // keeps the server's offset.
    assertEquals("\"$serverValue\"", buildJsonString { DateTimeAdapter.toJson(this, CustomScalarAdapters.Empty, parsed) })
  }

  @Test
  fun `an enum adapter maps known values and an unknown one to UNKNOWN__`() {
    assertEquals(OrderStatus.SHIPPED, OrderStatus_ResponseAdapter.fromJson(reader("\"SHIPPED\""), CustomScalarAdapters.Empty))
    // A value the enum doesn't list, here ON_HOLD, becomes UNKNOWN__ instead of failing the parse.
    assertEquals(OrderStatus.UNKNOWN__, OrderStatus_ResponseAdapter.fromJson(reader("\"ON_HOLD\""), CustomScalarAdapters.Empty))
  }
}

/*
 * Converts the JSON response of VerifyEmailQuery to its model and back. Data reads the
 * checkEmailAvailability object through a buffered adapter. CheckEmailAvailability first reads
 * __typename, then rewinds the reader and hands the same object to OnCheckEmailAvailable or
 * OnCheckEmailUnavailable, depending on which type names match. Those two each read a single field
 * and fail if it is missing. On output, toJson writes __typename and then the fields of whichever
 * branch is set into the same object, so the branch fields sit beside __typename rather than
 * nested under it.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.VerifyEmailQuery

public object VerifyEmailQuery_ResponseAdapter {
  /**
   * Response Adapter for 'CheckEmailAvailability'
   */
  public object CheckEmailAvailability : Adapter<VerifyEmailQuery.CheckEmailAvailability> {
    /**
     * Only __typename is picked out on this pass; the branch fields are read in a second pass
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailQuery.CheckEmailAvailability {
      var __typename: String? = null
      var onCheckEmailAvailable: VerifyEmailQuery.OnCheckEmailAvailable? = null
      var onCheckEmailUnavailable: VerifyEmailQuery.OnCheckEmailUnavailable? = null
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES, and any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No branch can be chosen without __typename, so a response that lacks it throws
      // IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each branch is tested on its own: with __typename CheckEmailUnavailable this test fails
      // and the next one succeeds, and with an unknown type name both fail and both branch fields
      // stay null.
      if (possibleTypes("CheckEmailAvailable").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the object, so rewind moves back to its start. This
        // works only because Data reads this object with obj(true), which buffers it.
        reader.rewind()
        onCheckEmailAvailable = OnCheckEmailAvailable.fromJson(reader, customScalarAdapters)
      } else {
        onCheckEmailAvailable = null
      }
      if (possibleTypes("CheckEmailUnavailable").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCheckEmailUnavailable = OnCheckEmailUnavailable.fromJson(reader, customScalarAdapters)
      }
      return VerifyEmailQuery.CheckEmailAvailability(
        __typename = __typename,
        onCheckEmailAvailable = onCheckEmailAvailable,
        onCheckEmailUnavailable = onCheckEmailUnavailable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailQuery.CheckEmailAvailability,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The branch adapter writes its fields without a name of its own, so isAvailable or reason
      // lands in the same object as __typename.
      if (value.onCheckEmailAvailable != null) {
        OnCheckEmailAvailable.toJson(writer, customScalarAdapters, value.onCheckEmailAvailable)
      }
      if (value.onCheckEmailUnavailable != null) {
        OnCheckEmailUnavailable.toJson(writer, customScalarAdapters, value.onCheckEmailUnavailable)
      }
    }
  }

  /**
   * Response Adapter for 'Data'
   */
  public object Data : Adapter<VerifyEmailQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("checkEmailAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailQuery.Data {
      var checkEmailAvailability: VerifyEmailQuery.CheckEmailAvailability? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind calls in
          // CheckEmailAvailability.fromJson can replay it.
          0 -> checkEmailAvailability =
              CheckEmailAvailability.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response has no checkEmailAvailability key.
      return VerifyEmailQuery.Data(
        checkEmailAvailability = checkEmailAvailability!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailQuery.Data,
    ) {
      writer.name("checkEmailAvailability")
      CheckEmailAvailability.obj(true).toJson(writer, customScalarAdapters,
          value.checkEmailAvailability)
    }
  }

  /**
   * Response Adapter for 'OnCheckEmailAvailable'
   */
  public object OnCheckEmailAvailable : Adapter<VerifyEmailQuery.OnCheckEmailAvailable> {
    public val RESPONSE_NAMES: List<String> = listOf("isAvailable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailQuery.OnCheckEmailAvailable {
      var isAvailable: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // isAvailable is required, so a missing key makes !! throw instead of yielding a default.
      return VerifyEmailQuery.OnCheckEmailAvailable(
        isAvailable = isAvailable!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailQuery.OnCheckEmailAvailable,
    ) {
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
    }
  }

  /**
   * Response Adapter for 'OnCheckEmailUnavailable'
   */
  public object OnCheckEmailUnavailable : Adapter<VerifyEmailQuery.OnCheckEmailUnavailable> {
    public val RESPONSE_NAMES: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyEmailQuery.OnCheckEmailUnavailable {
      var reason: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reason must be present as a string, and a missing key fails here with a
      // NullPointerException.
      return VerifyEmailQuery.OnCheckEmailUnavailable(
        reason = reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyEmailQuery.OnCheckEmailUnavailable,
    ) {
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }
}

/*
 * Converts the JSON response of VerifyUsernameQuery to and from its model classes using Apollo
 * adapters. Data reads the checkUsernameAvailability field through a buffered wrapper around
 * CheckUsernameAvailability. That adapter first reads __typename. Then, for each of the two type
 * conditions that matches, it rewinds and hands the same object to that type's fragment adapter.
 * The fragment adapters read flat fields. On write, CheckUsernameAvailability emits __typename,
 * then lets each non-null fragment adapter add its keys to the same JSON object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.VerifyUsernameQuery

object VerifyUsernameQuery_ResponseAdapter {

  object CheckUsernameAvailability : Adapter<VerifyUsernameQuery.CheckUsernameAvailability> {
    /**
     * Only __typename is selected here; its index in this list is the number selectName returns
     * and the when branch below expects.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUsernameQuery.CheckUsernameAvailability {
      var _onCheckUsernameUnavailable: VerifyUsernameQuery.OnCheckUsernameUnavailable? = null

      var __typename: String? = null

      // Any result other than 0 ends the loop, so at this point only __typename has been taken
      // from the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No type condition can be evaluated without __typename, so a missing one throws
      // IllegalStateException with this message instead of returning an object with no fragment.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      var _onCheckUsernameAvailable: VerifyUsernameQuery.OnCheckUsernameAvailable? = null

      // The reader is rewound so each matching fragment adapter reads the whole object again
      if (possibleTypes("CheckUsernameAvailable").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCheckUsernameAvailable = OnCheckUsernameAvailable.fromJson(reader, customScalarAdapters)
      }

      // Example: __typename "CheckUsernameUnavailable" fails the first test and passes this one,
      // so the result carries onCheckUsernameUnavailable with isAvailable, reason and suggestions,
      // while onCheckUsernameAvailable stays null; a typename matching neither condition leaves
      // both null.
      if (possibleTypes("CheckUsernameUnavailable").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCheckUsernameUnavailable = OnCheckUsernameUnavailable.fromJson(reader, customScalarAdapters)
      }

      return VerifyUsernameQuery.CheckUsernameAvailability(
        __typename, _onCheckUsernameAvailable, _onCheckUsernameUnavailable
      )
    }

    /**
     * There is no beginObject or endObject here because the object is opened and closed by the
     * obj(true) wrapper in Data, and the fragment adapters below add their keys to that same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyUsernameQuery.CheckUsernameAvailability) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCheckUsernameAvailable != null) {
        OnCheckUsernameAvailable.toJson(writer, customScalarAdapters, value.onCheckUsernameAvailable)
      }

      if (value.onCheckUsernameUnavailable != null) {
        OnCheckUsernameUnavailable.toJson(writer, customScalarAdapters, value.onCheckUsernameUnavailable)
      }

    }
  }

  object Data : Adapter<VerifyUsernameQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("checkUsernameAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUsernameQuery.Data {
      var _checkUsernameAvailability: VerifyUsernameQuery.CheckUsernameAvailability? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the rewind() calls inside
          // CheckUsernameAvailability.fromJson can replay it; the same wrapper is used on write.
          0 -> _checkUsernameAvailability = CheckUsernameAvailability.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The field is required: if the key never appears, !! throws NullPointerException.
      return VerifyUsernameQuery.Data(
        checkUsernameAvailability = _checkUsernameAvailability!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyUsernameQuery.Data) {
      writer.name("checkUsernameAvailability")
      CheckUsernameAvailability.obj(true).toJson(writer, customScalarAdapters, value.checkUsernameAvailability)
    }
  }

  object OnCheckUsernameAvailable : Adapter<VerifyUsernameQuery.OnCheckUsernameAvailable> {
    val RESPONSE_NAMES: List<String> = listOf("isAvailable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUsernameQuery.OnCheckUsernameAvailable {
      var _isAvailable: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VerifyUsernameQuery.OnCheckUsernameAvailable(
        isAvailable = _isAvailable!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyUsernameQuery.OnCheckUsernameAvailable) {
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
    }
  }

  object OnCheckUsernameUnavailable : Adapter<VerifyUsernameQuery.OnCheckUsernameUnavailable> {
    /**
     * All three fields are required, and a missing one makes its !! throw NullPointerException
     * when the model is built; suggestions is read through StringAdapter.list() as a list of
     * non-null strings.
     */
    val RESPONSE_NAMES: List<String> = listOf("isAvailable", "reason", "suggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyUsernameQuery.OnCheckUsernameUnavailable {
      var _isAvailable: Boolean? = null
      var _reason: String? = null
      var _suggestions: List<String>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _suggestions = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return VerifyUsernameQuery.OnCheckUsernameUnavailable(
        isAvailable = _isAvailable!!,
        reason = _reason!!,
        suggestions = _suggestions!!
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, with no object start or end, because
     * CheckUsernameAvailability.toJson writes them into its own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyUsernameQuery.OnCheckUsernameUnavailable) {
      writer.name("isAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAvailable)
      writer.name("reason")
      StringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("suggestions")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }
}

/*
 * Converts JSON for the WebRTC token-generation mutation, whose result object is resolved by its
 * "__typename". Data reads "generateIVSWebRTCTokenV2" through a buffered object adapter. Buffering
 * is required because GenerateIVSWebRTCTokenV2 first scans for "__typename" and then rewinds to
 * reread the object for each type condition that matches. "TokenGenerated" fills onTokenGenerated
 * with the token string, "TokenNotGenerated" fills onTokenNotGenerated with a reason, and any
 * other type name leaves both null. Writing emits "__typename" and then the fields of whichever
 * branch is set, all in the same object.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import video.joinbits.GenerateWebRTCTokenMutation
import video.joinbits.type.IVSTokenGenerationResult
import video.joinbits.type.adapter.IVSTokenGenerationResult_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GenerateWebRTCTokenMutation_ResponseAdapter {
  /**
   * Top-level adapter for the mutation's data object.
   */
  object Data : Adapter<GenerateWebRTCTokenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateWebRTCTokenMutation.Data {
      var generateIVSWebRTCTokenV2: GenerateWebRTCTokenMutation.GenerateIVSWebRTCTokenV2? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the result object, because GenerateIVSWebRTCTokenV2.fromJson calls
          // reader.rewind() once for each matching branch.
          0 -> generateIVSWebRTCTokenV2 = GenerateIVSWebRTCTokenV2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The `!!` throws if the mutation field never appeared in the response.
      return GenerateWebRTCTokenMutation.Data(
        generateIVSWebRTCTokenV2 = generateIVSWebRTCTokenV2!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateWebRTCTokenMutation.Data
    ) {
      writer.name("generateIVSWebRTCTokenV2")
      GenerateIVSWebRTCTokenV2.obj(true).toJson(writer, customScalarAdapters, value.generateIVSWebRTCTokenV2)
    }

    val RESPONSE_NAMES = listOf("generateIVSWebRTCTokenV2")
  }

  /**
   * Adapter for the polymorphic result: reads the type name, then reads each branch whose type
   * condition matches the name.
   */
  object GenerateIVSWebRTCTokenV2 : Adapter<GenerateWebRTCTokenMutation.GenerateIVSWebRTCTokenV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateWebRTCTokenMutation.GenerateIVSWebRTCTokenV2 {
      var __typename: String? = null
      // This first pass collects only "__typename"; the branch fields are read after a rewind.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // check throws IllegalStateException with this message when no type name was read. It also
      // lets the later uses treat __typename as non-null.
      check(__typename != null) {
        "__typename was not found"
      }


      var onTokenGenerated: GenerateWebRTCTokenMutation.OnTokenGenerated? = null
      // evaluate is true only when __typename is among the listed possible types, here just
      // "TokenGenerated". The variables and adapter context are passed through to the expression.
      if (
        possibleTypes("TokenGenerated").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        // Rewinding lets OnTokenGenerated read "token" from the start of the object. This works
        // only because Data read the object buffered.
        reader.rewind()
        onTokenGenerated = OnTokenGenerated.fromJson(reader, customScalarAdapters)
      }

      var onTokenNotGenerated: GenerateWebRTCTokenMutation.OnTokenNotGenerated? = null
      // This test is separate from the one above, not an else branch, so each branch is decided on
      // its own by the type name.
      if (
        possibleTypes("TokenNotGenerated").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        // A second rewind is needed because the earlier branch may already have moved the reader
        // through the object.
        reader.rewind()
        onTokenNotGenerated = OnTokenNotGenerated.fromJson(reader, customScalarAdapters)
      }

      // For a type name matching neither condition, both branch fields stay null and only
      // __typename is kept.
      return GenerateWebRTCTokenMutation.GenerateIVSWebRTCTokenV2(
        __typename = __typename,
        onTokenGenerated = onTokenGenerated,
        onTokenNotGenerated = onTokenNotGenerated
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateWebRTCTokenMutation.GenerateIVSWebRTCTokenV2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only non-null branches are written, so a result with neither branch serialises as just
      // "__typename".
      if (value.onTokenGenerated != null) {
        OnTokenGenerated.toJson(writer, customScalarAdapters, value.onTokenGenerated)
      }
      if (value.onTokenNotGenerated != null) {
        OnTokenNotGenerated.toJson(writer, customScalarAdapters, value.onTokenNotGenerated)
      }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * Adapter for the success branch, which holds the generated token string.
   */
  object OnTokenGenerated : Adapter<GenerateWebRTCTokenMutation.OnTokenGenerated> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateWebRTCTokenMutation.OnTokenGenerated {
      var token: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A "TokenGenerated" object without "token" fails here with NullPointerException.
      return GenerateWebRTCTokenMutation.OnTokenGenerated(
        token = token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateWebRTCTokenMutation.OnTokenGenerated
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }

    val RESPONSE_NAMES = listOf("token")
  }

  /**
   * Adapter for the failure branch, which holds the reason token generation did not happen.
   */
  object OnTokenNotGenerated : Adapter<GenerateWebRTCTokenMutation.OnTokenNotGenerated> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateWebRTCTokenMutation.OnTokenNotGenerated {
      var reason: IVSTokenGenerationResult? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The reason value is converted by the IVSTokenGenerationResult enum adapter, not read
          // as a plain string.
          0 -> reason = IVSTokenGenerationResult_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A "TokenNotGenerated" object without "reason" fails here.
      return GenerateWebRTCTokenMutation.OnTokenNotGenerated(
        reason = reason!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateWebRTCTokenMutation.OnTokenNotGenerated
    ) {
      writer.name("reason")
      IVSTokenGenerationResult_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES = listOf("reason")
  }
}

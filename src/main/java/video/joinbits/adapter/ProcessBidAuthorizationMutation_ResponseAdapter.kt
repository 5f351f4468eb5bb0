/*
 * Maps the JSON response of the bid-authorization mutation onto
 * ProcessBidAuthorizationMutation.Data across two levels. Data expects
 * processPreAuthorizationOnActivePaymentMethod and hands its nested object, through obj(), to
 * ProcessPreAuthorizationOnActivePaymentMethod, which reads the required paymentIntentClientSecret
 * string. At each level, reading stops at the first selectName result without a branch. Each level
 * throws NullPointerException when its required key never appeared. toJson walks the same two
 * levels and writes each key in turn.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "ClassName", "USELESS_CAST", "MemberVisibilityCanBePrivate",
    "UNCHECKED_CAST", "DEPRECATION"
)

package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.ProcessBidAuthorizationMutation

object ProcessBidAuthorizationMutation_ResponseAdapter {
  /**
   * @see [ProcessBidAuthorizationMutation.Data]
   */
  object Data : Adapter<ProcessBidAuthorizationMutation.Data> {
    /**
     * The list has one entry, so index 0 is the only match selectName can return here.
     */
    val RESPONSE_NAMES: List<String> = listOf("processPreAuthorizationOnActivePaymentMethod")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProcessBidAuthorizationMutation.Data {
      var processPreAuthorizationOnActivePaymentMethod:
          ProcessBidAuthorizationMutation.ProcessPreAuthorizationOnActivePaymentMethod? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter read inside a JSON object and consume its braces. The
          // inner fromJson only loops over field names and does not open the object itself.
          0 -> processPreAuthorizationOnActivePaymentMethod =
              ProcessPreAuthorizationOnActivePaymentMethod.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key was absent, the local is still null and !! throws NullPointerException instead
      // of producing Data.
      return ProcessBidAuthorizationMutation.Data(
        processPreAuthorizationOnActivePaymentMethod =
            processPreAuthorizationOnActivePaymentMethod!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProcessBidAuthorizationMutation.Data,
    ) {
      writer.name("processPreAuthorizationOnActivePaymentMethod")
      // The same obj() wrapper writes the braces around the nested field on output.
      ProcessPreAuthorizationOnActivePaymentMethod.obj().toJson(writer, customScalarAdapters,
          value.processPreAuthorizationOnActivePaymentMethod)
    }
  }

  /**
   * @see [ProcessBidAuthorizationMutation.ProcessPreAuthorizationOnActivePaymentMethod]
   */
  object ProcessPreAuthorizationOnActivePaymentMethod :
      Adapter<ProcessBidAuthorizationMutation.ProcessPreAuthorizationOnActivePaymentMethod> {
    val RESPONSE_NAMES: List<String> = listOf("paymentIntentClientSecret")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProcessBidAuthorizationMutation.ProcessPreAuthorizationOnActivePaymentMethod {
      var paymentIntentClientSecret: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain StringAdapter treats the value as a required non-null string.
          0 -> paymentIntentClientSecret =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing paymentIntentClientSecret makes !! throw, so an object is built only when the
      // string was read.
      return ProcessBidAuthorizationMutation.ProcessPreAuthorizationOnActivePaymentMethod(
        paymentIntentClientSecret = paymentIntentClientSecret!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProcessBidAuthorizationMutation.ProcessPreAuthorizationOnActivePaymentMethod,
    ) {
      // Writes only the name and value; the enclosing object comes from the obj() call one level
      // up.
      writer.name("paymentIntentClientSecret")
      StringAdapter.toJson(writer, customScalarAdapters, value.paymentIntentClientSecret)
    }
  }
}

/*
 * Converts JSON payloads of the max-bid confirmation subscription to and from
 * MaxBidConfirmationSubscription model objects, with one adapter object per nested selection. Data
 * reads the root field and passes its object to PreAuthorizationChangedForPreBid through a
 * buffered obj(true) wrapper. That adapter reads __typename first, then rewinds and reads the same
 * object again with OnPreAuthorizationError or OnPreAuthorizationSuccess, depending on which type
 * the name matches. OnPreAuthorizationError hands its nested error object to Error. Writing
 * follows the same path, and the fragment adapters emit their fields into the parent object rather
 * than under a name of their own.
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
import video.joinbits.MaxBidConfirmationSubscription

object MaxBidConfirmationSubscription_ResponseAdapter {

  @Suppress("UNCHECKED_CAST")
  object Data : Adapter<MaxBidConfirmationSubscription.Data> {
    /**
     * The list order defines the indexes selectName returns; index 0 is the only field handled,
     * and any other result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("preAuthorizationChangedForPreBid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxBidConfirmationSubscription.Data {
      var _preAuthorizationChangedForPreBid: MaxBidConfirmationSubscription.PreAuthorizationChangedForPreBid? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that PreAuthorizationChangedForPreBid.fromJson
          // can call rewind on it and parse it more than once.
          0 -> _preAuthorizationChangedForPreBid = PreAuthorizationChangedForPreBid.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! turns an absent root field into a NullPointerException instead of an object with a
      // missing required property.
      return MaxBidConfirmationSubscription.Data(
        preAuthorizationChangedForPreBid = _preAuthorizationChangedForPreBid!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxBidConfirmationSubscription.Data) {
      writer.name("preAuthorizationChangedForPreBid")
      // The same buffered wrapper is used for writing; the wrapper, not the inner adapter, opens
      // and closes the nested JSON object.
      PreAuthorizationChangedForPreBid.obj(true).toJson(writer, customScalarAdapters, value.preAuthorizationChangedForPreBid)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object PreAuthorizationChangedForPreBid : Adapter<MaxBidConfirmationSubscription.PreAuthorizationChangedForPreBid> {
    /**
     * The first pass reads only __typename; the fields of the fragments are read in the rewound
     * passes below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxBidConfirmationSubscription.PreAuthorizationChangedForPreBid {
      var __typename: String? = null
      var _onPreAuthorizationError: MaxBidConfirmationSubscription.OnPreAuthorizationError? = null
      var _onPreAuthorizationSuccess: MaxBidConfirmationSubscription.OnPreAuthorizationSuccess? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename is fatal because the choice of fragments below depends on it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching inline fragment re-reads the same object from the start
      if (possibleTypes("PreAuthorizationError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // This is reached only on a type match: for __typename "PreAuthorizationSuccess" the block
        // is skipped and _onPreAuthorizationError stays null.
        reader.rewind()
        _onPreAuthorizationError = OnPreAuthorizationError.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("PreAuthorizationSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onPreAuthorizationSuccess = OnPreAuthorizationSuccess.fromJson(reader, customScalarAdapters)
      }

      // A typename that matches neither type still produces a result, with both fragment
      // properties null.
      return MaxBidConfirmationSubscription.PreAuthorizationChangedForPreBid(
        __typename = __typename,
        onPreAuthorizationError = _onPreAuthorizationError,
        onPreAuthorizationSuccess = _onPreAuthorizationSuccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxBidConfirmationSubscription.PreAuthorizationChangedForPreBid) {
      // The fragment adapters below write straight into the current object, so a success value
      // serializes as {"__typename":"PreAuthorizationSuccess","ok":true}, with no wrapper key for
      // the fragment.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPreAuthorizationError != null) {
        OnPreAuthorizationError.toJson(writer, customScalarAdapters, value.onPreAuthorizationError)
      }
      if (value.onPreAuthorizationSuccess != null) {
        OnPreAuthorizationSuccess.toJson(writer, customScalarAdapters, value.onPreAuthorizationSuccess)
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  object OnPreAuthorizationError : Adapter<MaxBidConfirmationSubscription.OnPreAuthorizationError> {
    val RESPONSE_NAMES: List<String> = listOf("error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxBidConfirmationSubscription.OnPreAuthorizationError {
      var _error: MaxBidConfirmationSubscription.Error? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The error object goes through a non-buffered obj() wrapper because nothing rewinds it.
          0 -> _error = Error.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MaxBidConfirmationSubscription.OnPreAuthorizationError(
        error = _error!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxBidConfirmationSubscription.OnPreAuthorizationError) {
      writer.name("error")
      Error.obj().toJson(writer, customScalarAdapters, value.error)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object OnPreAuthorizationSuccess : Adapter<MaxBidConfirmationSubscription.OnPreAuthorizationSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxBidConfirmationSubscription.OnPreAuthorizationSuccess {
      var _ok: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ok is required; a payload without it fails at _ok!! instead of yielding a default.
      return MaxBidConfirmationSubscription.OnPreAuthorizationSuccess(
        ok = _ok!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxBidConfirmationSubscription.OnPreAuthorizationSuccess) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }

  @Suppress("UNCHECKED_CAST")
  object Error : Adapter<MaxBidConfirmationSubscription.Error> {
    /**
     * Index 0 maps to message and index 1 to code; the when branches below must stay in step with
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MaxBidConfirmationSubscription.Error {
      var _message: String? = null
      var _code: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both strings are required, so a payload such as {"message":"declined"} with no code fails
      // at _code!!.
      return MaxBidConfirmationSubscription.Error(
        message = _message!!,
        code = _code!!
      )
    }

    /**
     * Fields are always written as message then code, whatever order they arrived in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MaxBidConfirmationSubscription.Error) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}

/*
 * Turns the response of CreateBancontactPaymentMethodMutation into its typed model and back, two
 * levels deep: Data holds createBancontactPaymentMethodOnStripe, which holds the string
 * setupIntentClientSecret. Data.fromJson hands the nested object to the inner adapter through
 * obj(), and each level builds its value only after its name loop ends.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.CreateBancontactPaymentMethodMutation

object CreateBancontactPaymentMethodMutation_ResponseAdapter {
  object Data : Adapter<CreateBancontactPaymentMethodMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBancontactPaymentMethodMutation.Data {
      // Remains null if the response lacks the field, in which case the !! in the return throws.
      var _createBancontactPaymentMethodOnStripe:
          CreateBancontactPaymentMethodMutation.CreateBancontactPaymentMethodOnStripe? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Parsing {"createBancontactPaymentMethodOnStripe":{"setupIntentClientSecret":"s"}} sets
          // this once and yields Data(CreateBancontactPaymentMethodOnStripe("s")). A second
          // matching key would overwrite the first.
          0 -> _createBancontactPaymentMethodOnStripe =
          CreateBancontactPaymentMethodOnStripe.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateBancontactPaymentMethodMutation.Data(
        createBancontactPaymentMethodOnStripe = _createBancontactPaymentMethodOnStripe!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBancontactPaymentMethodMutation.Data
    ) {
      writer.name("createBancontactPaymentMethodOnStripe")
      // obj() writes the braces of the nested object, so the inner toJson emits only its one
      // name-value pair.
      CreateBancontactPaymentMethodOnStripe.obj().toJson(writer, customScalarAdapters,
          value.createBancontactPaymentMethodOnStripe)
    }

    val RESPONSE_NAMES: List<String> = listOf("createBancontactPaymentMethodOnStripe")
  }

  object CreateBancontactPaymentMethodOnStripe :
      Adapter<CreateBancontactPaymentMethodMutation.CreateBancontactPaymentMethodOnStripe> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBancontactPaymentMethodMutation.CreateBancontactPaymentMethodOnStripe {
      var _setupIntentClientSecret: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This level has no nested object, so the string is read directly with StringAdapter
          // rather than through obj().
          0 -> _setupIntentClientSecret = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateBancontactPaymentMethodMutation.CreateBancontactPaymentMethodOnStripe(
        setupIntentClientSecret = _setupIntentClientSecret!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBancontactPaymentMethodMutation.CreateBancontactPaymentMethodOnStripe
    ) {
      writer.name("setupIntentClientSecret")
      StringAdapter.toJson(writer, customScalarAdapters, value.setupIntentClientSecret)
    }

    /**
     * With a single entry, selectName can only return 0 for a match. The branch index and this
     * list must stay aligned.
     */
    val RESPONSE_NAMES: List<String> = listOf("setupIntentClientSecret")
  }
}

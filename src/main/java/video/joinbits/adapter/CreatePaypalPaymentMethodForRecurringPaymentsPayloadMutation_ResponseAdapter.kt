/*
 * Converts the JSON response of the createPaypalPaymentMethodForRecurringPayments mutation into
 * CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.Data and back. Data reads the
 * single top-level field and hands its object through obj() to the nested adapter, which reads the
 * one string field setupIntentClientSecret. Parsing runs from the outer adapter to the inner one
 * on the same reader, and writing follows the same path, with each adapter emitting only names and
 * values. Both fields are required, so a response lacking either one fails with a
 * NullPointerException from !!.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation

public object CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation_ResponseAdapter {
  public object Data : Adapter<CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.Data> {
    /**
     * Index 0 of this list is the only case the when below handles, so the name's position here
     * must match that branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("createPaypalPaymentMethodForRecurringPayments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.Data {
      var _createPaypalPaymentMethodForRecurringPayments: CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.CreatePaypalPaymentMethodForRecurringPayments? = null
      while (true) {
        // Each match reads one value, and any other result from selectName ends the loop. If the
        // key appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createPaypalPaymentMethodForRecurringPayments = CreatePaypalPaymentMethodForRecurringPayments.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns an absent createPaypalPaymentMethodForRecurringPayments key into a
      // NullPointerException instead of a Data with a missing field.
      return CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.Data(
        createPaypalPaymentMethodForRecurringPayments = _createPaypalPaymentMethodForRecurringPayments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.Data
    ) {
      // Only the name and value are written here. obj() and the caller open and close the
      // surrounding objects.
      writer.name("createPaypalPaymentMethodForRecurringPayments")
      CreatePaypalPaymentMethodForRecurringPayments.obj().toJson(writer, customScalarAdapters, value.createPaypalPaymentMethodForRecurringPayments)
    }
  }

  public object CreatePaypalPaymentMethodForRecurringPayments :
      Adapter<CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.CreatePaypalPaymentMethodForRecurringPayments> {
    public val RESPONSE_NAMES: List<String> = listOf("setupIntentClientSecret")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.CreatePaypalPaymentMethodForRecurringPayments {
      var _setupIntentClientSecret: String? = null
      // This is the same single-name loop as in Data.fromJson, here filling the
      // setupIntentClientSecret string.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setupIntentClientSecret = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through !! when setupIntentClientSecret never appeared in the object.
      return CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.CreatePaypalPaymentMethodForRecurringPayments(
        setupIntentClientSecret = _setupIntentClientSecret!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreatePaypalPaymentMethodForRecurringPaymentsPayloadMutation.CreatePaypalPaymentMethodForRecurringPayments
    ) {
      writer.name("setupIntentClientSecret")
      StringAdapter.toJson(writer, customScalarAdapters, value.setupIntentClientSecret)
    }
  }
}

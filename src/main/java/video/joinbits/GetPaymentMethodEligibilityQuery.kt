/*
 * Defines a GraphQL query with no variables that asks for the current viewer's eligibility for
 * four payment methods. Apollo gets the query text, name and id from the companion constants,
 * parses the response through the generated adapter into Data, and builds the root field from the
 * generated selections.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetPaymentMethodEligibilityQuery_ResponseAdapter
import video.joinbits.selections.GetPaymentMethodEligibilityQuerySelections

class GetPaymentMethodEligibilityQuery(
) : Query<GetPaymentMethodEligibilityQuery.Data> {

  /**
   * The viewer is nullable, so callers must handle a response without one.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val isPaypalEligible: Boolean,
    val isBancontactEligible: Boolean,
    val isPaypalRecurringPaymentEligible: Boolean,
    val isGooglePayEligible: Boolean,
  )

  /**
   * The query has no state, so any two instances of exactly this class are equal; the class
   * comparison makes subclasses unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) {
      return false
    }
    return other.javaClass == this.javaClass
  }

  /**
   * Hashing the class keeps equal instances at equal hash codes.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  override fun adapter(): Adapter<Data> = GetPaymentMethodEligibilityQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = video.joinbits.type.Query.type
    ).selections(GetPaymentMethodEligibilityQuerySelections.__root).build()
  }

  /**
   * Writes nothing because the query takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  companion object {
    const val OPERATION_ID: String =
        "c497fd9127bedd7d37428a664f342ddbf0ffc4cb17bbfb65aff182d0d853b990"

    const val OPERATION_NAME: String = "GetPaymentMethodEligibility"

    val OPERATION_DOCUMENT: String get() = "query GetPaymentMethodEligibility { viewer { isPaypalEligible isBancontactEligible isPaypalRecurringPaymentEligible isGooglePayEligible } }"
  }
}

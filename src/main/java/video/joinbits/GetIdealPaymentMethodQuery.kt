/*
 * Defines an Apollo GraphQL query with no variables that reads the current viewer's iDEAL payment
 * method. Apollo gets the operation's identity and text from id, name and document, writes nothing
 * for variables, and parses the reply with adapter into nested Data, Viewer and PaymentMethodIdeal
 * objects. The class has no state, so equality is written by hand.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetIdealPaymentMethodQuery_ResponseAdapter
import video.joinbits.selections.GetIdealPaymentMethodQuerySelections

class GetIdealPaymentMethodQuery : Query<GetIdealPaymentMethodQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetIdealPaymentMethodQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(GetIdealPaymentMethodQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables to write
  }

  /**
   * With no properties to compare, any two instances of this exact class are equal; instances of a
   * subclass are not.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  /**
   * Matches equals: every instance hashes the same because the hash comes from the class, not the
   * instance.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both viewer and paymentMethodIdeal may be null, so callers must check each level. When a
   * method is present, its id and bank are never null.
   */
  data class Data(
    val viewer: Viewer?,
  ) : Query.Data

  data class Viewer(
    val paymentMethodIdeal: PaymentMethodIdeal?,
  )

  data class PaymentMethodIdeal(
    val id: String,
    val bank: String,
    val email: String?,
    val name: String?,
  )

  companion object {
    const val OPERATION_ID: String = "1bbe40f4375118f3aa173537cb206c57c5e9d59f860d5b079c377b16582d5422"

    const val OPERATION_NAME: String = "GetIdealPaymentMethod"

    /**
     * A plain string works here because the text has no $ variables to escape.
     */
    val OPERATION_DOCUMENT: String = "query GetIdealPaymentMethod { viewer { paymentMethodIdeal { id bank email name } } }"
  }
}

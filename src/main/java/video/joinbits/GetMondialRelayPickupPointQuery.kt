/*
 * Defines the GetMondialRelayPickupPoint GraphQL query for the Apollo Kotlin runtime. It takes a
 * SearchMondialRelayPickupPointsInput and returns a list of pickup points. The runtime sends id,
 * name and document with the variables written by serializeVariables. It then parses the reply
 * through adapter into Data, whose list items each wrap one PickupPoint fragment. rootField gives
 * the selection tree from the data root, matching what the document asks for.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetMondialRelayPickupPointQuery_ResponseAdapter
import video.joinbits.adapter.GetMondialRelayPickupPointQuery_VariablesAdapter
import video.joinbits.fragment.PickupPoint
import video.joinbits.selections.GetMondialRelayPickupPointQuerySelections
import video.joinbits.type.SearchMondialRelayPickupPointsInput

data class GetMondialRelayPickupPointQuery(
  val input: SearchMondialRelayPickupPointsInput,
) : Query<GetMondialRelayPickupPointQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The query object is passed whole so the adapter can write the input object under the $input
    // variable name.
    GetMondialRelayPickupPointQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetMondialRelayPickupPointQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(GetMondialRelayPickupPointQuerySelections.__root).build()

  /**
   * The list comes straight from searchMondialRelayPickupPoints; an empty result gives an empty
   * list, since the type is not nullable.
   */
  data class Data(
    val searchMondialRelayPickupPoints: List<SearchMondialRelayPickupPoint>,
  ) : Query.Data

  /**
   * __typename is kept beside the fragment; the code, network, name, distance and location fields
   * live in the nested PickupPoint object.
   */
  data class SearchMondialRelayPickupPoint(
    val __typename: String,
    val pickupPoint: PickupPoint,
  )

  companion object {
    const val OPERATION_ID: String =
        "8ec88593b7173907b6b32e297f8dfbd0a29c6c04cf752ab8c2822bdd8f3c0edf"

    const val OPERATION_NAME: String = "GetMondialRelayPickupPoint"

    /**
     * ${'$'} keeps $input as a literal GraphQL variable, and the fragment text is appended after
     * the operation in this single string.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetMondialRelayPickupPoint(${'$'}input: SearchMondialRelayPickupPointsInput!) { searchMondialRelayPickupPoints(input: ${'$'}input) { __typename ...PickupPoint } }  fragment PickupPoint on MondialRelayPickupPoint { code network name distanceFromSearchLocationInMeter location { city street postalCode } }"
  }
}

/*
 * Defines an Apollo GraphQL query that looks up a node by the given user ID and reads that user's
 * favourite pickup point through a fragment. Apollo uses id, name and document to identify and
 * send the operation, and serializeVariables to write userID. It then uses adapter to parse the
 * reply into Data, whose Node holds the fragment's fields. rootField describes the same selection
 * tree, rooted at the schema's Query type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetFavoritePickupQuery_ResponseAdapter
import video.joinbits.adapter.GetFavoritePickupQuery_VariablesAdapter
import video.joinbits.fragment.UserFavoritePickupGraphQL
import video.joinbits.selections.GetFavoritePickupQuerySelections

/**
 * Being a data class, two queries with the same userID are equal and share a hash code.
 */
data class GetFavoritePickupQuery(
  val userID: String,
) : Query<GetFavoritePickupQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetFavoritePickupQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(GetFavoritePickupQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetFavoritePickupQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val node: Node,
  ) : Query.Data

  /**
   * __typename is read so the parser can tell whether the node is a User; for any other type the
   * fragment does not apply and userFavoritePickupGraphQL stays null.
   */
  data class Node(
    val __typename: String,
    val userFavoritePickupGraphQL: UserFavoritePickupGraphQL?,
  )

  companion object {
    const val OPERATION_ID: String = "6ada27091cc1f7c673b97a32f054cd82bf3adcdb55fb14bf129b752fe43bad8e"

    const val OPERATION_NAME: String = "GetFavoritePickup"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, because a bare $ would begin a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String =
        """query GetFavoritePickup(${'$'}userID: ID!) { node(id: ${'$'}userID) { __typename ...UserFavoritePickupGraphQL } }  fragment PickupPoint on MondialRelayPickupPoint { code network name distanceFromSearchLocationInMeter location { city street postalCode } }  fragment UserFavoritePickupGraphQL on User { favouriteMondialRelayPickupPoint { __typename ...PickupPoint } }"""
  }
}

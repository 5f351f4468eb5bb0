/*
 * Asks whether the node with a given ID is a staff user. Its structure matches the referrer
 * promotion query: the runtime writes userID, sends document() under name() and id(), decodes the
 * reply through adapter(), and walks rootField() as the selection tree.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetSeeProfileViewerDataQuery_ResponseAdapter
import video.joinbits.adapter.GetSeeProfileViewerDataQuery_VariablesAdapter
import video.joinbits.selections.GetSeeProfileViewerDataQuerySelections

data class GetSeeProfileViewerDataQuery(
  val userID: String
) : Query<GetSeeProfileViewerDataQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSeeProfileViewerDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSeeProfileViewerDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
  .selections(GetSeeProfileViewerDataQuerySelections.__root)
  .build()

  data class Data(
    val node: Node
  ) : Query.Data

  /**
   * onUser is null unless the node's __typename matches User, so isStaff can be read only for
   * users.
   */
  data class Node(
    val __typename: String,
    val onUser: OnUser?
  )

  data class OnUser(
    val isStaff: Boolean
  )

  /**
   * OPERATION_DOCUMENT is a getter, but it returns the same fixed text on every call.
   */
  companion object {
    const val OPERATION_ID: String = "c4d62f4068b965d8669ae54049a999fbca51b70188890acc39cea81a5a09a6c9"

    const val OPERATION_NAME: String = "GetSeeProfileViewerData"

    val OPERATION_DOCUMENT: String
        get() = "query GetSeeProfileViewerData(\$userID: ID!) { node(id: \$userID) { __typename ... on User { isStaff } } }"
  }
}

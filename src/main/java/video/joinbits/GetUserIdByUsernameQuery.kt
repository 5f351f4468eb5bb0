/*
 * Describes a GraphQL query that looks up a user by username and returns that user's id, for use
 * with the Apollo Kotlin runtime. The runtime takes the document, name and id from the companion
 * constants. It writes the username variable through the variables adapter. It then parses the
 * response into Data with the response adapter, following the root field's selections. Data always
 * holds a getUserIdByUsername object, but the id inside it may be null.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetUserIdByUsernameQuery_ResponseAdapter
import video.joinbits.adapter.GetUserIdByUsernameQuery_VariablesAdapter
import video.joinbits.selections.GetUserIdByUsernameQuerySelections

data class GetUserIdByUsernameQuery(
  val username: String,
) : Query<GetUserIdByUsernameQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
    .selections(GetUserIdByUsernameQuerySelections.__root)
    .build()

  override fun adapter(): Adapter<Data> = GetUserIdByUsernameQuery_ResponseAdapter.Data.obj()

  /**
   * The runtime calls this while building the request, and the adapter writes this query's
   * username as the required String variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserIdByUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val getUserIdByUsername: GetUserIdByUsername,
  ) : Query.Data

  data class GetUserIdByUsername(
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String = "9615fa9ae41a652955d5385695c1e43f68f6690dae43c00487e265c5f3212683"

    /**
     * The \$ escapes keep the literal $username variable in the text instead of letting Kotlin
     * treat it as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUserIdByUsername(\$username: String!) { getUserIdByUsername(username: \$username) { id } }"

    const val OPERATION_NAME: String = "GetUserIdByUsername"
  }
}

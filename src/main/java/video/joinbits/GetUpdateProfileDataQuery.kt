/*
 * Describes a GraphQL query that loads one node by ID and, when that node is a User, reads its
 * profile fields and avatar frame cosmetics. The userID property is sent through the variables
 * adapter as $userID. The reply is decoded into Data, then Node, then the optional OnUser.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.adapter.GetUpdateProfileDataQuery_ResponseAdapter
import video.joinbits.adapter.GetUpdateProfileDataQuery_VariablesAdapter
import video.joinbits.selections.GetUpdateProfileDataQuerySelections

data class GetUpdateProfileDataQuery(
  val userID: String,
) : Query<GetUpdateProfileDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUpdateProfileDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetUpdateProfileDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  ).selections(GetUpdateProfileDataQuerySelections.__root).build()

  data class Data(
    val node: Node,
  ) : Query.Data

  /**
   * onUser is filled only when the node's runtime type is User; for any other type it is null, and
   * only __typename is known.
   */
  data class Node(
    val __typename: String,
    val onUser: OnUser?,
  )

  /**
   * id, username and email are non-null, while both names, the biography and both image URLs may
   * be null; avatarCosmetics is always present.
   */
  data class OnUser(
    val __typename: String,
    val id: String,
    val username: String,
    val firstName: String?,
    val lastName: String?,
    val email: String,
    val biography: String?,
    val avatarWebPUrl: String?,
    val coverWebPUrl: String?,
    val avatarCosmetics: AvatarCosmetics,
  )

  companion object {
    const val OPERATION_ID: String =
        "39222de603ffa2168d34ddf3e58c8fffde77d6bd00663fc6683b4e4bb993b8e7"

    /**
     * The document asks for the avatar at width 600 and the cover at width 1200, so changing those
     * sizes means editing this text.
     */
    val OPERATION_DOCUMENT: String =
        "query GetUpdateProfileData(${'$'}userID: ID!) { node(id: ${'$'}userID) { __typename ... on User { __typename id username firstName lastName email biography avatarWebPUrl(options: { width: 600 } ) coverWebPUrl(options: { width: 1200 } ) ...AvatarCosmetics } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }"

    const val OPERATION_NAME: String = "GetUpdateProfileData"
  }
}

/*
 * Defines a GraphQL query that fetches one user's settings by ID through Apollo's Query interface.
 * The userID property is written out as the $userID variable by the variables adapter. The
 * response JSON is read by the response adapter into Data, Node and OnUser. rootField describes
 * the same selection tree against the root Query type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.GetUserSettingsQuery_ResponseAdapter
import video.joinbits.adapter.GetUserSettingsQuery_VariablesAdapter
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.selections.GetUserSettingsQuerySelections

data class GetUserSettingsQuery(
  val userID: String,
) : Query<GetUserSettingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's userID into the variables object that matches the ID! argument declared
   * in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUserSettingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = GetUserSettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Query.type
  )
    .selections(
      selections = GetUserSettingsQuerySelections.__root
    )
    .build()

  data class Data(
    val node: Node,
  ) : Query.Data

  /**
   * onUser is null when __typename names a type other than User, because those fields come from an
   * inline fragment on User.
   */
  data class Node(
    val __typename: String,
    val onUser: OnUser?,
  )

  data class OnUser(
    val __typename: String,
    val username: String,
    val firstName: String?,
    val lastName: String?,
    val isEligibleToReferralProgram: Boolean,
    val email: String,
    val phoneNumber: String?,
    val avatarWebPUrl: String?,
    val referralCode: String,
    val avatarCosmetics: AvatarCosmetics,
  )

  companion object {
    const val OPERATION_ID: String =
        "23b41add910ebb6f6179f88d0d89e1c5765e84738a22a85023d09411469659dc"

    /**
     * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template; the
     * avatar URL is requested at width 600.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUserSettings(${'$'}userID: ID!) { node(id: ${'$'}userID) { __typename ... on User { __typename username firstName lastName isEligibleToReferralProgram email phoneNumber avatarWebPUrl(options: { width: 600 } ) referralCode ...AvatarCosmetics } } }  fragment AvatarCosmetics on User { cosmetics { avatarFrame { webPUrl primaryColor secondaryColor } } }"

    const val OPERATION_NAME: String = "GetUserSettings"
  }
}

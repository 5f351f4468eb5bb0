/*
 * Defines the FollowCategory GraphQL mutation, which is sent with a single categoryID and returns
 * that category's id and isFollowing flag. Because this is a data class, two instances are equal
 * only when their categoryID values match. serializeVariables writes that value for the
 * $categoryID variable, which the document passes to the categoryId argument. adapter() then
 * parses the reply into Data, FollowCategory and Category in turn.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.FollowCategoryMutation_ResponseAdapter
import video.joinbits.adapter.FollowCategoryMutation_VariablesAdapter
import video.joinbits.selections.FollowCategoryMutationSelections

data class FollowCategoryMutation(
  val categoryID: String
) : Mutation<FollowCategoryMutation.Data> {
  data class Data(
    val followCategory: FollowCategory
  ) : Mutation.Data

  data class FollowCategory(
    val category: Category
  )

  /**
   * isFollowing is read from the server's reply to the mutation and is not set by the client.
   */
  data class Category(
    val id: String,
    val isFollowing: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "e73c0a7d204407bae507e1a8016bfd4b822badeb92f54c851b250856422e4560"

    const val OPERATION_NAME: String = "FollowCategory"

    val OPERATION_DOCUMENT: String
      get() = "mutation FollowCategory(${'$'}categoryID: ID!) { followCategory(categoryId: ${'$'}categoryID) { category { id isFollowing } } }"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole object to the variables adapter, which reads categoryID from it.
    FollowCategoryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = FollowCategoryMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, and its selections
   * follow the document's followCategory tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      video.joinbits.type.Mutation.type)
    .selections(FollowCategoryMutationSelections.__root)
    .build()
}

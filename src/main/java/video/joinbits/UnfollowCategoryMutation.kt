/*
 * Describes the GraphQL mutation that unfollows one category for an Apollo Kotlin client. The
 * client sends OPERATION_DOCUMENT with categoryID written by the variables adapter, then parses
 * the reply through the response adapter into Data, UnfollowCategory and Category, which hold the
 * category id and its new isFollowing flag.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.UnfollowCategoryMutation_ResponseAdapter
import video.joinbits.adapter.UnfollowCategoryMutation_VariablesAdapter
import video.joinbits.selections.UnfollowCategoryMutationSelections

/**
 * The property categoryID fills the variable $categoryID, which the document passes to the server
 * argument named categoryId, so renaming either side means editing the document string as well.
 */
data class UnfollowCategoryMutation(val categoryID: String) : Mutation<UnfollowCategoryMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnfollowCategoryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnfollowCategoryMutation_ResponseAdapter.Data.obj()

  /**
   * The root field ties the Mutation root type to the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
      .selections(UnfollowCategoryMutationSelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(val unfollowCategory: UnfollowCategory) : Mutation.Data

  data class Category(
    val id: String,
    val isFollowing: Boolean
  )

  data class UnfollowCategory(val category: Category)

  companion object {
    const val OPERATION_ID: String = "ed3458db730f16bbe432743a050cf34ca07a2ca922a2ca34fc3aa8c8d1569e92"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation UnfollowCategory(\$categoryID: ID!) { unfollowCategory(categoryId: \$categoryID) { category { id isFollowing } } }"

    const val OPERATION_NAME: String = "UnfollowCategory"
  }
}

/*
 * Describes the GraphQL mutation that unfollows one language for an Apollo Kotlin client.
 * languageId is written as the $languageId variable by the variables adapter, and the response
 * adapter parses the reply into Data wrapping UnfollowLanguage.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.UnfollowLanguageMutation_ResponseAdapter
import video.joinbits.adapter.UnfollowLanguageMutation_VariablesAdapter
import video.joinbits.selections.UnfollowLanguageMutationSelections

data class UnfollowLanguageMutation(val languageId: String) : Mutation<UnfollowLanguageMutation.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnfollowLanguageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnfollowLanguageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
      .selections(UnfollowLanguageMutationSelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(val unfollowLanguage: UnfollowLanguage) : Mutation.Data

  /**
   * Only an ok flag comes back, unlike the product and category mutations, so the caller learns
   * whether the call succeeded but receives no updated language fields.
   */
  data class UnfollowLanguage(val ok: Boolean)

  companion object {
    const val OPERATION_ID: String = "415fb6c2b1c4433675c14837ff0f0195054207e6eef5e63f476d8d3e057098ca"

    /**
     * A getter returning a literal, so each read yields the same text; \$ keeps the dollar sign
     * out of Kotlin string templating.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UnfollowLanguage(\$languageId: ID!) { unfollowLanguage(languageId: \$languageId) { ok } }"

    const val OPERATION_NAME: String = "UnfollowLanguage"
  }
}

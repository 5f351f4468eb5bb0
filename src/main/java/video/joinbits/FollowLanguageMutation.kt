/*
 * Defines a GraphQL mutation that follows a language by its ID and reads back a single ok flag. A
 * client writes languageId through serializeVariables, sends the text from document() or the
 * identifier from id(), and decodes the reply with adapter() into Data. rootField() supplies the
 * selection tree, rooted at the schema's Mutation type, that matches this response shape.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.FollowLanguageMutation_ResponseAdapter
import video.joinbits.adapter.FollowLanguageMutation_VariablesAdapter
import video.joinbits.selections.FollowLanguageMutationSelections

data class FollowLanguageMutation(
  val languageId: String,
) : Mutation<FollowLanguageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this instance's languageId as the $languageId variable.
    FollowLanguageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that Data is read from a JSON object.
   */
  override fun adapter(): Adapter<Data> = FollowLanguageMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  )
      .selections(FollowLanguageMutationSelections.__root)
      .build()

  /**
   * followLanguage is non-null, so a reply whose data lacks it cannot be decoded into Data.
   */
  data class Data(
    val followLanguage: FollowLanguage,
  ) : Mutation.Data

  data class FollowLanguage(
    val ok: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "31d75204c58edd1dbddd2402de1845dcf7e448e750a839973562a67a90280918"

    /**
     * A getter rebuilds the string on each access; \$ escapes Kotlin templating so the literal
     * $languageId reaches the server.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation FollowLanguage(\$languageId: ID!) { followLanguage(languageId: \$languageId) { ok } }"

    const val OPERATION_NAME: String = "FollowLanguage"
  }
}

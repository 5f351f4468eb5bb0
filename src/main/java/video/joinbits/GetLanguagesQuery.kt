/*
 * Defines a GraphQL query with no variables that fetches every language, reading each one through
 * the LanguageGraphQl fragment (id, isFollowing, code). The Apollo runtime sends the document and
 * parses the reply with the response adapter into a Data holding a list of AllLanguage entries.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetLanguagesQuery_ResponseAdapter
import video.joinbits.fragment.LanguageGraphQl
import video.joinbits.selections.GetLanguagesQuerySelections

class GetLanguagesQuery() : Query<GetLanguagesQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Left empty since the operation declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> = GetLanguagesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      video.joinbits.type.Query.type).selections(GetLanguagesQuerySelections.__root).build()

  public override fun id(): String = OPERATION_ID

  /**
   * The class holds no state, so every instance equals every other one, and hashCode uses the
   * class so that equal instances hash alike.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun name(): String = OPERATION_NAME

  public data class Data(
    val allLanguages: List<AllLanguage>,
  ) : Query.Data

  public data class AllLanguage(
    public val __typename: String,
    public val languageGraphQl: LanguageGraphQl,
  )

  public companion object {
    public const val OPERATION_ID: String = "2f2334f970482a1326634db14fc7fc11f6226fb46efe5c560ea1f9b2cf8339a3"

    public const val OPERATION_NAME: String = "getLanguages"

    /**
     * The fragment definition is appended after the query because the query spreads
     * ...LanguageGraphQl and the server needs both in one document.
     */
    public val OPERATION_DOCUMENT: String =
      "query getLanguages { allLanguages { __typename ...LanguageGraphQl } }  fragment LanguageGraphQl on Language { id isFollowing code }"
  }
}

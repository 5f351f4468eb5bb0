/*
 * Describes a GraphQL query, with no variables, that loads parent categories ordered by position
 * along with each one's child categories. The Apollo runtime sends the text from document() and
 * decodes the reply with the adapter from adapter() into Data, whose edges wrap one Node per
 * parent category, each listing its AllCategory children.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.adapter.GetParentCategoriesQuery_ResponseAdapter
import video.joinbits.selections.GetParentCategoriesQuerySelections

class GetParentCategoriesQuery : Query<GetParentCategoriesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = GetParentCategoriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", video.joinbits.type.Query.type)
      .selections(GetParentCategoriesQuerySelections.__root)
      .build()

  // The operation takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * The class holds no state, so every instance returns the same hash, matching equals below.
   */
  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  /**
   * Any two instances are equal, since the query carries no fields that could differ between them.
   */
  override fun equals(other: Any?): Boolean {
    return other != null &&
        this::class == other::class
  }

  data class Data(
    val parentCategoriesOrderedByPosition: ParentCategoriesOrderedByPosition,
  ) : Query.Data

  data class ParentCategoriesOrderedByPosition(
    val edges: List<Edge>,
  )

  data class Edge(
    val node: Node,
  )

  data class Node(
    val id: String,
    val name: String,
    val primaryColor: String,
    val secondaryColor: String,
    val shapeUrl: String,
    val shapedCoverUrl: String,
    val allCategories: List<AllCategory>,
  )

  /**
   * coverUrl is the only nullable field in this response, so callers must handle a child category
   * without a cover.
   */
  data class AllCategory(
    val id: String,
    val name: String,
    val coverUrl: String?,
    val isFollowing: Boolean,
    val isNew: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "fb74229bc2cad5f33e05df777512d4d43ec74ef9fa625ce8f8c9cf59dfc0374b"

    /**
     * The first: 100 argument caps the parent list, so edges holds at most 100 entries per
     * response.
     */
    val OPERATION_DOCUMENT: String = "query GetParentCategories { parentCategoriesOrderedByPosition(first: 100) { edges { node { id name primaryColor secondaryColor shapeUrl shapedCoverUrl allCategories { id name coverUrl isFollowing isNew } } } } }"

    const val OPERATION_NAME: String = "GetParentCategories"
  }
}

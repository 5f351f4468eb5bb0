/*
 * Converts GraphQL category query and mutation results into the domain Category and ParentCategory
 * models. Each public map overload unwraps one response shape and sends every element to a private
 * builder, so all three source types end in the same Category constructor. Parent categories also
 * carry parsed colours and their own nested category list.
 */
package video.joinbits.data.mapper.feed

import android.graphics.Color
import video.joinbits.GetCategoriesQuery
import video.joinbits.GetParentCategoriesQuery
import video.joinbits.RegisterPreferencesMutation
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.fragment.CategoryGraphQL

object CategoryMapper {

    /**
     * Null edges are dropped before mapping, so the result can be shorter than the edge list while
     * keeping the server's order.
     */
    fun map(data: GetCategoriesQuery.Data): List<Category> =
        data.categoriesOrderedByPosition.edges.filterNotNull().map { mapCategory(it.node.categoryGraphQL) }

    fun map(data: GetParentCategoriesQuery.Data): List<ParentCategory> =
        data.parentCategoriesOrderedByPosition.edges.map { it.node }.map { mapParentCategory(it) }

    /**
     * Color.parseColor throws IllegalArgumentException on a colour string it cannot parse, so one
     * bad primary or secondary colour makes the whole parent-category list fail instead of
     * skipping that entry.
     */
    private fun mapParentCategory(parentCategory: GetParentCategoriesQuery.Node) = ParentCategory(
        parentCategory.id, parentCategory.name,
        Color.parseColor(parentCategory.primaryColor),
        Color.parseColor(parentCategory.secondaryColor),
        parentCategory.shapeUrl,
        parentCategory.shapedCoverUrl,
        parentCategory.allCategories.map { mapCategoryFromParent(it) }
    )

    private fun mapCategory(category: CategoryGraphQL) = Category(
        category.id, category.name, category.coverUrl, category.isNew, category.isFollowing
    )

    private fun mapCategoryFromParent(category: GetParentCategoriesQuery.AllCategory) = Category(
        category.id, category.name, category.coverUrl, category.isNew, category.isFollowing
    )

    fun map(topCategoriesOrderedByPosition: List<RegisterPreferencesMutation.TopCategoriesOrderedByPosition>): List<Category> =
        topCategoriesOrderedByPosition.map { mapCategory(it) }

    /**
     * This response shape has no new or following flags, so both are set to false.
     */
    private fun mapCategory(category: RegisterPreferencesMutation.TopCategoriesOrderedByPosition) =
        Category(
            category.id, category.name, category.coverUrl, false, false
        )
}

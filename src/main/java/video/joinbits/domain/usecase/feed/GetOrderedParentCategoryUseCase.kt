/*
 * Reorders the parent categories streamed by CategoryRepository so that those containing a
 * followed category come first. The reordering is redone on every emission of the repository flow.
 */
package video.joinbits.domain.usecase.feed

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import video.joinbits.data.repository.category.CategoryRepository
import video.joinbits.domain.model.feed.ParentCategory

class GetOrderedParentCategoryUseCase @Inject constructor(
    private val categoryRepository: CategoryRepository
) {

    operator fun invoke(): Flow<List<ParentCategory>> =
        categoryRepository.getAll()
            .map { parentCategories -> orderParentCategories(parentCategories) }

    // Parent categories with at least one followed category come first, original order kept otherwise
    fun orderParentCategories(parentCategories: List<ParentCategory>): List<ParentCategory> {
        val followingCategory = parentCategories
            .filter { parentCategory -> parentCategory.categories.any { it.isFollowing } }
        val restCategory = parentCategories
            .filterNot { parentCategory -> parentCategory.categories.any { it.isFollowing } }
        // Both filters use the same test, so each parent appears exactly once; for example, [A,
        // B(followed), C] becomes [B, A, C].
        return followingCategory + restCategory
    }
}

/*
 * Sends category follow and unfollow mutations and the parent-category query through the shared
 * Apollo client, each as a cold flow. The mutations emit the requested category id for each
 * response, and the query maps each response's data to domain models.
 */
package video.joinbits.data.repository.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.joinbits.FollowCategoryMutation
import video.joinbits.GetParentCategoriesQuery
import video.joinbits.UnfollowCategoryMutation
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.data.mapper.feed.CategoryMapper
import video.joinbits.domain.model.feed.ParentCategory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CategoryRepository @Inject constructor(
    private val apolloProvider: ApolloProvider
) {

    fun follow(categoryId: String): Flow<String> {
        val request = FollowCategoryMutation(categoryId)
        return apolloProvider.get()
            .mutation(request)
            .toFlow()
            .map { categoryId }
    }

    fun unfollow(categoryId: String): Flow<String> {
        val request = UnfollowCategoryMutation(categoryId)
        return apolloProvider.get()
            .mutation(request)
            .toFlow()
            .map { categoryId }
    }

    fun getAll(): Flow<List<ParentCategory>> {
        val request = GetParentCategoriesQuery()
        return apolloProvider.get()
            .query(request)
            .toFlow()
            .map { CategoryMapper.map(it.dataAssertNoErrors) }
    }
}

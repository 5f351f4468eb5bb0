/*
 * Provides search data by recording and reading search history through the local data source and
 * running remote queries through the Apollo client. searchAll starts three searches, for users,
 * shows and products, and merges their latest results into one SearchData. getTopCategories makes
 * a single suspending request instead. Every response is turned into domain models by
 * SearchMapper.
 */
package video.joinbits.data.repository.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import video.joinbits.GetTopCategoriesQuery
import video.joinbits.SearchProductsQuery
import video.joinbits.SearchShowsQuery
import video.joinbits.SearchUsersByUsernameQuery
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.data.local.search.SearchHistoryLocalDataSource
import video.joinbits.data.mapper.search.SearchMapper
import video.joinbits.data.repository.assertNoGraphQLErrors
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.search.SearchData
import video.joinbits.domain.model.search.SearchHistoric
import video.joinbits.domain.model.search.SearchProductsData
import video.joinbits.domain.model.search.SearchShowsData
import javax.inject.Inject
import javax.inject.Singleton
import video.joinbits.domain.model.search.SearchType
import video.joinbits.domain.model.search.SearchUsersData

@Singleton
class SearchRepository @Inject constructor(
    private val apolloProvider: ApolloProvider,
    private val searchDataStore: SearchHistoryLocalDataSource
) {

    /**
     * A blank query is not stored. It yields one Unit right away, so callers can collect the
     * result either way.
     */
    fun addToSearchHistory(type: SearchType, query: String): Flow<Unit> =
        if (query.isBlank()) flowOf(Unit)
        else searchDataStore.addToHistory(type, query)

    fun getLatestHistory(): Flow<List<SearchHistoric>> = searchDataStore.getLatestHistory()

    /**
     * combine emits nothing until each of the three flows has emitted once. After that it emits a
     * new SearchData whenever any of them emits, and an error in any one of them ends the combined
     * flow.
     */
    fun searchAll(query: String): Flow<SearchData> {
        return combine(
            searchUsersByUsername(query),
            searchShows(query),
            searchProducts(query)
        ) { users, shows, products ->
            SearchData(users, shows, products)
        }
    }

    /**
     * dataAssertNoErrors throws if the response has errors or no data, so failures reach the
     * caller as exceptions.
     */
    suspend fun getTopCategories(numberOfItemsRequested: Int): List<Category> {
        val allCategoriesQuery =
            apolloProvider.get().query(GetTopCategoriesQuery(numberOfItemsRequested)).execute()

        return SearchMapper.map(allCategoriesQuery.dataAssertNoErrors.topCategoriesOrderedByPosition)
    }

    /**
     * Each response flow passes through assertNoGraphQLErrors, and then dataAssertNoErrors is
     * applied to every emitted response before mapping.
     */
    private fun searchUsersByUsername(query: String): Flow<SearchUsersData> =
        apolloProvider.get()
            .query(SearchUsersByUsernameQuery(100, query))
            .toFlow()
            .assertNoGraphQLErrors()
            .map {
                SearchMapper.map(it.dataAssertNoErrors.searchSellersByUsername)
            }

    private fun searchShows(query: String): Flow<SearchShowsData> {
        return apolloProvider.get()
            .query(SearchShowsQuery(100, query))
            .toFlow()
            .assertNoGraphQLErrors()
            .map {
                SearchMapper.map(it.dataAssertNoErrors.searchShows)
            }
    }

    private fun searchProducts(query: String): Flow<SearchProductsData> {
        return apolloProvider.get()
            .query(SearchProductsQuery(100, query))
            .toFlow()
            .assertNoGraphQLErrors()
            .map {
                SearchMapper.map(it.dataAssertNoErrors.searchProducts)
            }
    }

}

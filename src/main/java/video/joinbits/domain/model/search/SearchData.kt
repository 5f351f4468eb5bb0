/*
 * Groups one search's user, show and product results.
 */
package video.joinbits.domain.model.search

data class SearchData(
    val users: SearchUsersData,
    val shows: SearchShowsData,
    val products: SearchProductsData
)

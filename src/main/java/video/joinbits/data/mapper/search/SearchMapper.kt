/*
 * Converts GraphQL search and category query results into domain search models, with one public
 * map overload per query result: users, shows, products or top categories. Each list is built from
 * the edges' nodes in the order received, and totals come straight from the server's totalCount.
 * Show and avatar-frame conversion is handed to ShowMapper and AvatarFrameCosmeticsMapper, and
 * currency to CurrencyMapper.
 */
package video.joinbits.data.mapper.search

import video.joinbits.GetTopCategoriesQuery
import video.joinbits.SearchProductsQuery
import video.joinbits.SearchShowsQuery
import video.joinbits.SearchUsersByUsernameQuery
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.data.mapper.feed.ShowMapper
import video.joinbits.data.mapper.user.AvatarFrameCosmeticsMapper
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.search.SearchProductsData
import video.joinbits.domain.model.search.SearchShowsData
import video.joinbits.domain.model.search.SearchUsersData
import video.joinbits.domain.model.show.ProductType

object SearchMapper {
    /**
     * The edges go through the private List overload below, which Kotlin picks by parameter type,
     * while the total is copied as given.
     */
    fun map(result: SearchUsersByUsernameQuery.SearchSellersByUsername): SearchUsersData {
        return SearchUsersData(
            result.totalCount,
            map(result.edges)
        )
    }

    fun map(result: SearchShowsQuery.SearchShows): SearchShowsData {
        val shows = result.edges.map {
            ShowMapper.mapShow(it.node.feedShowGraphQL)
        }
        return SearchShowsData(result.totalCount, shows)
    }

    /**
     * Only each node's categoryGraphQL fragment is read, and the edge order is kept as received.
     */
    fun map(result: GetTopCategoriesQuery.TopCategoriesOrderedByPosition): List<Category> {
        return result.edges.map {
            Category(it.node.categoryGraphQL.id, it.node.categoryGraphQL.name,
                it.node.categoryGraphQL.coverUrl, it.node.categoryGraphQL.isNew, it.node.categoryGraphQL.isFollowing)
        }
    }

    private fun map(results: List<SearchUsersByUsernameQuery.Edge>): List<SearchUsersData.User> {
        return results.map {
            SearchUsersData.User(
                it.node.id, it.node.username, it.node.avatarWebPUrl,
                it.node.isInfluencer, it.node.isSeller,
                AvatarFrameCosmeticsMapper.map(it.node.avatarCosmetics.cosmetics.avatarFrame)
            )
        }
    }

    /**
     * shopId is null when a product has no shop, and images keep only each image's WebP URL, in
     * the same order.
     */
    fun map(results: SearchProductsQuery.SearchProducts): SearchProductsData {
        return SearchProductsData(
            results.totalCount,
            results.edges.map {
                SearchProductsData.SearchProduct(
                    id = it.node.id,
                    name = it.node.name,
                    price = it.node.startingAmount,
                    currency =  CurrencyMapper.map(it.node.currency),
                    shopId = it.node.shop?.id,
                    type = mapProductType(it.node.type),
                    showState = mapShowState(it.node.show),
                    images = it.node.images.map { imageUrl -> imageUrl.webPUrl },
                )
            }
        )
    }

    /**
     * Any server value other than the three listed falls back to AUCTION rather than failing.
     */
    private fun mapProductType(type: video.joinbits.type.ProductType): ProductType {
        return when (type) {
            video.joinbits.type.ProductType.GIVEAWAY -> ProductType.GIVEAWAY
            video.joinbits.type.ProductType.AUCTION -> ProductType.AUCTION
            video.joinbits.type.ProductType.INSTANT_BUY -> ProductType.INSTANT_BUY
            else -> ProductType.AUCTION
        }
    }

    /**
     * Returns null when the product has no show, so showState is left absent instead of being
     * filled with defaults.
     */
    private fun mapShowState(show: SearchProductsQuery.Show?): SearchProductsData.ShowState? {
        return show?.let {
            SearchProductsData.ShowState(
                isBroadcasting = it.isBroadcasting,
                startAt = it.startAt
            )
        }
    }
}

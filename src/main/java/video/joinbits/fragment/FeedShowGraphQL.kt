/*
 * Holds one feed show's data as nested read-only data classes implementing Apollo's Fragment.Data,
 * with startAt parsed as a Joda DateTime.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

/**
 * A GraphQl object type that is returned when querying shows needed by the feed.
 * This is a GraphQl fragment.
 */
data class FeedShowGraphQL(
    val id: String,
    val name: String,
    val thumbnailWebPUrl: String?,
    val isBroadcasting: Boolean,
    val isPremier: Boolean,
    val isFeatured: Boolean,
    val startAt: DateTime,
    val seller: Seller,
    val presentUsers: PresentUsers,
    val category: Category
) : Fragment.Data {
    /**
     * Seller fields come from the nested FeedUserGraphQL fragment, kept beside the GraphQL
     * __typename.
     */
    data class Seller(
        val __typename: String,
        val feedUserGraphQL: FeedUserGraphQL,
        val avatarCosmetics: AvatarCosmetics
    )

    /**
     * Only the count of present users is kept, not the users.
     */
    data class PresentUsers(
        val totalCount: Int
    )

    /**
     * colorAccent may be null, but parentCategory never is.
     */
    data class Category(
        val id: String,
        val name: String,
        val colorAccent: String?,
        val parentCategory: ParentCategory
    )

    /**
     * Every field here is non-null.
     */
    data class ParentCategory(
        val id: String,
        val primaryColor: String,
        val secondaryColor: String,
        val shapeUrl: String
    )
}

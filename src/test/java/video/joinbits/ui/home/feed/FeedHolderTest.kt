/*
 * Checks FeedHolder on its own, with no backend. Two helpers build Show and ParentCategory values
 * in which every field the tests don't look at is fixed. Each test fills a fresh holder through
 * its setters and then reads its groups. The first test covers how personalized pages add up and
 * how setShows replaces them. The second covers the order of the followed groups and which premier
 * shows get through the filter on followed parents.
 */
package video.joinbits.ui.home.feed

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import video.joinbits.R
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory

class FeedHolderTest {
    /**
     * Every show is in category c1. Only the id and [parentId] vary, and the second test uses the
     * parent to tell its premier shows apart.
     */
    private fun show(id: String, parentId: String = "p1") = Show(
        id, "show $id", null, false, false, false, DateTime(0), Show.Seller("bob_shop", null),
        Show.Category("c1", "Cards", ShowParentCategory(parentId, 0, 0, "")), 0
    )

    /**
     * Each parent has one child, c-<id>, that carries the [following] flag. The second test relies
     * on p1 being followed and p2 not.
     */
    private fun parent(id: String, following: Boolean) = ParentCategory(
        id, id, 0, 0, "", "", listOf(Category("c-$id", "child $id", null, false, following))
    )

    @Test
    fun scrollingFurtherAppendsTheNextPageAndRefreshReplacesIt() {
        val holder = FeedHolder()
        holder.addPersonalizedShows(listOf(show("1"), show("2")))
        holder.addPersonalizedShows(listOf(show("3")))
        // Two addPersonalizedShows calls end up in a single group, in the order they arrive: 1, 2,
        // then 3.
        assertEquals(listOf("1", "2", "3"), holder.getPersonalizedShowGroup().single().shows.map { it.id })
        assertEquals(R.string.home_category_for_you, holder.getPersonalizedShowGroup().single().titleRes)

        // setShows drops the three appended shows rather than adding to them.
        holder.setShows(listOf(show("9")))
        assertEquals(listOf("9"), holder.getPersonalizedShowGroup().single().shows.map { it.id })
    }

    @Test
    fun followingPutsPremierThenSellersFirstAndKeepsPremierOfFollowedParentsOnly() {
        val holder = FeedHolder()
        holder.setParentCategories(listOf(parent("p1", true), parent("p2", false)))
        holder.setLiveAndUpcoming(listOf(show("live")), emptyList(), "c-p1")
        holder.setFollowedSellers(listOf(show("seller")))
        // premier2 belongs to p2, which is not followed, so only premier1 is expected.
        holder.setVoggtPremier(listOf(show("premier1", "p1"), show("premier2", "p2")))

        val groups = holder.getFollowedShowsGroups()
        assertEquals(
            listOf(listOf("premier1"), listOf("seller"), listOf("live")),
            groups.map { group -> group.shows.map { it.id } }
        )
        // The live group comes third and takes its title from the child whose id, c-p1, was passed
        // to setLiveAndUpcoming.
        assertEquals("child p1", groups[2].titleStr)
    }
}

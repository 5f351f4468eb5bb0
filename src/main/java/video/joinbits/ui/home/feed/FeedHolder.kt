/*
 * Holds the home feed's state in memory: parent categories, fixed show sections kept as nullable
 * ShowsGroup fields, and per-category groups kept in two maps keyed by category id. Setters fill
 * this state from loaded data, getters build ordered lists of groups for display, and the remove
 * and update methods patch shows in place. The category setters look categories up in
 * parentCategories, so setParentCategories must run first. Since that setter appends, clear is
 * what resets the holder before a fresh load.
 */
package video.joinbits.ui.home.feed

import video.joinbits.R
import video.joinbits.domain.model.feed.FilteredShowsGroup
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowsGroup
import video.joinbits.domain.model.feed.sortByIsLive
import video.joinbits.domain.model.feed.toShowsGroup

class FeedHolder {
    private var parentCategories: MutableList<ParentCategory> = mutableListOf()

    private var live: ShowsGroup? = null
    private var upcoming: ShowsGroup? = null
    private var userShows: ShowsGroup? = null
    private var international: ShowsGroup? = null
    private var followedSellers: ShowsGroup? = null
    private var voggtPremier: ShowsGroup? = null
    private var personalized: ShowsGroup? = null

    /**
     * Groups for followed categories, keyed by category id; a key's presence is what isFollowing
     * reports, and unfollow removes it.
     */
    private val showsGroupsPerCategoryId = mutableMapOf<String, ShowsGroup>()
    /**
     * Groups built on the filter path, each flagged as followed or not; getPersonalizedShowGroup
     * and clearFilteredShowsGroup both empty it.
     */
    private val filteredShowsGroupPerCategoryId = mutableMapOf<String, FilteredShowsGroup>()

    fun clear() {
        parentCategories.clear()
        live = null
        upcoming = null
        userShows = null
        international = null
        followedSellers = null
        voggtPremier = null
        personalized = null
        showsGroupsPerCategoryId.clear()
        filteredShowsGroupPerCategoryId.clear()
    }

    fun getParentCategories(): List<ParentCategory> {
        return parentCategories.toList()
    }

    fun getPersonalizedShowGroup(): List<ShowsGroup> {
        // Reading the personalized group also discards the filtered groups, so
        // getFilteredShowsGroup returns an empty list until setFilteredLiveAndUpcoming fills the
        // map again.
        filteredShowsGroupPerCategoryId.clear()

        val result = mutableListOf<ShowsGroup>()
        personalized?.let { result.add(it) }

        return result
    }

    /**
     * Puts followed-category groups before the rest, each part ordered by sortByIsLive; before
     * that sort, entries keep the map's insertion order.
     */
    fun getFilteredShowsGroup(): List<ShowsGroup> {
        val followedShows = mutableListOf<ShowsGroup>()
        val notFollowedShows = mutableListOf<ShowsGroup>()
        filteredShowsGroupPerCategoryId.forEach { entry ->
            if (entry.value.isFollowing) {
                followedShows.add(entry.value.toShowsGroup())
            } else {
                notFollowedShows.add(entry.value.toShowsGroup())
            }
        }

        val followedShowsFiltered = followedShows.sortByIsLive()
        val notFollowedShowsFiltered = notFollowedShows.sortByIsLive()

        return followedShowsFiltered + notFollowedShowsFiltered
    }

    fun clearFilteredShowsGroup() {
        filteredShowsGroupPerCategoryId.clear()
    }

    fun setParentCategories(categories: List<ParentCategory>) {
        // Adds to what is already held; call clear first when a fresh set should replace it.
        parentCategories.addAll(categories)
    }

    fun setInternational(live: List<Show>, upcoming: List<Show>) {
        if (live.isEmpty() && upcoming.isEmpty()) {
            international = null
        } else {
            // Live shows come before upcoming ones in the single combined list.
            international = ShowsGroup(
                shows = live + upcoming,
                titleRes = R.string.show_feed_international_section_title
            )
        }
    }

    fun setVoggtPremier(shows: List<Show>) {
        if (shows.isEmpty()) {
            voggtPremier = null
        } else {
            voggtPremier = ShowsGroup(
                shows = shows,
                titleRes = R.string.show_feed_voggt_premier_shows_section_title
            )
        }
    }

    fun setFollowedSellers(shows: List<Show>) {
        if (shows.isEmpty()) {
            followedSellers = null
        } else {
            followedSellers = ShowsGroup(
                shows = shows,
                titleRes = R.string.show_feed_followed_sellers_shows_section_title
            )
        }
    }

    fun setLive(live: List<Show>) {
        if (live.isNotEmpty()) {
            this.live = ShowsGroup(
                shows = live,
                titleRes = R.string.show_feed_live_shows_section_title
            )
        } else {
            this.live = null
        }
    }

    fun setUpcoming(upcoming: List<Show>) {
        // Unlike setLive, an empty list still produces a group, so upcoming is never null after
        // this call.
        this.upcoming = ShowsGroup(
            shows = upcoming,
            titleRes = R.string.show_feed_upcoming_shows_section_title
        )
    }

    fun setLiveAndUpcoming(live: List<Show>, upcoming: List<Show>, categoryId: String) {
        // With both lists empty nothing changes, and any earlier group for this category stays.
        // Otherwise each parent holding the id writes to the same key, so the last matching
        // parent's category name becomes the title.
        if (live.isNotEmpty() || upcoming.isNotEmpty()) {
            parentCategories.forEach {
                it.categories.firstOrNull { category -> category.id == categoryId }?.let { category ->
                    showsGroupsPerCategoryId[category.id] =
                        ShowsGroup(
                            shows = live + upcoming,
                            titleStr = category.name
                        )
                }
            }
        }
    }

    fun setFilteredLiveAndUpcoming(
        live: List<Show>,
        upcoming: List<Show>,
        id: String,
        isFollowing: Boolean
    ) {
        // Stops at the first parent holding the id. When there are shows but no parent holds the
        // id, it throws NoSuchElementException; with both lists empty the call does nothing.
        if (live.isNotEmpty() || upcoming.isNotEmpty()) {
            parentCategories.forEach { parent ->
                if (parent.categories.any {it.id == id }) {
                    parent.categories.first { it.id == id }.let { category ->
                        filteredShowsGroupPerCategoryId[id] =
                            FilteredShowsGroup(
                                isFollowing = isFollowing,
                                shows = live + upcoming,
                                titleStr = category.name
                            )
                    }
                    // forEach is inline, so this return leaves the whole function and skips the
                    // throw below.
                    return
                }
            }
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    fun follow(categoryId: String) {
        updateCategoryFollow(categoryId, true)
    }

    fun unfollow(categoryId: String) {
        updateCategoryFollow(categoryId, false)
        // Unfollowing also drops the category's group, which makes isFollowing false. follow
        // stores no group, so isFollowing stays false until setLiveAndUpcoming stores one.
        showsGroupsPerCategoryId.remove(categoryId)
    }

    /**
     * Leaves state unchanged when there is no live group or it has no show list. Removing the last
     * show makes setLive null the group.
     */
    fun removeShowFromLive(showId: String) {
        // Get current list of live
        val currentLive = live ?: return
        val currentLiveList = currentLive.shows?.toMutableList() ?: return
        // Remove Show by showId
        currentLiveList.firstOrNull { it.id == showId }?.let { currentLiveList.remove(it) }
        // Assign new value
        setLive(currentLiveList)
    }

    fun removeShowFromUpcoming(showId: String) {
        // Get current list of upcoming
        val currentUpcoming = upcoming ?: return
        // Unlike the live case, removing the last upcoming show leaves an empty group, because
        // setUpcoming never nulls it.
        val currentUpcomingList = currentUpcoming.shows?.toMutableList() ?: return
        // Remove Show by showId
        currentUpcomingList.firstOrNull { it.id == showId }?.let { currentUpcomingList.remove(it) }
        // Assign new value
        setUpcoming(currentUpcomingList)
    }

    /**
     * Puts [show], fetched again as it started or ended, in place of the held show with its id in
     * the groups that the filters show. With [liveOnly], a show that no longer broadcasts leaves
     * the personalized group instead.
     */
    fun updateShow(show: Show, liveOnly: Boolean) {
        // Swaps the show with the same id for the new one, or drops it when keep is false, and
        // keeps all others. For example, ids [a, b, c] with show b and keep false give [a, c].
        fun List<Show>.updated(keep: Boolean = true) =
            mapNotNull { if (it.id != show.id) it else show.takeIf { keep } }
        // The personalized group keeps the show unless liveOnly is set and it is not broadcasting.
        // The live, upcoming, international and userShows groups are not touched here.
        personalized = personalized?.run { copy(shows = shows.updated(!liveOnly || show.isBroadcasting)) }
        followedSellers = followedSellers?.run { copy(shows = shows.updated()) }
        voggtPremier = voggtPremier?.run { copy(shows = shows.updated()) }
        // setValue rewrites each entry while iterating, so the keys stay the same.
        showsGroupsPerCategoryId.entries.forEach { it.setValue(it.value.copy(shows = it.value.shows.updated())) }
        filteredShowsGroupPerCategoryId.entries.forEach { it.setValue(it.value.copy(shows = it.value.shows.updated())) }
    }

    /**
     * Searches the fixed groups in this order, then the category groups, and returns the first
     * match. The personalized and filtered groups are not searched.
     */
    fun getShowById(showId: String): Show? {
        live?.shows?.firstOrNull { it.id == showId }?.let { return it }
        upcoming?.shows?.firstOrNull { it.id == showId }?.let { return it }
        international?.shows?.firstOrNull { it.id == showId }?.let { return it }
        followedSellers?.shows?.firstOrNull { it.id == showId }?.let { return it }
        userShows?.shows?.firstOrNull { it.id == showId }?.let { return it }
        voggtPremier?.shows?.firstOrNull { it.id == showId }?.let { return it }
        showsGroupsPerCategoryId.entries.forEach { entry ->
            entry.value.shows.firstOrNull { it.id == showId }?.let { return it }
        }
        return null
    }

    /**
     * Replaces the matching category with a copy whose isFollowing is changed, in every parent
     * holding the id, and keeps positions by inserting the copy at the old index before removing
     * the old item. For example, categories [a, b, c] with b matched become [a, b', c].
     */
    private fun updateCategoryFollow(categoryId: String, isFollowing: Boolean) {
        parentCategories.forEach { parentCategory ->
            parentCategory.categories.firstOrNull { it.id == categoryId }?.let {
                val updatedCategory = it.copy(isFollowing = isFollowing)
                val categoriesMutableList = parentCategory.categories.toMutableList()
                categoriesMutableList.add(parentCategory.categories.indexOf(it), updatedCategory)
                categoriesMutableList.remove(it)
                val updatedParentCategory = parentCategory.copy(
                    categories = categoriesMutableList
                )

                val parentCategoriesMutableList = ArrayList<ParentCategory>()
                parentCategoriesMutableList.addAll(parentCategories)
                parentCategoriesMutableList.add(
                    parentCategories.indexOf(parentCategory),
                    updatedParentCategory
                )
                parentCategoriesMutableList.remove(parentCategory)
                // forEach keeps walking the list it started with; the new list only affects later
                // indexOf lookups.
                parentCategories = parentCategoriesMutableList
            }
        }
    }

    fun isFollowing(categoryId: String): Boolean {
        // Answers from the stored category groups, not from the category's isFollowing flag.
        return showsGroupsPerCategoryId.containsKey(categoryId)
    }

    fun setShows(shows: List<Show>) {
        personalized = ShowsGroup(
            shows = shows,
            titleRes = R.string.home_category_for_you
        )
    }

    fun addPersonalizedShows(nextShows: List<Show>) {
        val currentShows = personalized?.shows

        // Appends the next page after the current shows; when there are none, the next page
        // becomes the whole personalized group.
        if (currentShows.isNullOrEmpty().not()) {
            personalized = ShowsGroup(
                shows = currentShows + nextShows,
                titleRes = R.string.home_category_for_you
            )
        } else {
            setShows(nextShows)
        }
    }

    fun getFollowedShowsGroups(): List<ShowsGroup> {
        val followedCategoriesShowsGroups = mutableListOf<ShowsGroup>()
        // Category groups follow the order of parentCategories and their categories, not the order
        // they were stored; categories with no stored group are skipped.
        parentCategories.forEach { parentCategory ->
            parentCategory.categories.forEach { category ->
                showsGroupsPerCategoryId[category.id]?.let { followedShowGroup ->
                    followedCategoriesShowsGroups.add(followedShowGroup)
                }
            }
        }

        val featuredShowGroups = mutableListOf<ShowsGroup>()
        voggtPremier?.let {
            val filteredItems = getFilteredFeaturedShows(it)
            // The premier section is added only if filtering leaves at least one show.
            if (filteredItems.isNotEmpty()) {
                featuredShowGroups.add(
                    ShowsGroup(
                        shows = filteredItems,
                        titleRes = R.string.show_feed_voggt_premier_shows_section_title
                    )
                )
            }
        }
        followedSellers?.let { featuredShowGroups.add(it) }

        // Featured groups, the premier group and then followed sellers, come before the category
        // groups.
        return if (featuredShowGroups.isNotEmpty()) {
            featuredShowGroups + followedCategoriesShowsGroups
        } else {
            followedCategoriesShowsGroups
        }
    }

    private fun getFilteredFeaturedShows(featuredShows: ShowsGroup): List<Show> {
        // These are the ids of parents with at least one followed category. With none followed,
        // every featured show passes. Otherwise a show stays only if its category's parent id is
        // among them, so parents P1 with a followed category and P2 with none keep only shows
        // under P1. When filtering, each show's category must have a parent, or !! throws.
        val parentSubs = parentCategories
            .filter { it.categories.any { category -> category.isFollowing } }
            .map { it.id }
        return if (parentSubs.isEmpty()) {
            featuredShows.shows
        } else {
            featuredShows.shows.filter { parentSubs.contains(it.category.parent!!.id) }
        }
    }
}

package video.joinbits.ui.home.feed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.FeedData

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App joins the build with the Hilt issue
class FeedViewModelTest {
    private val feed = AppBackend()

    private fun AppBackend.feedViewModel() = FeedViewModel(adjust, categories, shows, users, orderedParents, orderRequirements)

    @After
    fun stop() = feed.stop()

    private fun FeedViewModel.loaded(filter: FeedFilter) = feed.await {
        (feedData.value as? UIState.Success<FeedData>)?.data?.takeIf { it.selectedFilter == filter && !it.isLoadingData }
    }

    @Test
    fun forYouFeedHoldsTheLiveAndUpcomingShows() {
        val model = feed.feedViewModel()

        val data = model.loaded(FeedFilter.ForYou)

        assertEquals(setOf("Show|1", "Show|2"), data.showsGroup.flatMap { group -> group.shows.map { it.id } }.toSet())
    }

    @Test
    fun aParentCategoryFilterGivesOneRowPerChildCategoryWithItsShows() {
        val model = feed.feedViewModel()
        model.onFeedScreenReady()
        feed.await { (model.parentCategories.value as? UIState.Success)?.data?.takeIf { it.isNotEmpty() } }

        model.setFilter(FeedFilter.Category("ParentCategory|1"), false)
        val data = model.loaded(FeedFilter.Category("ParentCategory|1"))

        assertEquals(listOf("Trading cards" to listOf("Show|1")), data.showsGroup.map { group -> group.titleStr to group.shows.map { it.id } })
    }
}

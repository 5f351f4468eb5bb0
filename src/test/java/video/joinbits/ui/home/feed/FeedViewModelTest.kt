/*
 * Drives FeedViewModel against an AppBackend, which supplies the repositories the model is built
 * from. The tests wait on the model's state flows rather than stepping a dispatcher. Each test
 * starts from a new backend that is stopped after it, and the terms test swaps in one signed in as
 * carol. Feed results are read through loaded. It waits for a Success that carries the wanted
 * filter and has no load in progress, so a state left over from another filter, or one still
 * loading, is never asserted on.
 */
package video.joinbits.ui.home.feed

import org.junit.After
import androidx.lifecycle.viewModelScope
import java.util.Currency
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.FeedData
import video.joinbits.domain.model.user.PromotionInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // built on its own, not through App's component
class FeedViewModelTest {
    /**
     * This is a var so a test can replace it with a backend for another account. stop() then runs
     * on whichever backend is current.
     */
    private var feed = AppBackend()

    private fun AppBackend.feedViewModel() = FeedViewModel(adjust, categories, shows, users, orderedParents, orderRequirements)

    @After
    fun stop() = feed.stop()

    /**
     * Waits through feed.await until feedData is a Success for [filter] whose isLoadingData is
     * false, then returns that FeedData.
     */
    private fun FeedViewModel.loaded(filter: FeedFilter) = feed.await {
        (feedData.value as? UIState.Success<FeedData>)?.data?.takeIf { it.selectedFilter == filter && !it.isLoadingData }
    }

    @Test
    fun forYouFeedHoldsTheLiveAndUpcomingShowsAndTheSwitchKeepsTheLiveOnes() {
        val model = feed.feedViewModel()

        val data = model.loaded(FeedFilter.ForYou)

        assertEquals(setOf("Show|1", "Show|2"), data.showsGroup.flatMap { group -> group.shows.map { it.id } }.toSet())

        model.setLiveShowOnly(true)
        // A reload with the same filter can still show the old data. The wait therefore also
        // requires Show|2 to be gone before the list is compared.
        val live = feed.await { model.loaded(FeedFilter.ForYou).showsGroup.flatMap { group -> group.shows.map { it.id } }.takeIf { "Show|2" !in it } }
        assertEquals(listOf("Show|1"), live)
    }

    @Test
    fun aParentCategoryFilterGivesOneRowPerChildCategoryWithItsShows() {
        val model = feed.feedViewModel()
        model.onFeedScreenReady()
        // The parent categories must be loaded and non-empty before the category filter is set.
        feed.await { (model.parentCategories.value as? UIState.Success)?.data?.takeIf { it.isNotEmpty() } }

        model.setFilter(FeedFilter.Category("ParentCategory|1"), false)
        val data = model.loaded(FeedFilter.Category("ParentCategory|1"))

        // ParentCategory|1 yields one group, titled with its child's name and holding Show|1.
        assertEquals(listOf("Trading cards" to listOf("Show|1")), data.showsGroup.map { group -> group.titleStr to group.shows.map { it.id } })
    }

    @Test
    fun theUsersPromotionAndTheReferralOfferReachTheBanners() {
        val model = feed.feedViewModel()
        // Keeps a collector on userData in the model's scope until it is cancelled at the end of
        // the test.
        val collecting = model.userData.launchIn(model.viewModelScope)

        model.onShowsScreenReady()
        val userData = feed.await { model.userData.value.takeIf { it.promotion != null } }

        assertEquals("PromotionV2|1", userData.promotion?.id)
        // The referral offer is a flat 500 in EUR.
        assertEquals(PromotionInfo.Flat(500, Currency.getInstance("EUR")), userData.referralPromotionInfo)
        assertTrue(userData.isEligibleToReferralProgram)
        collecting.cancel()
    }

    @Test
    fun termsToAcceptComeWithTheAppOpeningAndGoOnceAccepted() {
        feed.stop()
        // The default backend is stopped first, then replaced by one signed in as carol.
        feed = AppBackend("carol", "password3")
        val model = feed.feedViewModel()

        model.onFeedScreenReady()
        val terms = feed.await { model.termsAndConditions.value }
        model.acceptTermsAndConditions(terms.id)

        assertEquals("TermsAndConditions|1", terms.id)
        // Accepting the terms clears termsAndConditions back to null, and the wait passes only
        // once that has happened.
        feed.await { true.takeIf { model.termsAndConditions.value == null } }
    }
}

/*
 * Tests CategoryFeedViewModel on an AppBackend. The parent ParentCategory|1 is read from the
 * backend's orderedParents flow and handed to onScreenReady after init with String.UNSET_ID. The
 * first test checks that the parent's feed holds its children's shows and that choosing a child
 * narrows it. The second calls onScreenReady twice, as a resume does. It then publishes a
 * broadcast start for a show of the other child and checks that the show is not added to the
 * chosen child's feed.
 */
package video.joinbits.ui.home.feed.categories

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.feed.Show

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // built on its own, not through App's component
class CategoryFeedViewModelTest {
    private val feed = AppBackend()

    @After
    fun stop() = feed.stop()

    @Test
    fun theFeedOfAParentHoldsItsChildrensShowsAndAChildNarrowsIt() {
        val model = CategoryFeedViewModel(feed.adjust, feed.users, feed.shows, feed.categories)
        // runBlocking takes the first emission of orderedParents. The call to first throws if
        // ParentCategory|1 is not in it.
        val collectibles = runBlocking { feed.orderedParents().first() }.first { it.id == "ParentCategory|1" }
        model.init(String.UNSET_ID)

        model.onScreenReady(collectibles)
        val all = feed.await { (model.data.value as? UIState.Success<List<Show>>)?.data?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Show|1"), all.map { it.id })
        // The children come in the order Trading cards, then Figurines, and only Trading cards has
        // a show.
        assertEquals(listOf("Trading cards", "Figurines"), model.categories.value.map { it.name })

        model.setCategory("Category|2")
        // Waits for the chosen category and an empty Success together, so the check is made on
        // Category|2's feed and not on the parent's.
        feed.await { model.category.value?.takeIf { (model.data.value as? UIState.Success<List<Show>>)?.data?.isEmpty() == true } }
        assertEquals("Figurines", model.category.value?.name)
    }

    @Test
    fun afterAResumeAChildsFeedTakesNoShowOfAnotherChild() {
        val model = CategoryFeedViewModel(feed.adjust, feed.users, feed.shows, feed.categories)
        val collectibles = runBlocking { feed.orderedParents().first() }.first { it.id == "ParentCategory|1" }
        model.init(String.UNSET_ID)
        // ready, then resumed: the screen's ON_RESUME calls it again
        model.onScreenReady(collectibles)
        model.onScreenReady(collectibles)
        feed.await { model.categories.value.takeIf { it.isNotEmpty() } }

        model.setCategory("Category|2")
        feed.await { model.category.value?.takeIf { (model.data.value as? UIState.Success<List<Show>>)?.data?.isEmpty() == true } }
        // a show of Trading cards starts: the Figurines feed stays empty
        feed.backend.store.run { publish("showBroadcastStarted:", mapOf("show" to need("Show|1"))) }
        // Five rounds of a 100 ms sleep followed by draining the main looper give the published
        // event time to reach the model before the feed is checked.
        repeat(5) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        // The cast is unchecked, so a state other than Success fails the test with a
        // ClassCastException.
        assertTrue((model.data.value as UIState.Success<List<Show>>).data.isEmpty())
    }
}

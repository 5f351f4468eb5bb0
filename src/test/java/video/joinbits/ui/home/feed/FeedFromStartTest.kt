package video.joinbits.ui.home.feed

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import video.joinbits.AppStart
import video.joinbits.R
import video.joinbits.utils.DateUtils
import java.time.Duration
import java.time.Instant
import java.util.Date

/** From the program's start, signed in, against the backend stand-in: the home feed, its filters and categories, a show. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FeedFromStartTest {
    private lateinit var start: AppStart

    @After
    fun tearDown() = start.stop()

    private fun shows(text: String) = start.nodes().any { node -> start.texts(node).any { it.contains(text) } }

    private val navController get() = start.navHost.navController

    @Test
    fun personalisedFeedSwitchesToLiveOnlyAndPagesFurtherOnScrolling() {
        start = AppStart("alice")
        start.node("Rare cards night", exact = false)
        start.node("Sneaker drop", exact = false)
        // more upcoming shows than a page of the feed holds (30)
        val store = start.backend!!.store
        (1..30).forEach { n ->
            store.put(store.need("Show|2").toMutableMap().apply {
                put("id", "Show|${100 + n}"); put("name", "Evening sale $n"); put("startAt", "2031-01-%02dT18:00:00Z".format(n))
            })
        }

        // live only: the upcoming shows leave
        val switch = { start.await { start.nodes().firstOrNull { SemanticsProperties.ToggleableState in it.config } } }
        start.click(switch())
        start.await { Unit.takeIf { !shows("Sneaker drop") } }
        start.node("Rare cards night", exact = false)

        // all shows again, the first page of them
        start.click(switch())
        start.node("Evening sale 28", exact = false)
        // scrolled to the end, the next page comes
        val list = start.nodes().first { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
        start.node("Evening sale 30", exact = false)
        start.node("Rare cards night", exact = false)
    }

    @Test
    fun filtersByFollowingAndByACategory() {
        start = AppStart("alice")
        start.node("Rare cards night", exact = false)
        start.click("Following")
        start.node("Sellers you follow", exact = false)
        start.node("Sneaker drop", exact = false)

        start.click("Collectibles")
        start.node("Trading cards", exact = false)
        start.node("Rare cards night", exact = false)
        start.await { Unit.takeIf { !shows("Sneaker drop") } }
    }

    private val store get() = start.backend!!.store

    /** The stand-in's show [id] goes on or off the air, and the stand-in tells the feed. */
    private fun broadcast(id: String, on: Boolean) {
        val show = store.need(id).apply { put("isBroadcasting", on) }
        store.publish(if (on) "showBroadcastStarted:" else "showBroadcastEnded:", mapOf("show" to show))
    }

    /** Whether the card of the show [id] shows its start date (off the air) rather than the live badge. */
    private fun showsDate(id: String): Boolean {
        val show = store.need(id)
        val card = generateSequence(start.node(show["name"] as String, exact = false)) { it.parent }.first { SemanticsActions.OnClick in it.config }
        val date = DateUtils.formatShowDate(start.app, Date.from(Instant.parse(show["startAt"] as String)))
        return start.nodes().any { date in start.texts(it) && card.boundsInRoot.contains(it.boundsInRoot.center) }
    }

    @Test
    fun aShowThatStartsOrEndsChangesItsCardUnderEachFilter() {
        start = AppStart("bob_shop", "password2")
        start.node("Sneaker drop", exact = false)
        start.await { Unit.takeIf { store.listened("showBroadcastStarted:") && store.listened("showBroadcastEnded:") } }

        // For You: the upcoming show goes live, the live one ends
        broadcast("Show|2", true)
        start.await { Unit.takeIf { !showsDate("Show|2") } }
        broadcast("Show|1", false)
        start.await { Unit.takeIf { showsDate("Show|1") } }

        // live only: the show that ends leaves
        val switch = { start.await { start.nodes().firstOrNull { SemanticsProperties.ToggleableState in it.config } } }
        start.click(switch())
        start.await { Unit.takeIf { !shows("Rare cards night") } }
        broadcast("Show|2", false)
        start.await { Unit.takeIf { !shows("Sneaker drop") } }

        // a category: its show starts and ends, and the category's shows stay on screen
        start.click(switch())
        start.node("Sneaker drop", exact = false)
        start.click("Collectibles")
        start.node("Trading cards")
        start.await { Unit.takeIf { !shows("Sneaker drop") } }
        broadcast("Show|1", true)
        start.await { Unit.takeIf { !showsDate("Show|1") } }
        broadcast("Show|1", false)
        start.await { Unit.takeIf { showsDate("Show|1") } }
        repeat(5) { start.round() }
        start.node("Trading cards")
        assertFalse(shows("Sneaker drop"))
    }

    // the category picker: the icon before the filter chips' scrolling row
    private fun openCategoryPicker() {
        val chips = generateSequence(start.node("For you", exact = false)) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
        val bar = chips.boundsInRoot
        start.click(start.nodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.right <= bar.left && it.boundsInRoot.center.y in bar.top..bar.bottom })
    }

    @Test
    fun browsesCategoriesFollowsOneAndOpensItsFeed() {
        start = AppStart("alice")
        openCategoryPicker()
        start.click("Collectibles")
        val row = generateSequence(start.node("Figurines")) { it.parent }.first { SemanticsActions.OnClick in it.config }
        start.click(row.children.first { SemanticsActions.OnClick in it.config })
        val alice = start.backend!!.store.need("User|1")
        start.await { Unit.takeIf { "Category|2" in start.backend!!.store.ids(alice, "followingIds") } }

        start.click("Trading cards")
        start.await { Unit.takeIf { navController.currentDestination?.id == R.id.categoryFeedFragment } }
        start.node("Rare cards night", exact = false)
        start.node("1 live show", exact = false)
    }

    @Test
    fun aCategoryFeedPausedAndResumedKeepsItsShowUpdates() {
        start = AppStart("alice")
        openCategoryPicker()
        start.click("Collectibles")
        start.click("Trading cards")
        start.node("Rare cards night", exact = false)

        // the app goes to the background and comes back at once, then the feed stays open for five minutes
        start.controller.pause()
        start.controller.resume()
        repeat(5) { start.round() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        broadcast("Show|1", false)
        start.await { Unit.takeIf { !shows("Rare cards night") } }
    }

    @Test
    fun aSocialLinkThatNoAppOpensLeavesTheFeedOn() {
        start = AppStart("alice")
        // a device with no app that opens web links
        shadowOf(start.app).checkActivities(true)
        start.click("Follow us on Instagram")
        start.node("Rare cards night", exact = false)
    }

    @Test
    fun theSellerOpensHisShowOnTheStreamingScreen() {
        start = AppStart("bob_shop", "password2")
        start.click("Rare cards night", exact = false)
        val streamer = start.node("I am the seller")
        // the streaming screen's reactions ask for a frame in every frame: frames come at a display's pace
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        start.click(streamer)
        start.await { Unit.takeIf { navController.currentDestination?.id == R.id.streamingFragment } }
    }
}

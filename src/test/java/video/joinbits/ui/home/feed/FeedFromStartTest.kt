package video.joinbits.ui.home.feed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import video.joinbits.AppStart
import video.joinbits.R
import java.time.Duration

/** From the program's start, signed in, against the backend stand-in: the home feed, its filters and categories, a show. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FeedFromStartTest {
    private lateinit var start: AppStart

    @After
    fun tearDown() = start.stop()

    private fun shows(text: String) = start.nodes().any { node -> start.texts(node).any { it.contains(text) } }

    private val navController get() =
        ((start.activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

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

    @Test
    fun browsesCategoriesFollowsOneAndOpensItsFeed() {
        start = AppStart("alice")
        // the category picker: the icon before the filter chips' scrolling row
        val chips = generateSequence(start.node("For you", exact = false)) { it.parent }.first { SemanticsActions.ScrollBy in it.config }
        val bar = chips.boundsInRoot
        start.click(start.nodes().first { SemanticsActions.OnClick in it.config && it.boundsInRoot.right <= bar.left && it.boundsInRoot.center.y in bar.top..bar.bottom })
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

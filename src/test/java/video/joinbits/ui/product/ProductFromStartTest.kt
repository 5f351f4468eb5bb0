package video.joinbits.ui.product

import androidx.compose.ui.semantics.SemanticsActions
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.R

/** From the program's start, signed in as alice: a product found by search and its reminder. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProductFromStartTest {
    private val start = AppStart("alice")
    private val store = start.backend!!.store

    @After
    fun tearDown() = start.stop()

    /** The search tab, a part of the product's name typed, then the product's row tapped: its detail, full screen. */
    private fun openFromSearch(query: String, name: String) {
        start.await { start.texts().takeIf { "Live now" in it } }
        start.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.searchFragment
        val field = start.await { start.fields().firstOrNull() }
        field.config[SemanticsActions.RequestFocus].action!!.invoke()
        start.round()
        start.type(field, query)
        // the card's picture takes the tap, above its name
        val title = start.node(name).boundsInRoot
        start.click(start.nodes().filter { SemanticsActions.OnClick in it.config }.minBy { (it.boundsInRoot.bottomCenter - title.topCenter).getDistance() })
        start.node(store.all("Product").first { it["name"] == name }["description"] as String)
    }

    @Test
    fun opensAProductFromSearchThenSetsAndCancelsItsReminder() {
        openFromSearch("poster", "Vintage poster")

        start.click("Remind me")
        start.node("Cancel reminder")
        assertTrue(store.isFollowing("User|1", "Product|6"))

        start.click("Cancel reminder")
        start.node("Remind me")
        assertFalse(store.isFollowing("User|1", "Product|6"))
    }
}

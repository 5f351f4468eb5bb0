/*
 * Signed in as alice, drives the search tab: queries typed into the field, the tabs switched, a
 * query kept in history by the keyboard action, and an empty query that shows the history.
 * searchesSent drains the requests recorded by the backend's server and keeps only the names of
 * search operations. Clearing it mid-test is what lets the final check count only the requests
 * made after the query was emptied.
 */
package video.joinbits.ui.search

import androidx.compose.ui.semantics.SemanticsActions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.R
import java.util.concurrent.TimeUnit

/** From the program's start, signed in, against the backend stand-in: the search tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchFromStartTest {
    private val start = AppStart("alice")

    @After
    fun tearDown() = start.stop()

    /** The search operations that the backend was asked for since the last call. */
    private fun searchesSent(): List<String> = generateSequence { start.backend!!.server.takeRequest(0, TimeUnit.SECONDS) }
        .map { "${it.requestUrl} ${it.body.readUtf8()}" }
        .mapNotNull { Regex("Search(Users|Shows|Products)\\w*").find(it)?.value }.toList()

    @Test
    fun searchesProductsProfilesAndShowsWithAHistoryAndSendsNothingForAnEmptyQuery() {
        start.node("Rare cards night", exact = false)
        start.await { start.views().firstOrNull { it.id == R.id.searchFragment } }.performClick()
        val field = start.await { start.fields().firstOrNull() }
        // The field is focused before typing, and the round lets the focus settle.
        field.config[SemanticsActions.RequestFocus].action!!.invoke()
        start.round()
        start.type(field, "card")
        start.node("2 products", exact = false)
        start.node("Holographic dragon card", exact = false)
        start.node("Card sleeves", exact = false)
        start.click("Shows")
        start.node("1 show", exact = false)
        start.node("Rare cards night", exact = false)
        // the keyboard's search keeps the query in the history
        start.fields().first().config[SemanticsActions.OnImeAction].action!!.invoke()
        start.round()

        start.type(start.fields().first(), "bob")
        start.click("Profiles")
        start.node("1 profile", exact = false)
        start.node("bob_shop", exact = false)
        // The result is discarded: this only empties the queue, so the next call sees only later
        // requests.
        searchesSent()

        // an empty query sends nothing and shows the history
        start.type(start.fields().first(), "")
        start.node("card")
        // Twenty rounds give any search scheduled after a delay the time to be sent before the
        // queue is checked.
        repeat(20) { start.round() }
        assertEquals(emptyList<String>(), searchesSent())
        // Tapping the history entry runs "card" again on the Shows tab, still selected from
        // before.
        start.click("card")
        start.node("1 show", exact = false)
        start.node("Rare cards night", exact = false)
    }
}

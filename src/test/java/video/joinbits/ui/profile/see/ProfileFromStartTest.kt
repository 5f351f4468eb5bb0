package video.joinbits.ui.profile.see

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart

/** From the program's start, signed in as alice: a seller's profile opened by a link, followed, shared. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProfileFromStartTest {
    private val start = AppStart("alice")
    private val store = start.backend!!.store

    @After
    fun tearDown() = start.stop()

    /** A profile link opened while the app runs: Android hands it to the running activity. */
    private fun openLink(path: String) {
        start.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.sharehost.example/$path")))
        start.round()
    }

    /** The nodes of the top window (a sheet over the screen). */
    private fun topNodes(): List<SemanticsNode> = start.views().filterIsInstance<ViewRootForTest>().last().let { root ->
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
    }

    @Test
    fun seesAProfileByIdAndByUsernameAndFollowsIt() {
        start.node("Rare cards night", exact = false)
        // by its legacy id: alice follows bob already, and unfollows him
        openLink("profiles/2")
        start.click("Unfollow")
        start.node("Follow")
        assertFalse(store.isFollowing("User|1", "User|2"))

        // by username, as the server now tells: not followed; alice follows him again
        openLink("profiles/bob_shop")
        start.click("Follow")
        start.node("Unfollow")
        assertTrue(store.isFollowing("User|1", "User|2"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sharesAProfileWhoseCardCountsItsRatings() {
        store.node("User|2")!!["sellerRatingsCount"] = 1
        start.node("Rare cards night", exact = false)
        openLink("profiles/2")
        start.click("Share")

        // the card: 4.8 from one rating
        start.await { topNodes().flatMap(start::texts).takeIf { "4.8" in it } }
        assertTrue("rating" in topNodes().flatMap(start::texts))

        // the generic share button, the last of the sheet
        start.click(topNodes().last { SemanticsActions.OnClick in it.config })
        val chooser = start.await { shadowOf(start.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) != null)
    }
}

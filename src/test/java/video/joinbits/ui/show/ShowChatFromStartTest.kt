package video.joinbits.ui.show

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import video.joinbits.AppStart

/** From the program's start, signed in as alice: the live show's chat. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShowChatFromStartTest {
    private val start = AppStart("alice")
    private val store = start.backend!!.store

    @After
    fun tearDown() = start.stop()

    private fun messages() = start.views().filterIsInstance<TextView>().map { it.text.toString().trim() }

    /** The chat's row that shows [text]. */
    private fun message(text: String) = start.await { start.views().filterIsInstance<TextView>().firstOrNull { it.text.toString().trim() == text } }

    /** Types [text] in the chat's field and sends it with the keyboard's send key. */
    private fun ShowFragment.send(text: String) {
        binding.edtChat.setText(text)
        binding.edtChat.onEditorAction(EditorInfo.IME_ACTION_SEND)
        start.round()
    }

    /** carol, another viewer, comments in the live show through the backend. */
    private fun carolSays(text: String) = assertEquals(listOf<Any>(), start.backend!!.execute(mapOf("query" to
        "mutation { addCommentToShow(input: {showId: \"Show|1\", textContent: \"$text\"}) { feedItem { id } } }"), "User|3").errors)

    /**
     * Opens the live show and waits until its chat listens to the show's feed and has its first comments (the show's own,
     * which replace the whole chat when they come: a comment come before them would be gone).
     */
    private fun openChat(): ShowFragment = start.openLiveShow().also { show ->
        start.await<Boolean> { (store.listened("showFeedItemAdded:Show|1") && show.viewModel.comments.value != null).takeIf { it } }
    }

    @Test
    fun sendsACommentThatComesBackInTheChat() {
        val show = openChat()
        show.send("Hello from alice")
        // the comment comes back through the show's subscription and shows in the chat list
        message("Hello from alice")
        assertEquals("", show.binding.edtChat.text.toString())
    }

    @Test
    fun anEmptyOrTooLongCommentShowsTheWarning() {
        val show = openChat()
        val tooLong = "a".repeat(101)
        for (text in listOf("   ", tooLong)) {
            ShadowToast.reset()
            show.send(text)
            assertEquals("Message too long", start.await { ShadowToast.getTextOfLatestToast() })
            // the text stays, and nothing is sent
            assertEquals(text, show.binding.edtChat.text.toString())
        }
        assertTrue(store.all("UserCommentFeedItem").isEmpty())
    }

    @Test
    fun sendsAReaction() {
        val show = openChat()
        show.binding.btnReaction.performClick()
        // the button waits out its cooldown
        assertFalse(show.binding.btnReaction.isClickable)
        start.await { store.all("ReactionFeedItem").singleOrNull()?.takeIf { it["userId"] == "User|1" && it["emoji"] == "🔥" } }
        // it comes back through the show's subscription into the floating reactions; the reactions surface takes in
        // new ones in its frame loop, an endless animation that the host stops, so the test runs the loop's step
        start.await { ReactionsNextAction(show)(); show.viewModel.chatReactions.value.singleOrNull { !it.isFake }?.takeIf { it.emoji == "🔥" } }
    }

    @Test
    fun reportsAndMutesACommenter() {
        openChat()
        carolSays("Hi from carol")
        message("Hi from carol").performLongClick()
        start.click("Report")
        start.await { store.all("Report").singleOrNull()?.takeIf { it["about"] == "User" && it["userId"] == "User|3" && it["reporterId"] == "User|1" } }

        message("Hi from carol").performLongClick()
        start.click("Mute")

        // (the report of a comment goes last: its reply closes the sheet again whenever it comes)
        message("Hi from carol").performLongClick()
        start.click("Report message")
        val report = start.await { store.all("Report").singleOrNull { it["about"] == "Comment" } }
        assertEquals(listOf("User|3", "User|1"), listOf(report["commentAuthorId"], report["reporterId"]))

        carolSays("Still carol")
        // her comments no longer show: the chat says that she is muted instead
        message("carol was banned")
        assertFalse(messages().any { it == "Hi from carol" || it == "Still carol" })
    }

    @Test
    fun mutingACommenterKeepsTheChatsOtherEntries() {
        openChat()
        // alice's payment for a won auction fails during the show: the chat says so
        start.await<Boolean> { store.listened("orderPaymentStatusChangedInShowForCustomer:Show|1").takeIf { it } }
        store.publish("orderPaymentStatusChangedInShowForCustomer:Show|1",
            mapOf("order" to mapOf("__typename" to "Order", "id" to "Order|9", "productId" to "Product|1", "paymentStatus" to "FAILED")))
        message("Your payment failed")

        carolSays("Hi from carol")
        message("Hi from carol").performLongClick()
        start.click("Mute")
        carolSays("Still carol")
        message("carol was banned")
        // only carol's comments go
        assertTrue(messages().contains("Your payment failed"))
    }
}

package video.joinbits.ui.profile.signup

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart

/** From the program's start, signed out: sign up by email through every step, then the feed. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SignUpFromStartTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    /** Types into the one field of the step whose title shows, once the step before it has left. */
    private fun step(title: String, text: String) {
        start.node(title)
        start.type(start.await { start.fields().singleOrNull() }, text)
    }

    @Test
    fun signsUpByEmailThroughEveryStepToTheFeed() {
        start.click("Continue")
        step("Email", "dave@example.test")
        start.click("Continue")
        step("Password", "Secret#123")
        start.click("Continue")

        // the username and the referral code are checked once typing pauses: Continue takes them only then
        step("Choose a username", "dave")
        start.click("Continue")
        step("Have a referral code?", "ALICE")
        start.node("Code applied")
        start.click("Continue")

        // a parent category's card is the tap target above its name
        val name = start.node("Collectibles")
        val cards = name.parent!!.children
        start.click(cards[cards.indexOfFirst { it.id == name.id } - 1])
        start.click("Next")
        start.node("Trading cards")
        start.click("Follow")
        start.click("Continue")

        // the feed, with the stand-in's shows
        start.node("Rare cards night", exact = false)
        val user = start.backend!!.store.userBy("username", "dave")!!
        assertEquals(listOf("dave@example.test", "Secret#123", "ALICE"), listOf(user["email"], user["password"], user["referrerCode"]))
        assertEquals(listOf("Category|1"), user["followingIds"])
    }
}

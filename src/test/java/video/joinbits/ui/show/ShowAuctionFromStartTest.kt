package video.joinbits.ui.show

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.ws.GraphQLWsProtocol
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import video.joinbits.AppStart
import video.joinbits.AuctionBidPlacedSubscription
import video.joinbits.LoginMutation
import video.joinbits.core.utils.CurrencyUtils
import java.util.Currency

/** From the program's start, signed in as alice: the live show's auction and giveaway. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShowAuctionFromStartTest {
    private val start = AppStart("alice")
    private val store = start.backend!!.store
    private val euros = Currency.getInstance("EUR")

    @After
    fun tearDown() = start.stop()

    /** Swipes the bid button that shows [label] all the way to its end, as a thumb does. */
    private fun swipe(label: String) {
        val node = start.node(label)
        val root = start.views().filterIsInstance<ViewRootForTest>().first { owner ->
            generateSequence(listOf(owner.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }
                .flatten().any { it.layoutInfo === node.layoutInfo }
        }.view
        start.drag(root, node.boundsInRoot.center, Offset(20f, 0f), 20)
    }

    /** Another user's own client of the same backend, signed in, as on another phone. */
    private fun client(user: String, password: String): ApolloClient {
        val backend = start.backend!!
        val token = runBlocking { ApolloClient.Builder().serverUrl(backend.graphqlUrl).build().mutation(LoginMutation(user, password)).execute().dataAssertNoErrors.login.token }
        return ApolloClient.Builder().serverUrl(backend.graphqlUrl).addHttpHeader("authorization", token)
            .webSocketServerUrl(backend.webSocketUrl).wsProtocol(GraphQLWsProtocol.Factory(connectionPayload = { mapOf("authorization" to token) })).build()
    }

    @Test
    fun bidsOnTheLiveAuctionAndSeesTheHighestBidChange() {
        // carol follows the same auction's bids from her own phone
        val carol = client("carol", "password3")
        val seenByCarol = CoroutineScope(Dispatchers.IO).async { carol.subscription(AuctionBidPlacedSubscription("Show|1")).toFlow().first() }
        start.openLiveShow()
        start.node("Holographic dragon card")
        start.node(CurrencyUtils.formatPrice(1000, euros))
        assertFalse(start.texts().any { it.contains("is the highest bidder") })

        // the swipe button bids the suggested amount
        swipe(CurrencyUtils.formatPrice(1100, euros))
        start.node("alice is the highest bidder")
        start.await { start.texts().takeIf { CurrencyUtils.formatPrice(1000, euros) !in it && CurrencyUtils.formatPrice(1100, euros) in it } }
        assertEquals(1100, store.need("ShowAuction|1")["amountEuroCents"])

        // the bid that the app placed reaches the other subscriber
        val bid = runBlocking { withTimeout(10_000) { seenByCarol.await() } }.dataAssertNoErrors.showCurrentAuctionBidPlaced.auction.auctionGraphQL
        assertEquals("alice", bid.winningUser?.username)
        assertEquals(1100, bid.amountEuroCents)
        carol.close()
    }

    @Test
    fun joinsTheLiveGiveaway() {
        val show = start.openLiveShow()
        start.node("Booster pack")
        assertEquals(0, show.viewModel.giveawayUi.value?.participantCount)

        start.click("Join")
        start.node("Joined")
        // the card's participant count, pushed by the backend
        start.await { show.viewModel.giveawayUi.value?.takeIf { it.participantCount == 1 } }
        assertEquals(listOf("User|1"), store.ids(store.need("ShowGiveaway|1"), "participantsIds"))
    }
}

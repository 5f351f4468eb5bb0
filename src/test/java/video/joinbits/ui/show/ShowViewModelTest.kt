/*
 * Runs ShowViewModel on repositories that all come from one AppBackend, so what the model writes
 * can be read back from the same backend records. Each test first calls open(), which starts
 * collecting the model's flows, points it at Show|1 and waits until the show is live. The test
 * then acts through the model and polls app.await until the expected value appears. tearDown stops
 * the backend after every test.
 */
package video.joinbits.ui.show

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.core.network.analytic.AdjustHelper.Companion.FollowSellerSource
import video.joinbits.core.network.connectivity.NetworkStatusLiveData
import video.joinbits.core.player.SharedPlayerProvider
import video.joinbits.core.ui.ResourcesProvider
import video.joinbits.data.repository.show.AuctionRepository
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.model.user.UserUpdatedValue
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.domain.repository.show.GiveawayRepository
import video.joinbits.domain.usecase.comment.GetNewCommentUseCase
import video.joinbits.injection.RepositoryModule
import video.joinbits.ui.show.wrapper.ShowState

/**
 * The watching-a-show screen model on the app's own repositories against the backend stand-in, signed in as
 * alice, on the live Show|1 of the seller bob_shop (its auction stands at 10.00 €).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowViewModelTest {
    private val app = AppBackend()
    /**
     * Every dependency is built on app's Apollo client, in-memory store or application, so the
     * model works on the same data the assertions read.
     */
    private val viewModel = ShowViewModel(
        NetworkStatusLiveData(ResourcesProvider(app.app)), app.orders, app.users, app.shows, app.chat, GiveawayRepository(app.apollo),
        AuctionRepository(app.apollo), RepositoryModule.providePipRepository(app.inMemory), app.orderRequirements,
        GetNewCommentUseCase(app.chat, app.users), app.adjust, SharedPlayerProvider(app.app),
    )
    /**
     * The collector started in open() fills this list with each VideoAction the model emits, in
     * order.
     */
    private val videoActions = mutableListOf<VideoAction>()

    /**
     * The collectors are launched before showId is set and getShow() runs, so they are already
     * listening when loading starts. The showState collector drops its values, and the tests read
     * showState.value instead.
     */
    private fun open() {
        viewModel.viewModelScope.launch { viewModel.videoActions.collect { videoActions += it } }
        viewModel.viewModelScope.launch { viewModel.showState.collect {} }
        viewModel.showId = "Show|1"
        viewModel.getShow()
        // app.await reruns its block until the block returns a non-null value, and returns that
        // value. The safe cast stays null until the state is ShowState.Live.
        app.await { viewModel.showState.value as? ShowState.Live }
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun opensTheLiveShowStartsItsVideoSendsACommentAndFollowsTheSeller() {
        open()
        assertEquals("bob_shop", viewModel.showData.value?.seller?.username)
        // The wait ends only when the first emitted action is StartRTMPViewing. Any other first
        // action keeps the cast null.
        app.await { videoActions.firstOrNull() as? VideoAction.StartRTMPViewing }

        // Each pass that finds no echoed "Hello!" sends it again: null.also runs sendComment and
        // still yields null. This covers a first send made before the chat subscription is open.
        val comment = app.await {
            (viewModel.newComment.value as? ChatItem.Comment)?.takeIf { it.text == "Hello!" } ?: null.also { viewModel.sendComment("Hello!") }
        }
        // The echoed comment carries the signed-in user.
        assertEquals("alice", comment.user.username)

        viewModel.followSeller("User|2", FollowSellerSource.SHOW)
        // After following, the button offers UNFOLLOW, and the show's seller is marked as
        // followed.
        app.await { viewModel.followButtonState.value.takeIf { it == FollowButtonState.UNFOLLOW } }
        assertTrue(viewModel.showData.value!!.seller.isFollowing)
    }

    @Test
    fun aBidOnTheLiveAuctionRaisesItWithAliceAsHighestBidder() {
        open()
        // The bid is sent only once the user's order requirements have loaded.
        app.await { viewModel.userOrderRequirements.value }
        // The amount is in euro cents, so 1000 is 10.00 €.
        assertEquals(1000, app.await { viewModel.auctionData.value }.amount)
        // need returns the backend's record itself, so reading it again later shows what the bid
        // changed.
        val auction = app.backend.store.need("ShowAuction|1")

        // The bid is a euro amount given as text, and the record stores it as 1200 cents.
        viewModel.sendSpecificBid("12")
        app.await { auction["amountEuroCents"].takeIf { it == 1200 } }
        assertEquals("User|1", auction["winningUserId"])
    }

    @Test
    fun aPaymentMethodAddedDuringTheShowStartsItsPaymentConfirmations() {
        // alice comes to the show without a card
        val alice = app.backend.store.need("User|1")
        // remove returns the card id, which is put back when she adds a card.
        val card = alice.remove("paymentMethodCardId")
        // The local user is marked the same way, so the model and the backend agree that she has
        // no card.
        app.users.persistUser(app.users.getLocalUser().apply { hasPaymentMethod = false })
        open()
        app.await { viewModel.userOrderRequirements.value }

        // she adds one: the payment method screen stores the user and tells the others
        alice["paymentMethodCardId"] = card
        app.users.persistUser(app.users.getLocalUser().apply { hasPaymentMethod = true })
        // The notification runs in a coroutine on the model's scope.
        viewModel.viewModelScope.launch { app.users.notifyShouldUpdateUser(UserUpdatedValue.PaymentMethodUpdated(null)) }
        // The wait ends once a subscription on Show|1's payment-confirmation channel is open.
        app.await { app.backend.store.listened("orderPaymentClientConfirmationRequiredInShowForCustomer:Show|1").takeIf { it } }
    }
}

package video.joinbits.ui.show.chat

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.domain.model.show.ChatItem
import video.joinbits.domain.usecase.comment.GetNewCommentUseCase

/**
 * The show's chat sheet model on the app's own repositories against the backend stand-in, signed in as alice:
 * the chat of a show loads, a sent comment comes back through the show's subscription, and muting a commenter
 * marks that user's later comments as blocked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExternalChatViewModelTest {
    private val app = AppBackend()
    private val viewModel = ExternalChatViewModel(app.users, app.shows, app.chat, app.adjust, GetNewCommentUseCase(app.chat, app.users))

    @After
    fun tearDown() = app.stop()

    /** Sends [text] until the subscription brings it back (the subscription may start after the first send). */
    private fun sendUntilReceived(text: String): ChatItem.Comment = app.await {
        (viewModel.newComment.value as? ChatItem.Comment)?.takeIf { it.text == text } ?: null.also { viewModel.sendComment(text) }
    }

    @Test
    fun opensTheChatAndASentCommentComesBack() {
        viewModel.init("Show|1")
        app.await { viewModel.comments.value }
        assertEquals("Show|1", viewModel.showData.value?.id)

        val comment = sendUntilReceived("Hello!")
        assertEquals("alice", comment.user.username)
        assertFalse(comment.isBlocked)
    }

    @Test
    fun mutingACommenterBlocksTheirNextCommentsAndMutingAgainUndoesIt() {
        viewModel.init("Show|1")
        val comment = sendUntilReceived("Hello!")

        viewModel.muteUser(comment)
        app.await { (!app.users.isNotBlocked(comment.user.id)).takeIf { it } }
        assertTrue(sendUntilReceived("Still there?").isBlocked)

        viewModel.muteUser(comment)
        app.await { app.users.isNotBlocked(comment.user.id).takeIf { it } }
        assertFalse(sendUntilReceived("Back again").isBlocked)
    }
}

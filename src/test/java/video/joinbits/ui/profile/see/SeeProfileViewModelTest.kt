/*
 * Opens profiles through SeeProfileViewModel, by id and by username, against AppBackend. It checks
 * the loaded profile, the follow button state and the follower counts as alice unfollows and
 * follows again. The profile helper waits for a Success state whose userProfile passes a
 * predicate; by default any profile passes.
 */
package video.joinbits.ui.profile.see

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.core.deeplink.DeepLinkArguments.DeepLinkProfileResponse
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.domain.usecase.user.GetUserProfileUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeProfileViewModelTest {
    private val server = AppBackend()
    private val model = SeeProfileViewModel(server.users, server.adjust, GetUserProfileUseCase(server.users))

    @After
    fun stop() = server.stop()

    private fun profile(where: (SeeProfileData.UserProfile) -> Boolean = { true }) =
        server.await { (model.data.value as? UIState.Success)?.data?.userProfile?.takeIf(where) }

    @Test
    fun seesAProfileByIdAndUnfollowsThenFollowsIt() {
        model.getSeeProfileData(DeepLinkProfileResponse.ProfileId("User|2"))
        // The first loaded profile is kept as the reference that the later follower counts are
        // compared against.
        val seller = profile()
        assertEquals("bob_shop", seller.username)
        // alice follows bob in the seed
        assertEquals(FollowButtonState.UNFOLLOW, model.followButtonState.value)

        model.unfollowSeller("User|2")
        // Unfollowing lowers followerCount by one, and waiting for that exact count shows the
        // profile was reloaded; with 10 followers it waits for 9, then for 10 after following
        // again.
        profile { it.followerCount == seller.followerCount - 1 }
        model.followSeller("User|2")
        profile { it.followerCount == seller.followerCount }
        assertEquals(FollowButtonState.UNFOLLOW, model.followButtonState.value)
        assertTrue(server.backend.store.isFollowing("User|1", "User|2"))
    }

    @Test
    fun seesAProfileByUsernameAndNoFollowButtonOnOnesOwn() {
        model.getSeeProfileData(DeepLinkProfileResponse.Username("alice"))

        assertEquals("User|1", profile().id)
        // The signed-in user is alice, User|1, so her own profile gets HIDDEN instead of a follow
        // button.
        assertEquals(FollowButtonState.HIDDEN, model.followButtonState.value)
    }
}

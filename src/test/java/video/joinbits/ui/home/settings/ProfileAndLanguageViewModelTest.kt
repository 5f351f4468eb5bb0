/*
 * Tests the profile edit and language selection view models against an AppBackend. It also defines
 * collected, which PaymentMethodViewModelTest uses as well. collected launches a collector on
 * Dispatchers.Unconfined in a scope of its own that nothing cancels, so the list fills with every
 * item sent from the call onward. The profile tests cover a saved edit that shows the reloaded
 * profile, and a refused edit. The language test follows one language and unfollows another.
 */
package video.joinbits.ui.home.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.data.repository.settings.LanguageRepository
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.settings.Language
import video.joinbits.domain.model.user.profile.UpdateProfileData
import video.joinbits.ui.home.settings.language.LanguageSelectionViewModel
import video.joinbits.ui.home.settings.profile.update.UpdateProfileViewModel

/** What a screen's one-off flow (toasts, next steps) sends from now on. */
fun <T> Flow<T>.collected(): MutableList<T> =
    mutableListOf<T>().also { list -> CoroutineScope(Dispatchers.Unconfined).launch { collect { list += it } } }

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // built on its own, not through App's component
class ProfileAndLanguageViewModelTest {
    /**
     * This is a var because the refused-edit test replaces it with a backend that has no signed-in
     * identifier.
     */
    private var app = AppBackend()

    @After
    fun stop() = app.stop()

    @Test
    fun profileEditChangesTheFourFieldsAndShowsTheReloadedProfile() {
        val model = UpdateProfileViewModel(app.users)
        // The profile is loaded before the edit, so the update starts from a Success state.
        app.await { (model.user.value as? UIState.Success<UpdateProfileData>)?.data }

        model.updateUserInfo("Alicia", "Moreau", "alicia@example.test", "Cards and sneakers")

        // Waiting for firstName to be Alicia skips any Success that still shows the old profile.
        val saved = app.await { (model.user.value as? UIState.Success<UpdateProfileData>)?.data?.takeIf { it.firstName == "Alicia" } }
        assertEquals(listOf("Alicia", "Moreau", "alicia@example.test", "Cards and sneakers"), listOf(saved.firstName, saved.lastName, saved.email, saved.biography))
        assertEquals(ButtonState.ENABLED, model.buttonState.value)
    }

    @Test
    fun aRefusedEditShowsTheServersMessageAndFreesTheSaveButton() {
        app.stop()
        // The default backend is stopped first; the new one is built with identifier = null, and
        // the edit is refused.
        app = AppBackend(identifier = null)
        val model = UpdateProfileViewModel(app.users)
        val messages = model.errorMessage.collected()

        model.updateUserInfo("Alicia", "Moreau", "alicia@example.test", "")

        // Any message counts here, and its text is not checked.
        app.await { messages.firstOrNull() }
        // The save button is enabled again after the refusal.
        assertEquals(ButtonState.ENABLED, model.buttonState.value)
    }

    @Test
    fun followingAndUnfollowingALanguageShowsInTheList() {
        val model = LanguageSelectionViewModel(LanguageRepository(app.apollo))
        // Waits for the list on each call, then reads isFollowing of the single language with that
        // id.
        fun following(id: String) = app.await { (model.data.value as? UIState.Success<List<Language>>)?.data }.single { it.id == id }.isFollowing
        // Language|1 starts out followed and Language|2 does not.
        assertEquals(listOf(true, false), listOf(following("Language|1"), following("Language|2")))

        model.followLanguage("Language|2")
        app.await { following("Language|2").takeIf { it } }
        model.unfollowLanguage("Language|1")
        app.await { following("Language|1").takeIf { !it } }
        // Once the follow and the unfollow have both finished, the buttons are left enabled.
        assertEquals(ButtonState.ENABLED, model.buttonsState.value)
    }
}

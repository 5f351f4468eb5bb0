package video.joinbits

import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Robolectric creates the App that the manifest names and runs its onCreate (Hilt's component, Bugsnag, Places ...). */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun appStartsAndItsComponentHandsOutSingletons() {
        val app = RuntimeEnvironment.getApplication() as App
        assertFalse(app.userRepository.isUserAuthenticated())

        // a second injection from the same component gets the same instances
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent() as App_GeneratedInjector
        val other = App().also { component.injectApp(it) }
        assertSame(app.userRepository, other.userRepository)
        assertSame(app.bugsnag, other.bugsnag)
        assertSame(app.logger, other.logger)
    }
}

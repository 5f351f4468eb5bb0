/*
 * Sets up the Android application process: Hilt injects the helper fields, then onCreate starts
 * crash reporting, logging, attribution, push notifications, payments, RxJava and Places, in that
 * order.
 */
package video.joinbits

import com.google.android.libraries.places.api.Places
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import video.joinbits.core.crash.BugsnagHelper
import video.joinbits.core.log.Logger
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.push.PushNotificationsHelper
import video.joinbits.core.network.reactive.RxJavaHelper
import video.joinbits.core.payment.StripeHelper
import video.joinbits.domain.model.toUserLegacyId
import video.joinbits.domain.repository.user.UserRepository

@HiltAndroidApp
class App : Hilt_App() {

  @Inject
  lateinit var adjust: AdjustHelper

  @Inject
  lateinit var bugsnag: BugsnagHelper

  @Inject
  lateinit var logger: Logger

  @Inject
  lateinit var pushNotificationsHelper: PushNotificationsHelper

  @Inject
  lateinit var userRepository: UserRepository

  override fun onCreate() {
    // Hilt injects the lateinit fields inside super.onCreate(), so it must run before any of them
    // are used.
    super.onCreate()

    // Crash reporting starts before the other set-up calls below.
    bugsnag.init(this)
    logger.init(this)
    adjust.init(this)
    // The user id is set only for an authenticated user, and toUserLegacyId converts it first.
    if (userRepository.isUserAuthenticated()) {
      adjust.setUserId(userRepository.getLocalUser().id.toUserLegacyId().toString())
    }
    pushNotificationsHelper.init(this)
    // StripeHelper and RxJavaHelper are called directly rather than through injected fields.
    StripeHelper.init(this)
    RxJavaHelper.init()

    Places.initializeWithNewPlacesApiEnabled(this, "YOUR_PLACES_API_KEY")
  }
}

/*
 * Asks the Play in-app review API for a review flow and launches it on the given activity, but
 * only while the shared preference store says a review should be requested. The request and the
 * launch are chained asynchronous tasks, and when the launch completes the flag is cleared so
 * later calls return early. A failed request is only logged, with its error code when it is a
 * ReviewException, and it leaves the flag set so a later call tries again.
 */
package video.joinbits.core.play

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import video.joinbits.core.log.asLog
import video.joinbits.core.log.log
import video.joinbits.data.SharedPrefStore

@Singleton
class InAppReviewHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPrefStore: SharedPrefStore,
) {

    private val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    fun tryRequest(activity: Activity) {
        // only try to request the review if it should be requested
        if (!sharedPrefStore.shouldRequestReview()) return

        log { "Start requesting in-app review" }
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val result = task.result
                log { "Launch review flow" }
                reviewManager.launchReviewFlow(activity, result).addOnCompleteListener {
                    log { "Review flow completed" }
                    // This is a completion listener, so the flag is cleared whether the launch
                    // succeeded or not.
                    sharedPrefStore.setRequestReview(false)
                }
            } else {
                val exception = task.exception
                if (exception is ReviewException) {
                    log(Log.ERROR) { "Review error (code=${exception.errorCode}): ${exception.asLog()}" }
                } else {
                    log(Log.ERROR) { "Review error: ${task.exception?.asLog()}" }
                }
            }
        }
    }
}

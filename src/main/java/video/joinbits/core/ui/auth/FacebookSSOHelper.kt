/*
 * Runs a Facebook login that asks for read permissions and hands the resulting access token string
 * to caller callbacks. The callback registered in init and the login started by signInWithFacebook
 * share one CallbackManager per helper, so init must run before sign-in for results to reach
 * onSuccess or onError. dispose unregisters that callback from the shared LoginManager.
 */
package video.joinbits.core.ui.auth

import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import video.joinbits.core.android.findActivity
import video.joinbits.core.crash.notifyError
import video.joinbits.core.log.asLog
import video.joinbits.core.log.log

class FacebookSSOHelper {

    private val callbackManager = CallbackManager.Factory.create()

    fun init(
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
    ) {
        // Logging out first clears any earlier Facebook session, so each init starts signed out.
        LoginManager.getInstance().logOut()

        LoginManager.getInstance().registerCallback(
            callbackManager = callbackManager,
            callback = object :
                FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    log { "onSuccess: $result" }
                    onSuccess(result.accessToken.token)
                }

                // Cancellation is only logged, and neither caller callback runs.
                override fun onCancel() {
                    log { "onCancel" }
                }

                override fun onError(error: FacebookException) {
                    log { "onError ${error.asLog()}" }
                    // A null exception message reaches onError as an empty string.
                    onError(error.message.orEmpty())
                }
            }
        )
    }

    fun dispose() {
        log { "Dispose Facebook callback manager" }
        LoginManager.getInstance().unregisterCallback(callbackManager)
    }

    fun signInWithFacebook(context: Context) {
        log { "Sign in with Facebook" }
        val registryOwner = context.findActivity()
        // The login launch needs an activity that can register for activity results. When there
        // isn't one, nothing is launched, and the failure is logged and reported as an error.
        if (registryOwner is ActivityResultRegistryOwner) {
            LoginManager
                .getInstance()
                .logInWithReadPermissions(
                    registryOwner,
                    callbackManager,
                    listOf("public_profile", "email")
                )
        } else {
            log(priority = Log.ERROR) { "Activity must be of type ActivityResultRegistryOwner" }
            notifyError(ActivityMustBeOfTypeActivityResultRegistryOwner())
        }
    }

    companion object {
        const val ENABLED = true
    }

    class ActivityMustBeOfTypeActivityResultRegistryOwner : RuntimeException()
}

/*
 * Wraps Google Sign-In for Compose. rememberLauncher builds an activity-result launcher whose
 * result is parsed into an ID token and an optional email. The signInWithGoogle extension starts
 * the sign-in intent through such a launcher. Every sign-in and sign-out builds a fresh client
 * from the same options, which request an ID token, profile and email. isEnabled ties availability
 * to the app's signing signatures.
 */
package video.joinbits.core.ui.auth

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import video.joinbits.core.android.SignatureHolder
import video.joinbits.core.crash.notifyError
import video.joinbits.core.log.log

object GoogleSSOHelper {

    private const val TAG = "GoogleSSOHelper"

    /**
     * Returns true only when the holder's signatures include this exact fixed value.
     */
    fun isEnabled(signatureHolder: SignatureHolder): Boolean {
        return signatureHolder.signatures.contains("cfd5d02683b14c64af8665ce0de67b6527d7e011")
    }

    private fun signIn(
        context: Context,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    ) {
        log(TAG) { "Request sign in" }
        val signInIntent = getClient(context).signInIntent
        launcher.launch(signInIntent)
    }

    fun signOut(context: Context) {
        log(TAG) { "Request sign out" }
        val googleClient = getClient(context)
        // Revocation is started from the sign-out completion listener, so it runs after sign-out
        // finishes, whether sign-out succeeded or failed.
        googleClient.signOut().addOnCompleteListener {
            googleClient.revokeAccess()
                .addOnCompleteListener { log(TAG) { "Signed out successfully" } }
        }
    }

    @Composable
    fun rememberLauncher(
        onSuccess: (SignInResponse) -> Unit,
        onError: (String) -> Unit,
    ) = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = remember(onSuccess, onError) {
            { result ->
                onSignInResult(
                    result = result,
                    onSuccess = onSuccess,
                    onError = onError
                )
            }
        }
    )

    /**
     * Outcomes are delivered to the launcher's own result handler, so a launcher from
     * rememberLauncher gets them parsed by onSignInResult.
     */
    fun ManagedActivityResultLauncher<Intent, ActivityResult>.signInWithGoogle(
        context: Context,
    ) = signIn(context, this)

    private fun getClient(context: Context): GoogleSignInClient {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
            .requestProfile()
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(context, gso)
    }

    private fun onSignInResult(
        result: ActivityResult,
        onSuccess: (SignInResponse) -> Unit,
        onError: (String) -> Unit,
    ) {
        log(TAG) { "on Activity Result" }
        val accountTask = GoogleSignIn.getSignedInAccountFromIntent(result.data)
        try {
            // getResult throws ApiException when the sign-in task failed, which sends control to
            // the catch block below.
            val account = accountTask.getResult(ApiException::class.java)
            log(TAG) { "Signed in successfully" }
            onSuccess(
                SignInResponse(
                    idToken = requireNotNull(account.idToken),
                    email = account.email,
                )
            )
        } catch (e: ApiException) {
            val message = "Signed in failed with code=${e.statusCode}"
            log(Log.ERROR, TAG) { message }
            // Cancelled and already-in-progress sign-ins are only logged. Any other status code is
            // sent to error reporting and passed to onError.
            if (e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CANCELLED &&
                e.statusCode != GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS
            ) {
                notifyError(GoogleSSOFailedException(message, e))
                onError(message)
            }
        }
    }

    class GoogleSSOFailedException(message: String, cause: Throwable) :
        RuntimeException(message, cause)

    /**
     * idToken is non-null by the check above, while email stays nullable because the account may
     * not carry one.
     */
    data class SignInResponse(val idToken: String, val email: String?)
}

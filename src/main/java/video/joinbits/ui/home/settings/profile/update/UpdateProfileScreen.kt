/*
 * Shows the profile editing screen, choosing between a loader, the edit form and a retry screen
 * from the view model's user state. Cover and avatar changes go through a system content picker. A
 * coroutine turns the picked image into a multipart part and hands it back to the view model for
 * upload. View model error messages appear as toasts, and a failed image read feeds that same
 * channel.
 */
package video.joinbits.ui.home.settings.profile.update

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import video.joinbits.core.log.log
import video.joinbits.core.log.logScreenStarted
import video.joinbits.domain.model.UIState
import video.joinbits.ui.common.compose.ToastListener
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.utils.UriUtils
import java.io.FileNotFoundException

/**
 * Collects the view model's flows as Compose state so each emission recomposes the form, and sends
 * user actions either to the view model or to the listener for navigation.
 */
@Composable
fun UpdateProfileScreen(
    listener: UpdateProfileScreenEventListener
) {
    val viewModel: UpdateProfileViewModel = viewModel()
    val user by viewModel.user.collectAsState()
    val buttonState by viewModel.buttonState.collectAsState()
    val displayImagesUploadIndicator by viewModel.displayImagesUploadIndicator.collectAsState()

    // Keyed on Unit, so the screen-start log is written once when this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        logScreenStarted("UpdateProfileScreen")
    }

    // A null part is dropped without feedback, while a missing file reaches onError, which emits
    // an empty message.
    val uploadCoverLauncher = imageUploader(
        name = "cover",
        onSuccess = { part -> if (part != null) viewModel.uploadCover(part) },
        onError = { viewModel.emitErrorMessage("") }
    )

    val uploadAvatarLauncher = imageUploader(
        name = "avatar",
        onSuccess = { part -> if (part != null) viewModel.uploadAvatar(part) },
        onError = { viewModel.emitErrorMessage("") }
    )

    ToastListener(flow = viewModel.errorMessage)

    // Error offers a retry that fetches the user again, and Success passes the loaded user plus
    // the upload indicator and button state into the form.
    when (val uiStateData = user) {
        is UIState.Loading -> Loader()
        is UIState.Success -> UpdateProfile(
            user = uiStateData.data,
            displayImagesUploadIndicator,
            buttonState,
            onBack = { listener.onBack() },
            onUpdateCover = { uploadCoverLauncher.launch("image/*") },
            onUpdateAvatar = { uploadAvatarLauncher.launch("image/*") },
            onUpdateUser = viewModel::updateUserInfo
        )
        is UIState.Error -> ErrorScreen { viewModel.fetchUserInfo() }
    }
}

/**
 * Remembers an image picker that converts the picked image into a multipart part named [name].
 */
@Composable
private inline fun imageUploader(
    name: String,
    crossinline onSuccess: (MultipartBody.Part?) -> Unit,
    crossinline onError: () -> Unit
): ManagedActivityResultLauncher<String, Uri?> {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { imageUri: Uri? ->
        if (imageUri == null) {
            log("UpdateProfileScreen") { "ImageUri is null" }
            return@rememberLauncherForActivityResult
        }

        // Cancels any conversion still running from an earlier pick, so a quick second pick cannot
        // have the older image delivered after the newer one.
        coroutineScope.coroutineContext.cancelChildren()
        coroutineScope.launch {
            try {
                val multipart = UriUtils.convertUriToMultipart(
                    uri = imageUri,
                    name = name,
                    contentResolver = context.contentResolver
                )

                onSuccess(multipart)
            } catch (e: FileNotFoundException) {
                onError()
            }
        }
    }
}

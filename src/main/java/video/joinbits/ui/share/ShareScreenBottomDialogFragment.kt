/*
 * Builds a share dialog that lets the user send one bitmap for a profile or a show to a generic
 * app chooser, an Instagram story or a Facebook share dialog. onCreateView reads the profile and
 * share data from the arguments, logs the screen opening through adjustHelper, and hosts a Compose
 * ShareScreen. The ShareScreen listener turns each icon tap into a tracking call followed by the
 * matching private share method. The generic and Instagram paths first get a content Uri for the
 * bitmap under the cache images directory and grant other apps access to it, while the Facebook
 * path passes the bitmap straight to the Facebook SDK.
 */
package video.joinbits.ui.share

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ShareCompat
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import video.joinbits.core.android.getUriFromFile
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.analytic.AdjustHelper.Companion.ShareIcon
import video.joinbits.core.network.analytic.AdjustHelper.Companion.ShareType
import video.joinbits.domain.model.share.ShareProfile
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape

/**
 * Hilt injects adjustHelper when the fragment attaches, so it is ready by the time onCreateView
 * calls it.
 */
@AndroidEntryPoint
class ShareScreenBottomDialogFragment : Hilt_ShareScreenBottomDialogFragment() {

    /**
     * Argument keys; callers supply a ShareProfile, a ShareData or both, and onCreateView reads
     * them back with Bundle.get.
     */
    companion object {
        const val EXTRA_PROFILE_DATA = "EXTRA_PROFILE_DATA"
        const val EXTRA_SHARE_DATA = "EXTRA_SHARE_DATA"
    }

    @Inject
    lateinit var adjustHelper: AdjustHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing key gives null. If a profile is present, the source is PROFILE even when share
        // data is also given. The sellerId comes from the share data first; if that is null, the
        // profile id is used, and the !! throws when the profile is absent too.
        val shareProfileExtra: ShareProfile? =
            requireArguments().get(EXTRA_PROFILE_DATA) as ShareProfile?

        val shareDataExtra: ShareData? =
            requireArguments().get(EXTRA_SHARE_DATA) as ShareData?

        adjustHelper.trackOpenShareScreen(
            source = if (shareProfileExtra != null) ShareType.PROFILE else ShareType.SHOW,
            showId = shareDataExtra?.showId,
            sellerId = shareDataExtra?.sellerId ?: shareProfileExtra!!.id,
        )

        // The whole UI comes from setContent; the themed Surface fills the dialog and is clipped
        // to the rounded bottom-dialog shape.
        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(bottomDialogRoundedShape),
                        color = MaterialTheme.colors.background,
                    ) {
                        // The listener captures both extras, so every callback reports the same
                        // source, showId and sellerId as the open event before sharing the bitmap
                        // it receives.
                        ShareScreen(
                            profile = shareProfileExtra,
                            data = shareDataExtra,
                            listener = object : ShareScreenListener {
                                override fun onGenericShareClicked(bitmap: Bitmap) {
                                    adjustHelper.trackShareOnIconClick(
                                        source = if (shareProfileExtra != null) ShareType.PROFILE else ShareType.SHOW,
                                        icon = ShareIcon.GENERIC,
                                        showId = shareDataExtra?.showId,
                                        sellerId = shareDataExtra?.sellerId ?: shareProfileExtra!!.id,
                                    )

                                    shareProfilePicture(bitmap = bitmap)
                                }

                                override fun onInstagramStoryShareClicked(bitmap: Bitmap) {
                                    adjustHelper.trackShareOnIconClick(
                                        source = if (shareProfileExtra != null) ShareType.PROFILE else ShareType.SHOW,
                                        icon = ShareIcon.INSTAGRAM,
                                        showId = shareDataExtra?.showId,
                                        sellerId = shareDataExtra?.sellerId ?: shareProfileExtra!!.id,
                                    )

                                    // The share data is passed on so the story background can use
                                    // the category colour.
                                    shareProfilePictureOnInstagramStory(bitmap = bitmap, shareData = shareDataExtra)
                                }

                                override fun onFacebookShareClicked(bitmap: Bitmap) {
                                    adjustHelper.trackShareOnIconClick(
                                        source = if (shareProfileExtra != null) ShareType.PROFILE else ShareType.SHOW,
                                        icon = ShareIcon.FACEBOOK,
                                        showId = shareDataExtra?.showId,
                                        sellerId = shareDataExtra?.sellerId ?: shareProfileExtra!!.id,
                                    )

                                    // Unlike the other two paths, this one needs no file Uri.
                                    shareProfilePictureOnFacebook(bitmap = bitmap)
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    private fun shareProfilePicture(
        bitmap: Bitmap,
    ) {
        // getUriFromFile gets the cache images directory and the bitmap and returns a Uri or null;
        // on null the method returns without sharing anything.
        val directoryImagesFile = File(requireContext().cacheDir, "images")
        val uri = directoryImagesFile.getUriFromFile(requireContext(), bitmap) ?: return

        val sendIntent = ShareCompat.IntentBuilder.from(requireActivity()).intent.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
        }

        // The read flag travels on the send intent, and createAuthorizedChooser also adds explicit
        // grants before wrapping it in a chooser.
        sendIntent
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .createAuthorizedChooser(contentUri = uri)
            .also {
                // The chooser wraps sendIntent, so the user picks the target app.
                requireContext().startActivity(it)
            }
    }

    // Grants read/write access to the shared URI for every app the chooser can resolve to
    private fun Intent.createAuthorizedChooser(contentUri: Uri): Intent {
        // A null title leaves the chooser with its default heading.
        val intentChooser = Intent.createChooser(this, null)
        val resInfoList = requireActivity().packageManager.queryIntentActivities(
            intentChooser,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // Each resolved package gets both write and read access, which is wider than the read-only
        // flag on the send intent; nothing here revokes these grants.
        for (info in resInfoList) {
            this@ShareScreenBottomDialogFragment.requireActivity().grantUriPermission(
                info.activityInfo.packageName, contentUri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        return intentChooser
    }

    private fun shareProfilePictureOnInstagramStory(
        bitmap: Bitmap,
        shareData: ShareData?,
    ) {
        val directoryImagesFile = File(requireContext().cacheDir, "images")
        val uri = directoryImagesFile.getUriFromFile(requireContext(), bitmap) ?: return

        // An explicit story intent with no chooser, so it goes straight to whatever activity
        // handles this action.
        val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
            putExtra("source_application", "video.joinbits")
            type = "image/*"
            putExtra("interactive_asset_uri", uri)
            // The colour is formatted as eight uppercase hex digits, so 0xFF112233 becomes
            // #FF112233. With no share data or colour, the top uses the same dark default as the
            // bottom.
            putExtra("top_background_color", shareData?.categoryParentPrimaryColor?.let { "#%08X".format(it) } ?: "#FF1D1D1D")
            putExtra("bottom_background_color", "#FF1D1D1D")
        }

        // The Uri sits in an extra rather than the intent data, so an intent flag would not cover
        // it; the grant is made directly to the Instagram package.
        requireActivity().grantUriPermission(
            "com.instagram.android", uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        // If no activity handles the action, startActivity throws ActivityNotFoundException, which
        // is not caught here.
        requireActivity().startActivity(intent)
    }

    private fun shareProfilePictureOnFacebook(
        bitmap: Bitmap,
    ) {
        val dialog = ShareDialog(this@ShareScreenBottomDialogFragment)
        // When the SDK reports that it cannot show photo content, the tap does nothing, though the
        // dialog object is still created.
        if (ShareDialog.canShow(SharePhotoContent::class.java)) {
            val photo = SharePhoto.Builder()
                .setBitmap(bitmap)
                .build()

            val content = SharePhotoContent.Builder()
                .addPhoto(photo)
                .build()
            // NATIVE mode asks the SDK to share through the installed Facebook app.
            dialog.show(content, ShareDialog.Mode.NATIVE)
        }
    }

}

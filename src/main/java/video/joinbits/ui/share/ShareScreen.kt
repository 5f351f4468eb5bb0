/*
 * Builds a share sheet for either a show or a profile, made of a preview card on top followed by a
 * title, a copyable link and a row of share buttons. The card writes its position in root
 * coordinates into a remembered state holder. Each share button later reads those bounds to draw
 * that region of the hosting view into a bitmap, which it passes to the listener. Buttons for
 * specific apps appear only when their package resolves through the package manager, while the
 * generic button is always shown. The title is chosen by whether a profile is present, but the
 * link prefers the show data when it exists.
 */
package video.joinbits.ui.share

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.toShowLegacyId
import video.joinbits.domain.model.toUserLegacyId
import org.joda.time.DateTime
import video.joinbits.domain.model.share.ShareProfile
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black130
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150
import video.joinbits.utils.ClipboardUtil

@Composable
fun ShareScreen(
    profile: ShareProfile?,
    data: ShareData?,
    listener: ShareScreenListener,
) {
    // The hosting Android view is what generateBitmap draws from, and the context serves the
    // package checks, the clipboard and the toast.
    val view = LocalView.current
    val context = LocalContext.current

    // This stays null until the card's first layout pass. Until then generateBitmap returns null
    // and every share click does nothing.
    val capturingViewBounds = remember { mutableStateOf<Rect?>(null) }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight gives this column whatever height is left after the bottom panel has been
            // measured.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(Space.superLarge),
                horizontalAlignment = CenterHorizontally
            ) {
                BottomDialogTopLine()
                Spacer(Modifier.height(Space.extraLarge))

                // Both cards share this modifier, so whichever one is laid out last writes its
                // bounds into the same state. The fixed 400dp height becomes the bitmap's pixel
                // height once density is applied.
                val cardModifier = Modifier
                    .onGloballyPositioned {
                        // Bounds are float pixels relative to the root, and generateBitmap
                        // translates the view's canvas by them. The card is only captured
                        // correctly if the root and the view share a coordinate origin.
                        capturingViewBounds.value = it.boundsInRoot()
                    }
                    .fillMaxWidth()
                    .height(400.dp)

                if (profile != null) {
                    ShareProfileCard(profile, cardModifier)
                }
                if (data != null) {
                    ShareShowCard(data, cardModifier)
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(offWhite150)
                    .padding(horizontal = Space.extraLarge, vertical = Space.large),
                horizontalAlignment = CenterHorizontally
            ) {
                // A non-null profile selects the profile title; any other case, including a show,
                // gets the show title.
                Text(
                    text = stringResource(if (profile != null) R.string.profile_share_title else R.string.show_share_title),
                    color = black150,
                    style = Style.Common.title2
                )
                Spacer(Modifier.height(Space.small))
                Text(
                    text = stringResource(R.string.social_media_share_subtitle),
                    color = black130,
                    style = Style.Common.body1
                )
                Spacer(Modifier.height(Space.large))

                // Show data takes precedence here, the reverse of the title check above. Each id
                // is passed through its legacy-id conversion before it is placed in the path.
                val link = if (data != null) {
                    "https://app.sharehost.example/shows/${
                        data.showId?.toShowLegacyId()
                    }"
                } else "https://app.sharehost.example/profiles/${profile!!.id.toUserLegacyId()}"


                // The row gets the context from its caller so that its clipboard and toast calls
                // use the same context as the rest of the screen.
                ShowLinkRow(context, link)
                Spacer(Modifier.height(Space.large))

                Row(
                    modifier = Modifier.height(64.dp),
                    horizontalArrangement = Arrangement.spacedBy(Space.large),
                    verticalAlignment = Alignment.Top
                ) {

                    // Draws the measured card area of the view into a bitmap
                    fun generateBitmap(): Bitmap? {
                        // For example, with bounds left 32, top 120, width 1016.4 and height
                        // 1050.0, the bitmap is 1016 by 1050. The canvas is shifted by minus 32
                        // and minus 120, so the card's corner lands at the origin and everything
                        // drawn outside the bitmap is clipped away.
                        return (capturingViewBounds.value)?.let { bounds ->
                            Bitmap.createBitmap(
                                bounds.width.roundToInt(), bounds.height.roundToInt(),
                                Bitmap.Config.ARGB_8888
                            )
                                ?.let {
                                    val canvas = Canvas(it)
                                    canvas.translate(-bounds.left, -bounds.top)
                                    // This draws the whole view hierarchy, not only the card, so
                                    // anything overlapping the card's area is captured as well.
                                    view.draw(canvas)
                                    it
                                }
                        }
                    }

                    // A package counts as installed when getApplicationInfo returns without
                    // throwing. Only NameNotFoundException maps to false; any other exception
                    // propagates to the caller.
                    fun isPackageInstalled(packageName: String, context: Context): Boolean {
                        return try {
                            context.packageManager.getApplicationInfo(packageName, 0)
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                    }

                    // The check runs during composition, so a package installed or removed while
                    // the screen is shown is only noticed on a later recomposition.
                    if(isPackageInstalled("com.instagram.android", context)) {
                        // The bitmap is generated at click time, so it reflects the card's current
                        // drawing and bounds.
                        InstagramStoryShareButton(onClick = { generateBitmap()?.let { listener.onInstagramStoryShareClicked(it) } })
                    }

                    if(isPackageInstalled("com.facebook.katana", context)) {
                        FacebookShareButton(onClick = { generateBitmap()?.let { listener.onFacebookShareClicked(it) } })
                    }

                    // This button has no package condition, so the row always offers at least one
                    // way to share.
                    GenericShareButton(onClick = { generateBitmap()?.let { listener.onGenericShareClicked(it) } })
                }
            }
        }
    }
}

@Composable
private fun ShowLinkRow(context: Context, link: String) {
    val hapticFeedback = LocalHapticFeedback.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // One function is shared by the text's long press and the icon's tap, so both give the
        // same copy, haptic pulse and toast.
        val copyToClipboardAction = fun() {
            ClipboardUtil.copy(context, link)
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            Toast.makeText(context, R.string.profile_see_copy_clipboard, Toast.LENGTH_SHORT).show()
        }
        // A plain tap on the text does nothing; only a long press copies the link.
        Text(
            text = link,
            modifier = Modifier.combinedClickable(
                onLongClick = copyToClipboardAction,
                onClick = {}),
            color = black130,
            style = Style.Common.callout1
        )
        // The icon has a null content description, so it announces nothing to accessibility
        // services.
        Icon(
            modifier = Modifier.clickable(onClick = copyToClipboardAction),
            painter = painterResource(id = R.drawable.ic_copy_to_clipboard),
            contentDescription = null,
            tint = black130
        )
    }
}

/**
 * Draws a 60dp dark rounded tile with a light icon. Padding is applied before clickable, so taps
 * on the outer padding band do not trigger it.
 */
@Composable
private fun GenericShareButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(60.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(black150)
            .padding(Space.small)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_generic_share),
            contentDescription = null,
            tint = offWhite150
        )
    }
}

/**
 * Draws a 60dp rounded image button, clipped before clickable so its ripple stays inside the
 * rounded corners.
 */
@Composable
private fun InstagramStoryShareButton(onClick: () -> Unit) {
    Image(
        modifier = Modifier
            .size(60.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        painter = painterResource(id = R.drawable.ic_instagram_story),
        contentDescription = null,
    )
}

/**
 * Has the same size, clip and click handling as the story button, with a different drawable.
 */
@Composable
private fun FacebookShareButton(onClick: () -> Unit) {
    Image(
        modifier = Modifier
            .size(60.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
        painter = painterResource(id = R.drawable.ic_share_facebook),
        contentDescription = null,
    )
}

/**
 * Previews the show variant with no profile, so the link uses the show id and the title falls back
 * to the show text.
 */
@Preview(showSystemUi = true, device = "spec:width=411dp,height=891dp")
@Composable
fun ShareScreenShowPreview() {
    VoggtThemeWithSurface {
        ShareScreen(
            profile = null,
            data = previewShareData(),
            listener = object : ShareScreenListener {
                override fun onGenericShareClicked(bitmap: Bitmap) {}
                override fun onInstagramStoryShareClicked(bitmap: Bitmap) {}
                override fun onFacebookShareClicked(bitmap: Bitmap) {}
            }
        )
    }
}

/**
 * Previews the profile variant with no show data, so the link is built from the profile id.
 */
@Preview(showSystemUi = true, device = "spec:width=411dp,height=891dp")
@Composable
fun ShareScreenProfilePreview() {
    VoggtThemeWithSurface {
        ShareScreen(
            profile = previewProfileShareData(),
            data = null,
            listener = object : ShareScreenListener {
                override fun onGenericShareClicked(bitmap: Bitmap) {}
                override fun onInstagramStoryShareClicked(bitmap: Bitmap) {}
                override fun onFacebookShareClicked(bitmap: Bitmap) {}
            }
        )
    }
}

/**
 * Builds sample show data from positional arguments, using the current time for its date field.
 */
private fun previewShareData() = ShareData("12", "Show test", "", DateTime(), "15", "elfamoso", -7875525)

/**
 * Builds sample profile data whose id matches the id used in the show sample above.
 */
private fun previewProfileShareData() = ShareProfile("15", "elfamoso", null, 12, 1200, 4.9, 120)

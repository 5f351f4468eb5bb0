/*
 * Shows a dismissable dialog describing one profile badge: its image over scattered, rotated
 * category shapes, a close button, then the badge name and an optional description.
 * BadgeDescriptionDialog owns the Dialog and Card, BadgeDescriptionDialogContent lays out the
 * body, and BadgeDescriptionDialogHeader draws shapes from the shapesPosition list. The single
 * onDismiss callback is passed down, so back press, an outside tap and the close button all end
 * the dialog the same way.
 */
package video.joinbits.ui.profile.see

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.user.profile.SeeProfileData
import video.joinbits.ui.common.compose.buttons.CloseButton
import video.joinbits.ui.common.compose.images.ParentCategoryIcon
import video.joinbits.ui.common.compose.scaffolds.ShapePlacement
import video.joinbits.ui.home.feed.categories.ParentCategory
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun BadgeDescriptionDialog(badge: SeeProfileData.UserProfile.Badge, onDismiss: () -> Unit) {
    // onDismiss only reports the request; the caller must stop composing this dialog for it to
    // close.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        Card(
            shape = largeRoundedShape,
            colors = CardDefaults.cardColors(containerColor = offWhite150)
        ) {
            BadgeDescriptionDialogContent(onDismiss = onDismiss, badge = badge)
        }
    }
}

/**
 * Placements are drawn in list order, so later shapes cover earlier ones. x is measured from the
 * left edge, or back from the right edge when alignStart is false; entries without alignStart take
 * ShapePlacement's default.
 */
val shapesPosition = listOf(
    ShapePlacement(ParentCategory.SNEAKERS, x = (-10).dp, y = (-10).dp, scale = 1.0f, degrees = -21f),
    ShapePlacement(ParentCategory.CULTURE, x = 140.dp, y = (-10).dp, scale = 1.2f, degrees = 15f),
    ShapePlacement(ParentCategory.SPORTS, x = 45.dp, y = (-25).dp, scale = 1.0f, degrees = 0f, alignStart = false),
    ShapePlacement(ParentCategory.TOYS, x = (-5).dp, y = 90.dp, scale = 1.1f, degrees = 24f, alignStart = true),
    ShapePlacement(ParentCategory.COLLECTIBLES, x = 55.dp, y = 185.dp, scale = 1.1f, degrees = 19f),
    ShapePlacement(ParentCategory.CARDS, x = 60.dp, y = 80.dp, scale = 1.0f, degrees = 325f, alignStart = false),
    ShapePlacement(ParentCategory.FASHION, x = 30.dp, y = 180.dp, scale = 1.2f, degrees = 58f, alignStart = false)
)

@Composable
fun BadgeDescriptionDialogHeader(
    shapes: List<ShapePlacement> = shapesPosition
) {
    // maxWidth is needed for right-anchored shapes, and absolute alignment keeps offsets from the
    // left edge even in right-to-left layouts.
    BoxWithConstraints(modifier = Modifier.fillMaxSize(), contentAlignment = AbsoluteAlignment.TopLeft) {
        shapes.forEach {
            // scale and rotate change only how each icon is drawn around its center, not its
            // laid-out bounds.
            ParentCategoryIcon(
                parentCategory = it.category,
                modifier = Modifier.absoluteOffset(
                    // Shapes not aligned to the start are positioned from the right edge
                    x = if (it.alignStart) {
                        it.x
                    } else {
                        // Example: with maxWidth 300.dp and x 45.dp, SPORTS starts 255.dp from the
                        // left. The offset moves the icon's left edge, so its width can spill past
                        // the right edge.
                        with(LocalDensity.current) {
                            (maxWidth.toPx() - it.x.toPx()).toDp()
                        }
                    }, y = it.y
                ).scale(it.scale).rotate(it.degrees)
            )
        }
    }
}

/**
 * The badge's image over the category shapes, then its name and description; the close button
 * dismisses the dialog.
 */
@Composable
fun BadgeDescriptionDialogContent(badge: SeeProfileData.UserProfile.Badge, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.padding(bottom = Space.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The fixed height bounds the header's fillMaxSize; the image draws over the shapes and
        // the close button over both.
        Box(modifier = Modifier.fillMaxWidth().height(220.dp), contentAlignment = Alignment.Center) {
            BadgeDescriptionDialogHeader()
            AsyncImage(modifier = Modifier.size(100.dp), model = badge.url, contentDescription = null)
            CloseButton(modifier = Modifier.align(Alignment.TopEnd).padding(Space.medium), onClose = onDismiss)
        }
        Text(text = badge.name, style = Style.Common.title3.copy(color = black160))
        // A null description drops both the spacer and the text.
        badge.description?.let {
            Spacer(modifier = Modifier.height(Space.medium))
            Text(
                modifier = Modifier.padding(horizontal = Space.extraLarge),
                text = it,
                style = Style.Common.callout1.copy(color = black140),
            )
        }
    }
}

@Composable
fun BadgeDescriptionDialogPreview() {
    // The preview body runs inside VoggtThemeWithSurface so theme colors and text styles resolve.
    VoggtThemeWithSurface {
        ComposableSingletons_BadgeDescriptionDialogKt.lambda_1()
    }
}

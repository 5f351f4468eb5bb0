/*
 * Builds a page scaffold: a dark header strewn with rotated, scaled category icons, then a divider
 * strip, then the caller's content, all in one vertically scrolling column. Each placement list
 * gives every icon its category, offset, scale, rotation and the edge its x is measured from.
 * HeaderWithShapesScaffold passes headerType.shapes to HeaderWithShapesBackground, which turns
 * each placement into an absolute offset. Right-edge placements need the header width in pixels,
 * either from fixedWidthPx (as the previews supply) or measured after layout, which triggers a
 * recomposition.
 */
package video.joinbits.ui.common.compose.scaffolds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.buttons.UpButton
import video.joinbits.ui.common.compose.images.ParentCategoryIcon
import video.joinbits.ui.home.feed.categories.ParentCategory
import video.joinbits.ui.theme.Black150
import video.joinbits.ui.theme.Black160
import video.joinbits.ui.theme.Space

/**
 * Each list is a hand-tuned layout; entries that omit alignStart take the constructor's default,
 * while alignStart = false makes x the distance back from the right edge, so at a 392dp width
 * CARDS here (x = 96dp) starts at 392 - 96 = 296dp. A negative x such as -18dp starts the icon
 * left of the header's left edge.
 */
val settingsUpdatePlacement: List<ShapePlacement> = listOf(
    ShapePlacement(category = ParentCategory.TOYS, x = 220.dp, y = 10.dp, scale = 0.5f, degrees = 65f),
    ShapePlacement(category = ParentCategory.SNEAKERS, x = (-18.dp), y = 36.dp, scale = 0.8f, degrees = 10f),
    ShapePlacement(category = ParentCategory.COLLECTIBLES, x = 60.dp, y = 78.dp, scale = 0.5f, degrees = 15f),
    ShapePlacement(category = ParentCategory.SPORTS, x = 69.dp, y = 10.dp, scale = 0.9f, degrees = 340f),
    ShapePlacement(category = ParentCategory.CARDS, x = 96.dp, y = 48.dp, scale = 0.7f, degrees = 325f, alignStart = false),
    ShapePlacement(category = ParentCategory.FASHION, x = 200.dp, y = 80.dp, scale = 0.5f, degrees = 42f, alignStart = false),
    ShapePlacement(
        category = ParentCategory.CULTURE,
        x = 28.dp,
        y = 65.dp,
        scale = 1.2f,
        degrees = 25f,
        alignStart = false,
    ),
)

/**
 * Entries with x = 300dp and alignStart = false land at 92dp from the left on a 392dp-wide header;
 * on narrower screens they move further left.
 */
val settingsLanguagePlacement: List<ShapePlacement> = listOf(
    ShapePlacement(category = ParentCategory.TOYS, x = 20.dp, y = 64.dp, scale = 1f, degrees = 65f),
    ShapePlacement(category = ParentCategory.SPORTS, x = 117.dp, y = 80.dp, scale = 0.6f, degrees = 12f),
    ShapePlacement(category = ParentCategory.COLLECTIBLES, x = 100.dp, y = 40.dp, scale = 0.8f, degrees = 8f, alignStart = false),
    ShapePlacement(category = ParentCategory.SNEAKERS, x = 60.dp, y = 0.dp, scale = 0.6f, degrees = 210f, alignStart = false),
    ShapePlacement(category = ParentCategory.CARDS, x = 300.dp, y = 0.dp, scale = 0.7f, degrees = 325f, alignStart = false),
    ShapePlacement(category = ParentCategory.FASHION, x = 169.dp, y = 46.dp, scale = 0.8f, degrees = 42f, alignStart = false),
    ShapePlacement(
        category = ParentCategory.CULTURE,
        x = 28.dp,
        y = 69.dp,
        scale = 0.5f,
        degrees = 25f,
        alignStart = false,
    ),
)

/**
 * Same scheme as the lists above: y is always measured down from the header's top, and scale and
 * degrees only change how the icon is drawn, not where it is laid out.
 */
val referralInformationPlacement: List<ShapePlacement> = listOf(
    ShapePlacement(category = ParentCategory.SNEAKERS, x = 20.dp, y = 64.dp, scale = 1f, degrees = 65f),
    ShapePlacement(category = ParentCategory.SPORTS, x = 100.dp, y = 80.dp, scale = 0.6f, degrees = 12f),
    ShapePlacement(category = ParentCategory.COLLECTIBLES, x = 150.dp, y = 80.dp, scale = 0.8f, degrees = 8f, alignStart = false),
    ShapePlacement(category = ParentCategory.TOYS, x = 80.dp, y = 39.dp, scale = 0.6f, degrees = 210f, alignStart = false),
    ShapePlacement(category = ParentCategory.CARDS, x = 300.dp, y = 10.dp, scale = 0.7f, degrees = 325f, alignStart = false),
    ShapePlacement(category = ParentCategory.FASHION, x = 180.dp, y = 20.dp, scale = 0.7f, degrees = 42f, alignStart = false),
    ShapePlacement(
        category = ParentCategory.CULTURE,
        x = 40.dp,
        y = 90.dp,
        scale = 1.2f,
        degrees = 25f,
        alignStart = false,
    ),
)

/**
 * A scale above 1, as on CARDS at 1.3, draws the icon larger than its laid-out box, so it can
 * spread past its offset on every side.
 */
val profilePlacement: List<ShapePlacement> = listOf(
    ShapePlacement(category = ParentCategory.SNEAKERS, x = (-8.dp), y = 42.dp, scale = 1.2f, degrees = 20f),
    ShapePlacement(category = ParentCategory.SPORTS, x = 28.dp, y = 90.dp, scale = 0.8f, degrees = 340f),
    ShapePlacement(category = ParentCategory.CULTURE, x = 88.dp, y = 12.dp, scale = 0.8f, degrees = 53f),
    ShapePlacement(category = ParentCategory.COLLECTIBLES, x = 188.dp, y = 56.dp, scale = 1f, degrees = 15f),
    ShapePlacement(category = ParentCategory.FASHION, x = 112.dp, y = 98.dp, scale = 1.1f, degrees = 335f, alignStart = false),
    ShapePlacement(category = ParentCategory.TOYS, x = 44.dp, y = 80.dp, scale = 0.3f, degrees = 28f, alignStart = false),
    ShapePlacement(
        category = ParentCategory.CARDS,
        x = 20.dp,
        y = 0.dp,
        scale = 1.3f,
        degrees = 10f,
        alignStart = false,
    ),
)

/**
 * Rotations are in degrees clockwise; values such as 350 act as a small counter-clockwise tilt.
 */
val registerVerifyPlacement: List<ShapePlacement> = listOf(
    ShapePlacement(category = ParentCategory.SPORTS, x = (-16.dp), y = 56.dp, scale = 1f, degrees = 20f),
    ShapePlacement(category = ParentCategory.COLLECTIBLES, x = 200.dp, y = 12.dp, scale = 1f, degrees = 350f),
    ShapePlacement(category = ParentCategory.FASHION, x = 72.dp, y = 12.dp, scale = 0.8f, degrees = 38f),
    ShapePlacement(category = ParentCategory.TOYS, x = 150.dp, y = 68.dp, scale = 0.7f, degrees = 150f, alignStart = false),
    ShapePlacement(category = ParentCategory.SNEAKERS, x = 86.dp, y = 36.dp, scale = 1f, degrees = 140f, alignStart = false),
    ShapePlacement(category = ParentCategory.CULTURE, x = 34.dp, y = 72.dp, scale = 0.7f, degrees = 85f, alignStart = false),
    ShapePlacement(category = ParentCategory.CARDS, x = 270.dp, y = 80.dp, scale = 0.6f, degrees = 60f, alignStart = false),
)

val registerInformationPlacement: List<ShapePlacement> = listOf(
    ShapePlacement(category = ParentCategory.TOYS, x = 120.dp, y = 12.dp, scale = 0.7f, degrees = 234f),
    ShapePlacement(category = ParentCategory.SPORTS, x = 28.dp, y = 26.dp, scale = 0.6f, degrees = 28f),
    ShapePlacement(category = ParentCategory.FASHION, x = 20.dp, y = 72.dp, scale = 0.64f, degrees = 10f),
    ShapePlacement(category = ParentCategory.CULTURE, x = 130.dp, y = 22.dp, scale = 1f, degrees = 330f, alignStart = false),
    ShapePlacement(category = ParentCategory.SNEAKERS, x = 92.dp, y = 68.dp, scale = 0.5f, degrees = 160f, alignStart = false),
    ShapePlacement(category = ParentCategory.COLLECTIBLES, x = 36.dp, y = 46.dp, scale = 1f, degrees = 230f, alignStart = false),
    ShapePlacement(category = ParentCategory.CARDS, x = 250.dp, y = 70.dp, scale = 0.7f, degrees = 10f, alignStart = false),
)

/**
 * The negative y on TOYS starts that icon above the header's top edge.
 */
val registerPreferencePlacement: List<ShapePlacement> = listOf(
    ShapePlacement(category = ParentCategory.SPORTS, x = 0.dp, y = 60.dp, scale = 0.3f, degrees = 234f),
    ShapePlacement(category = ParentCategory.CULTURE, x = 40.dp, y = 26.dp, scale = 0.8f, degrees = 28f),
    ShapePlacement(category = ParentCategory.SNEAKERS, x = 64.dp, y = 80.dp, scale = 0.64f, degrees = 10f),
    ShapePlacement(category = ParentCategory.TOYS, x = 140.dp, y = (-5).dp, scale = 1f, degrees = 330f, alignStart = false),
    ShapePlacement(category = ParentCategory.FASHION, x = 92.dp, y = 79.dp, scale = 1.2f, degrees = 160f, alignStart = false),
    ShapePlacement(category = ParentCategory.COLLECTIBLES, x = 36.dp, y = 26.dp, scale = 0.4f, degrees = 230f, alignStart = false),
    ShapePlacement(category = ParentCategory.CARDS, x = 240.dp, y = 60.dp, scale = 0.8f, degrees = 10f, alignStart = false),
)

/**
 * Places the header and divider above content inside a single scroll container, so the header
 * scrolls away with the page rather than staying pinned. onBack controls only whether the up
 * button appears; fixedWidthPx is forwarded to the background to skip runtime measurement.
 */
@Composable
fun HeaderWithShapesScaffold(
    headerType: HeaderType,
    onBack: (() -> Unit)? = null,
    fixedWidthPx: Int? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // fillMaxSize is applied before verticalScroll, so the column is held to the viewport and its
    // content scrolls within it.
    Column(
        modifier = Modifier
            .run {
                // In inspection mode only the width is filled, so the preview's height follows its
                // content instead of the full preview frame.
                if (LocalInspectionMode.current) fillMaxWidth()
                else fillMaxSize()
            }
            .verticalScroll(rememberScrollState()),
    ) {
        // The Box stacks the 113dp shape background and the 40dp top row on top of each other, so
        // the header is as tall as the taller child and the up button sits over the icons.
        Box(modifier = Modifier.background(Black160)) {
            // Placement x values are offsets in this Box's own coordinates, so the header's full
            // width is what right-edge placements subtract from.
            HeaderWithShapesBackground(shapes = headerType.shapes, fixedWidthPx = fixedWidthPx)

            Column(verticalArrangement = Arrangement.spacedBy(Space.medium)) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                ) {
                    // With no onBack the 40dp row still takes its space, keeping the header height
                    // the same either way.
                    if (onBack != null) {
                        UpButton(onClick = onBack, modifier = Modifier.fillMaxHeight())
                    }
                }
            }
        }

        // Divider
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(Black150)
                .height(Space.medium),
        )

        // Page Content
        content()
    }
}

/**
 * Lays out every placement inside a fixed-height box, starting from the top-left corner. Both
 * AbsoluteAlignment and absoluteOffset ignore layout direction, so the icon layout is not mirrored
 * in right-to-left locales.
 */
@Composable
private fun HeaderWithShapesBackground(shapes: List<ShapePlacement>, fixedWidthPx: Int?) {
    // Holds the header width in pixels. Before the first measurement it is Int.MAX_VALUE, so
    // right-edge icons are first composed far off to the right and only move into place after the
    // first layout.
    var width by remember { mutableStateOf(fixedWidthPx ?: Int.MAX_VALUE) }
    var modifier = Modifier
        .fillMaxWidth()
        .height(113.dp)
    // A supplied fixedWidthPx means no measurement is needed, which lets previews show right-edge
    // icons in place on the first frame.
    if (fixedWidthPx == null) {
        // Writing the measured pixel width into state makes this composable recompose and
        // recompute every right-edge offset.
        modifier = modifier.onGloballyPositioned { width = it.size.width }
    }
    Box(modifier = modifier, contentAlignment = AbsoluteAlignment.TopLeft) {
        shapes.forEach { placement ->
            val icon = placement.category
            // Start-aligned placements use x unchanged as the icon's left offset in dp.
            val startX = if (placement.alignStart) {
                placement.x
            } else {
                // width is in pixels, so x is converted to pixels, subtracted, and the result
                // converted back to dp; for example 392dp wide at density 2 gives (784 - 96 * 2)
                // px = 592 px = 296dp.
                with(LocalDensity.current) { (width - placement.x.toPx()).toDp() }
            }
            // The offset places the icon's unscaled box, and scale and rotate then act on what is
            // drawn around that box's center, so a small scale pulls the visible icon toward the
            // center of its laid-out box.
            ParentCategoryIcon(
                icon,
                modifier = Modifier
                    .absoluteOffset(x = startX, y = placement.y)
                    .scale(placement.scale)
                    .rotate(placement.degrees),
            )
        }
    }
}

/**
 * Wraps the scaffold in the app theme with a no-op back action and empty content, fixing the width
 * at 392dp in pixels for the current density so the background never needs to measure itself.
 */
@Composable
private fun HeaderWithShapesScaffoldPreview(type: HeaderType) {
    val width = with(LocalDensity.current) { 392.dp.toPx().toInt() }
    VoggtThemeWithSurface {
        HeaderWithShapesScaffold(
            headerType = type,
            onBack = {},
            fixedWidthPx = width,
        ) {
        }
    }
}

/**
 * Each preview below renders one HeaderType through the shared helper, so a change to a placement
 * list can be checked against its own preview.
 */
@Preview
@Composable
fun HeaderWithShapesScaffoldShippingPreview() {
    HeaderWithShapesScaffoldPreview(type = HeaderType.SETTINGS_SHIPPING_ADDRESS)
}

@Preview
@Composable
fun HeaderWithShapesScaffoldPaymentPreview() {
    HeaderWithShapesScaffoldPreview(type = HeaderType.SETTINGS_PAYMENT_METHOD)
}

@Preview
@Composable
fun HeaderWithShapesScaffoldLanguagePreview() {
    HeaderWithShapesScaffoldPreview(type = HeaderType.SETTINGS_LANGUAGE_SELECTION)
}

@Preview
@Composable
fun HeaderWithShapesScaffoldReferralPreview() {
    HeaderWithShapesScaffoldPreview(type = HeaderType.SETTINGS_REFERRAL_INFORMATION)
}

@Preview
@Composable
fun HeaderWithShapesScaffoldAuthenticationPreview() {
    HeaderWithShapesScaffoldPreview(type = HeaderType.PROFILE_AUTHENTICATION)
}

@Preview
@Composable
fun HeaderWithShapesScaffoldVerifyPreview() {
    HeaderWithShapesScaffoldPreview(type = HeaderType.PROFILE_VERIFY)
}

@Preview
@Composable
fun HeaderWithShapesScaffoldInformationPreview() {
    HeaderWithShapesScaffoldPreview(type = HeaderType.PROFILE_INFORMATION)
}

/**
 * Previews the preference header at the same fixed width as the others.
 */
@Preview
@Composable
fun HeaderWithShapesScaffoldPreferencePreview() {
    HeaderWithShapesScaffoldPreview(type = HeaderType.PROFILE_PREFERENCE)
}

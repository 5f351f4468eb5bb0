/*
 * Builds the sign-up step where the user picks parent categories, shown as a wrapping grid of
 * square cards under a title and subtitle, with a "next" button at the bottom. Selection state
 * lives with the caller: each card reports its parent category id through onCategorySelected, and
 * the caller passes back selectedCategories, which drives card highlighting and whether the button
 * is enabled. ParentCategoryPreferenceCard renders one tile with an SVG cover image and a label.
 * BlockBackPressBehavior registers a no-op back handler for as long as the screen is in
 * composition, so system back does not leave this step.
 */
package video.joinbits.ui.profile.signup

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.google.accompanist.flowlayout.FlowRow

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.feed.Category
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.grey160
import video.joinbits.ui.theme.offWhite150

/**
 * Stateless screen whose selection, button state and validation action all come from the caller;
 * it never changes selectedCategories itself, so a tap only shows up once the caller recomposes
 * with an updated list.
 */
@Composable
fun SignUpPreference(
    buttonState: ButtonState,
    parentCategories: List<ParentCategory>,
    onCategorySelected: (String) -> Unit,
    onValidate: () -> Unit,
    fixedWidthPx: Int? = null,
    selectedCategories: List<String>
) {

    // At least one selected id is required before the user may continue, whatever buttonState
    // says.
    val canValidate = selectedCategories.isNotEmpty()

    // Called on every composition, but the callback is registered once and removed when this
    // screen leaves composition.
    BlockBackPressBehavior()

    // fixedWidthPx is only forwarded to the scaffold; the card size below is derived from the
    // configuration screen width instead.
    HeaderWithShapesScaffold(HeaderType.PROFILE_INFORMATION, fixedWidthPx = fixedWidthPx) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.large),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.signup_category_picker_title),
                    style = Style.Common.title3.copy(color = offWhite150, lineHeight = 40.sp)
                )

                Text(
                    text = stringResource(R.string.signup_category_picker_subtitle),
                    style = Style.Common.body3.copy(color = black110, lineHeight = 24.sp)
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Three cards per row across the screen width
                val itemSize = (LocalConfiguration.current.screenWidthDp.dp - 65.dp) / 3
                // FlowRow places cards left to right and wraps to a new line when the next card
                // plus Space.large spacing no longer fits, so the number per row depends on the
                // real spacing, not only on the divisor of three.
                FlowRow(
                    mainAxisSpacing = Space.large,
                    crossAxisSpacing = Space.large
                ) {
                    // Matching is by ParentCategory.id, so entries sharing an id highlight
                    // together and report the same id when tapped.
                    parentCategories.forEach {
                        ParentCategoryPreferenceCard(
                            parentCategory = it,
                            size = itemSize,
                            onClick = onCategorySelected,
                            isSelected = selectedCategories.contains(it.id)
                        )
                    }
                }
            }
        }

        // Both conditions must hold, for example ENABLED with an empty selection still gives a
        // disabled button, as in the preview below.
        val isEnabled = buttonState == ButtonState.ENABLED && canValidate
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PrimaryButton(
                    text = stringResource(id = R.string.shared_next),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onValidate() },
                    enabled = isEnabled,
                )
            }
        }
    }
}

/**
 * Draws one tile of side size with the label below it, and reports parentCategory.id on a click
 * anywhere in the tile.
 */
@Composable
fun ParentCategoryPreferenceCard(
    parentCategory: ParentCategory,
    size: Dp,
    onClick: (String) -> Unit,
    isSelected: Boolean
) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(size)
                .clip(RoundedCornerShape(Space.large))
                .background(if (isSelected) Color(parentCategory.primaryColor) else grey160)
                .clickable { onClick(parentCategory.id) },
            contentAlignment = Alignment.TopStart
        ) {

            val context = LocalContext.current
            // The SVG decoder factory is set so vector cover images can be decoded. The request is
            // rebuilt on each recomposition of the tile.
            val request = ImageRequest.Builder(context)
                .data(parentCategory.coverUrl)
                .decoderFactory(SvgDecoder.Factory())
                .build()
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .padding(Space.small)
                    .size(size - 8.dp)
                    .padding(Space.small)
                    .align(Alignment.Center),
                contentScale = ContentScale.Fit
            )
        }

        Spacer(modifier = Modifier.height(Space.micro))
        Text(
            text = parentCategory.name,
            modifier = Modifier.width(size),
            maxLines = 2,
            style = Style.Common.callout4.copy(
                color = offWhite150,
                textAlign = TextAlign.Center
            )
        )
    }
}

// Swallows back presses while this screen is shown
@Composable
fun BlockBackPressBehavior() {
    // The handler is an empty lambda, so a back press is consumed and nothing else happens.
    val currentOnBackPressed by rememberUpdatedState {}
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // remember keeps one callback instance across recompositions, so the same object is both added
    // and later removed.
    val backCallback = remember {
        // Created enabled, so the dispatcher treats it as handling back for as long as it stays
        // registered.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBackPressed.invoke()
            }
        }
    }
    // Keyed on the dispatcher, so if the owner changes, the callback is removed from the old
    // dispatcher and added to the new one. With no owner present, nothing is registered.
    DisposableEffect(onBackPressedDispatcher) {
        onBackPressedDispatcher?.addCallback(backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}

@Preview
@Composable
fun SignUpPreferencePreview() {
    val density = LocalDensity.current
    // The width is converted from dp to pixels using the preview density, for example 392 dp at
    // density 2.0 gives 784 px.
    val previewWidthPx = with(density) { 392.dp.toPx().toInt() }
    val primaryCategory = ParentCategory(
        id = "2",
        name = "TCG",
        primaryColor = -10205196,
        secondaryColor = -10205353,
        shapeUrl = "",
        coverUrl = "",
        categories = listOf(
            Category(
                id = "Category|3",
                name = "Pokemon",
                coverUrl = "",
                isFollowing = false,
                isNew = false,
            ),
            Category(
                id = "Category|2",
                name = "Magic",
                coverUrl = "",
                isFollowing = false,
                isNew = false,
            )
        )
    )
    VoggtThemeWithSurface {
        // The same category is passed five times, so all tiles share id "2". The selection list is
        // empty, so every tile shows grey and the button is disabled despite ENABLED.
        SignUpPreference(ButtonState.ENABLED, listOf(primaryCategory, primaryCategory, primaryCategory, primaryCategory, primaryCategory), {}, {}, previewWidthPx, listOf())
    }
}

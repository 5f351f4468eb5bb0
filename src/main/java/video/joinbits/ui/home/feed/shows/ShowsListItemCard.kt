/*
 * Renders one feed card for a show: a cropped thumbnail with an optional dimming layer and a
 * premier or featured label, then the seller row and a two-line title, with a live/date badge over
 * the top-left corner. ShowsListItemCard builds one modifier chain (padding, clip, optional
 * border, optional click) and applies it only to the inner Column. As a result, the border and
 * click area cover the image and text but not the badge, which sits as a sibling in the outer Box.
 * Two previews pass sample Show values through the card, first alone and then in a horizontal row.
 */
package video.joinbits.ui.home.feed.shows

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent

/**
 * A null onShowClick leaves the card without a click handler; imageHeight sets the height of both
 * the thumbnail area and its dimming layer.
 */
@Composable
fun ShowsListItemCard(
    show: Show,
    onShowClick: ((String, ShowParentCategory) -> Unit)? = null,
    imageHeight: Dp = 192.dp,
) {
    val cardShape = RoundedCornerShape(12.dp)
    // Padding comes before clip, so the bottom micro gap stays outside the rounded shape, and the
    // background added later is drawn only inside it.
    var modifier = Modifier
        .padding(bottom = Space.micro)
        .fillMaxWidth()
        .clip(cardShape)

    // Premier is checked first, so a show flagged both premier and featured gets only the premier
    // border, matching the label choice below.
    modifier = when {
        show.isPremier -> modifier.premierBorder(2.dp, cardShape)
        show.isFeatured -> modifier.featuredBorder(2.dp, cardShape)
        else -> modifier
    }

    // Clickable is appended after clip, so the touch area and its indication follow the rounded
    // card shape.
    if (onShowClick != null) {
        // The callback receives the show id and the parent of its category, not the category
        // itself.
        modifier = modifier.clickable { onShowClick(show.id, show.category.parent) }
    }

    // The outer Box layers the date badge over the card; the inner Box holds only the column
    // carrying the shared modifier.
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = modifier.background(black160)) {
                Box(modifier = Modifier.fillMaxWidth().height(imageHeight)) {
                    AsyncImage(
                        model = show.thumbnailUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )

                    // A half-transparent layer dims the thumbnail whenever the show is not
                    // broadcasting; it rounds only the top corners because the image's bottom edge
                    // meets the seller row.
                    if (!show.isBroadcasting) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                                .height(imageHeight)
                                .fillMaxWidth()
                                .background(black150.copy(alpha = 0.5f))
                                .border(1.dp, transparent, cardShape)
                        )
                    }

                    // The label is anchored bottom-start, and the extra end padding of Space.large
                    // keeps it from reaching the right edge of the image.
                    if (show.isPremier) {
                        PremierCardLabel(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(Space.small)
                                .padding(end = Space.large)
                        )
                    } else if (show.isFeatured) {
                        FeaturedCardLabel(
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(Space.small)
                                .padding(end = Space.large)
                        )
                    }
                }

                ShowsListItemSellerInformation(seller = show.seller)

                // The appended newline and space always give the text at least two lines, so a
                // short title such as "Show 1" still takes two lines and cards stay the same
                // height; longer names are cut at two lines with an ellipsis.
                Text(
                    text = "${show.name}\n ",
                    modifier = Modifier.fillMaxWidth().padding(
                        start = Space.small,
                        top = Space.micro,
                        end = Space.small,
                        bottom = Space.small,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Style.Common.callout1.copy(color = offWhite150, lineHeight = 16.sp),
                )

                Spacer(modifier = Modifier.height(Space.micro))
            }
        }

        // This Box is composed after the card column, so the badge draws on top of the thumbnail
        // and lies outside the column's clickable modifier.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(Space.small)
        ) {
            ShowsListItemLiveDate(
                isBroadcasting = show.isBroadcasting,
                startAt = show.startAt,
                viewerCount = show.viewerCount
            )
        }
    }
}

/**
 * Seller row shown under the thumbnail: a 16dp avatar and a single-line username, indented like
 * the title below it.
 */
@Composable
private fun ShowsListItemSellerInformation(seller: Show.Seller) {
    Row(
        modifier = Modifier
            .padding(
                start = Space.small,
                top = Space.small,
                end = Space.small,
                bottom = 0.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(Space.micro),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            name = seller.username,
            url = seller.avatarUrl,
            cosmetics = seller.avatarFrameCosmetics,
            fontSize = 10.sp,
            size = 16.dp,
            modifier = Modifier.size(16.dp)
        )
        // The username goes through a string resource format, and maxLines = 1 truncates long
        // names with an ellipsis.
        Text(
            text = stringResource(id = R.string.shared_username_format, seller.username),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Style.Common.callout4.copy(color = black110),
        )
    }
}

@Preview()
@Composable
fun ShowsListItemCardPreview() {
    // Sample show built with positional arguments in constructor order; startAt is read from the
    // clock on each preview composition.
    val show = Show(
        "1",
        "Lorem Ipsum un live de qualité par un super pratiquant de pokémon",
        "thumbnail",
        false,
        false,
        false,
        DateTime.now(),
        Show.Seller("username", "url"),
        Show.Category("Category|3", "categoryName", ShowParentCategory("2", -7875525, -15253753, "")),
        8
    )
    val imageHeight = 192.dp

    VoggtThemeWithSurface {
        // A fixed 166dp width shows how the title wraps and truncates in a narrow card.
        Box(modifier = Modifier.width(166.dp)) {
            ShowsListItemCard(
                show,
                onShowClick = { _, _ -> },
                imageHeight
            )
        }
    }
}

@Preview()
@Composable
fun ShowsListPreview() {
    val show = Show(
        "1",
        "Lorem Ipsum un live de qualité par un super pratiquant de pokémon",
        "thumbnail",
        false,
        false,
        false,
        DateTime.now(),
        Show.Seller("username", "url"),
        Show.Category("Category|3", "categoryName", ShowParentCategory("2", -7875525, -15253753, "")),
        8
    )
    val imageHeight = 192.dp

    // Each positional copy replaces the first six fields, giving different flag combinations side
    // by side, while the last entry keeps the base show's flags and changes only id and name.
    val showList = listOf(
        show.copy("1", "Premier off", show.thumbnailUrl, false, false, true),
        show.copy("2", "Premier live", show.thumbnailUrl, true, true, false),
        show.copy("3", "Show 1", show.thumbnailUrl, false, false, true),
        show.copy(id = "4", name = "Show 1"),
    )

    VoggtThemeWithSurface() {
        LazyRow(
            modifier = Modifier.padding(Space.medium),
            horizontalArrangement = Arrangement.spacedBy(Space.medium),
        ) {
            // Items are produced by index over the list; count matches showList, so every index is
            // in range.
            items(
                count = showList.count(),
                itemContent = { index ->
                    ShowsListItemCard(
                        show = showList[index],
                        onShowClick = { _, _ -> },
                        imageHeight
                    )
                }
            )
        }
    }
}

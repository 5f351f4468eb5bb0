/*
 * Builds a shareable show card in Jetpack Compose from a ShareData value. ShareBackground is drawn
 * first, and a column of content is drawn over it: the logo, the show thumbnail, the formatted
 * start date, and a dark panel with the show name and the seller's handle. The caller's modifier
 * is applied to the outer Box, to ShareBackground and to the content column, so the caller's
 * sizing controls all three layers. The preview renders the card with sample data inside the app
 * theme.
 */
package video.joinbits.ui.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Locale
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.kotlin.firstCharToUppercase
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.images.AsyncImageWithoutHardware
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent
import video.joinbits.utils.DateUtils

@Composable
fun ShareShowCard(
    shareData: ShareData,
    modifier: Modifier,
) {
    // Converts 344dp to whole pixels for the current screen density, so ShareBackground gets an
    // Int rather than a Dp; at density 2.0 this is 688.
    val verticalScale = LocalDensity.current.run { 344.dp.toPx().toInt() }
    // A Box draws its children in declaration order, so ShareBackground is painted first and the
    // content column sits on top of it.
    Box(
        modifier = modifier
            .clip(RectangleShape)
            .background(transparent),
        contentAlignment = Alignment.TopStart
    )  {
        ShareBackground(modifier, verticalScale)

        // Because this reuses the caller's modifier, the column gets the same size as the Box, and
        // the padding then insets the content from the card's edges.
        Column(
                modifier = modifier
                    .background(transparent)
                    .padding(Space.superLarge),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(id = R.drawable.voggt_logo),
                contentDescription = null,
                modifier = Modifier.height(20.dp),
                tint = offWhite150
            )

            Spacer(Modifier.height(Space.large))

            // The thumbnail has a fixed size of 119 by 152dp and is centred on its own, while the
            // rest of the column stays start-aligned; the third positional argument repeats the
            // 152dp height.
            AsyncImageWithoutHardware(
                shareData.showThumbnailUrl,
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(119.dp)
                    .height(152.dp),
                152.dp,
                largeRoundedShape
            )

            Spacer(Modifier.height(Space.large))

            // The date pattern is a string resource filled in with DateUtils.getDayNumber for the
            // start date; Joda's DateTime.toString then renders the start date with that pattern
            // in the device's default locale.
            Text(
                shareData.showStartDate.toString(
                    stringResource(
                        R.string.share_profile_date_format,
                        DateUtils.getDayNumber(shareData.showStartDate)
                    ),
                    Locale.getDefault()
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(largeRoundedShape)
                    .background(offWhite150)
                    .padding(Space.small)
                    .align(Alignment.CenterHorizontally),
                color = black150,
                textAlign = TextAlign.Center,
                style = Style.Common.body2
            )

            Spacer(Modifier.height(Space.small))

            Row(modifier = Modifier
                .fillMaxWidth()
                .clip(largeRoundedShape)
                .background(black150)
                .padding(Space.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The show name is limited to two lines and ends in an ellipsis when it is
                    // longer; the username below has no line limit, so it can wrap.
                    Text(
                        shareData.showName,
                        color = offWhite150,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                         style = Style.Common.callout1
                    )

                    // The handle is made by putting "@" in front of the username after
                    // firstCharToUppercase has been applied to it.
                    Text(
                        "@" + shareData.sellerUsername.firstCharToUppercase(),
                        color = black120,
                        textAlign = TextAlign.Center,
                         style = Style.Common.body3
                    )
                }
            }
        }
    }
}


@Composable
@Preview
fun ShareShowCardPreview() {
    // The fixed 400dp height gives the preview a bounded area, which the card then passes to every
    // layer through the shared modifier.
    val modifier = Modifier
        .fillMaxWidth()
        .height(400.dp)
    // The sample values are passed to ShareData by position; DateTime() is the current moment, so
    // the date shown in the preview changes from day to day.
    val shareData = ShareData("12", "Show test", "", DateTime(), "15", "elfamoso", -7875525)
    VoggtThemeWithSurface {
        ShareShowCard(
            shareData,
            modifier
        )
    }
}

/*
 * Renders a fixed-height banner announcing an auction winner: a heading, then the winner's avatar
 * and username centered in a row, with a Lottie celebration animation drawn on top. When the
 * winner is null nothing is emitted. The animation sits behind a remembered flag that a launched
 * effect sets after the first composition, so the Lottie layer only joins on the following
 * recomposition. A preview composable feeds a sample winner through the app theme.
 */
package video.joinbits.ui.show.auction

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.show.auction.AuctionWinner
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.white

@Composable
fun AuctionWinnerMessageView(winner: AuctionWinner?) {
    winner?.let {
        // Remembered so the flag survives recompositions; starting false means the first frame
        // shows only the heading, avatar and name.
        var animationIsVisible by remember { mutableStateOf(false) }

        // Show the celebration animation once the view enters the composition
        LaunchedEffect(Unit) {
            animationIsVisible = true
        }

        // Box draws children in declaration order, so the animation box declared after the column
        // is painted over the text; both layers share the 160.dp height.
        Box(
            modifier = Modifier.height(160.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Bottom padding uses Space.superLarge against Space.small on top, which pushes the
            // vertically centered content up within the 160.dp box.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = Space.extraLarge,
                        top = Space.small,
                        end = Space.extraLarge,
                        bottom = Space.superLarge,
                    )
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = stringResource(id = R.string.show_auction_winner),
                    style = TextStyle(
                        color = white,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W700
                    )
                )

                Spacer(modifier = Modifier.height(32.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Avatar(
                        name = winner.username,
                        url = winner.avatarUrl?.toString(),
                        cosmetics = winner.avatarFrameCosmetics,
                        fontSize = 18.sp,
                        size = 48.dp,
                        modifier = Modifier.size(48.dp)
                    )

                    Spacer(modifier = Modifier.width(Space.medium))

                    Text(
                        text = winner.username,
                        style = TextStyle(
                            fontSize = 18.sp,
                            color = white,
                            fontWeight = FontWeight.W500
                        )
                    )
                }
            }

            // The effect is keyed on Unit and nothing here resets the flag, so once it turns true
            // the animation stays composed until the view leaves composition.
            if (animationIsVisible) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The composition loads from the raw resource asynchronously, and
                    // composition.value stays null until it is parsed.
                    val composition =
                        rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_auction_winner))
                    // With default arguments the progress runs a single iteration from 0 to 1 and
                    // then holds on the last frame.
                    val winnerMessageAnimatableProgress = animateLottieCompositionAsState(
                        composition = composition.value,
                    )
                    // FillHeight scales the animation to the 160.dp box height and lets the width
                    // follow the aspect ratio.
                    LottieAnimation(
                        composition = composition.value,
                        progress = winnerMessageAnimatableProgress.value,
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun AuctionWinnerMessageViewPreview() {
    // The sample winner has a null avatarUrl, which exercises the path where Avatar receives no
    // URL.
    val winner = AuctionWinner(
        username = "elfamoso",
        avatarUrl = null,
    )
    VoggtThemeWithSurface {
        AuctionWinnerMessageView(winner)
    }
}

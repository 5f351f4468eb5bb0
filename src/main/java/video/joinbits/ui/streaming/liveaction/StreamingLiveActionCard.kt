/*
 * Draws a half-transparent rounded card for one live stream action, which is either an auction or
 * a giveaway. The whens have no else branch, so these two are the only subtypes. The card stacks
 * two rows and a RunningTimer. The top row puts a title against a price or a participant count.
 * The second row puts a description against the highest bidder. Each text slot picks its value
 * with its own when over the subtype, and two previews render sample data for each kind.
 */
package video.joinbits.ui.streaming.liveaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.ui.common.compose.timers.RunningTimer
import video.joinbits.ui.streaming.liveaction.StreamingLiveAction.Auction
import video.joinbits.ui.streaming.liveaction.StreamingLiveAction.Giveaway
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun StreamingLiveActionCard(
  modifier: Modifier = Modifier,
  streamingLiveAction: StreamingLiveAction
) {
  // The background is painted in the rounded shape before the padding is applied, so the tint also
  // covers the padded border. The clip then keeps the children inside the rounded corners.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .background(black.copy(alpha = 0.5f), shape = largeRoundedShape)
      .clip(largeRoundedShape)
      .padding(Space.large),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      Text(
        text = when (streamingLiveAction) {
          is Auction -> streamingLiveAction.title
          is Giveaway -> stringResource(id = R.string.show_giveaway_title)
        },
        modifier = Modifier
          .wrapContentSize()
          .align(Alignment.CenterVertically),
        style = Style.Common.body2.copy(color = offWhite150, lineHeight = 24.sp)
      )
      // The weight(1f) spacer takes all leftover width in the row, which pushes the next Text to
      // the right edge so the two texts sit at opposite ends.
      Spacer(modifier = Modifier.weight(1f))
      // For a giveaway, participantsCount is passed both as the plural quantity and as the format
      // argument. For example, 12 picks the plural form for 12 and also fills 12 into it.
      Text(
        text = when (streamingLiveAction) {
          is Auction -> streamingLiveAction.price
          is Giveaway -> pluralStringResource(
            id = R.plurals.show_giveaway_participants,
            streamingLiveAction.participantsCount,
	          streamingLiveAction.participantsCount
          )
        },
        modifier = Modifier
          .wrapContentSize()
          .align(Alignment.CenterVertically),
        style = Style.Common.body2.copy(color = offWhite150, lineHeight = 24.sp)
      )
    }
    Spacer(modifier = Modifier.height(Space.small))
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // An auction shows its description here, and a giveaway shows its own title, because the top
      // row already holds a fixed giveaway heading. If the chosen value is null, no Text is
      // emitted, and the spacer still pushes the right-hand text to the edge.
      when (streamingLiveAction) {
        is Auction -> streamingLiveAction.description
        is Giveaway -> streamingLiveAction.title
      }?.let { description ->
        Text(
          text = description,
          modifier = Modifier
            .wrapContentSize()
            .align(Alignment.CenterVertically),
          style = Style.Common.callout1.copy(color = offWhite150)
        )
      }
      Spacer(modifier = Modifier.weight(1f))
      // Only an auction with a non-null bidder produces the formatted highest-bidder string. A
      // giveaway, or an auction with no bidder, yields null and leaves the right side empty.
      when (streamingLiveAction) {
        is Auction -> streamingLiveAction.bidder?.let { bidder ->
          stringResource(R.string.show_auction_highest_bidder, bidder)
        }
        is Giveaway -> null
      }?.let { bidder ->
        Text(
          text = bidder,
          modifier = Modifier
            .wrapContentSize()
            .align(Alignment.CenterVertically),
          style = Style.Common.callout1.copy(color = offWhite150)
        )
      }
    }
    Spacer(modifier = Modifier.height(Space.small))
    // When endDate is null, serverTime is passed as both arguments, so the timer gets equal start
    // and end values.
    RunningTimer(
      streamingLiveAction.endDate ?: streamingLiveAction.serverTime,
      streamingLiveAction.serverTime
    )
  }
}

@Preview(showBackground = true, backgroundColor = 0xFF444444)
@Composable
fun StreamingLiveActionCard_AuctionPreview() {
  // A sample auction whose second DateTime is 32 seconds after the first, shown on a dark grey
  // preview background.
  StreamingLiveActionCard(modifier = Modifier.fillMaxWidth().wrapContentHeight(), Auction(
    "Glumanda",
    DateTime(),
    DateTime().plusSeconds(32),
    "Description",
    "119€",
    "Sam"
  ))
}

@Preview(showBackground = true, backgroundColor = 0xFF444444)
@Composable
fun StreamingLiveActionCard_GiveawayPreview() {
  // A sample giveaway with 12 participants, which exercises the plural text, and a second DateTime
  // 7 seconds after the first.
  StreamingLiveActionCard(modifier = Modifier.fillMaxWidth().wrapContentHeight(), Giveaway(
    "Glumanda",
    DateTime(),
    DateTime().plusSeconds(7),
    12
  ))
}

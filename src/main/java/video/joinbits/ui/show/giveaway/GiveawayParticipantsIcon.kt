/*
 * Shows a participant count as a 15dp white icon, a small gap and then an AnimatedCounter whose
 * digits are drawn by the shared label lambda.
 */
package video.joinbits.ui.show.giveaway

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.ui.common.compose.effects.AnimatedCounter
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.white

@Composable
fun GiveawayParticipantsIcon(number: Int) {
    // Start arrangement packs the icon and counter to the left, and vertical centering lines the
    // icon up with the text.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(R.drawable.ic_participant),
            contentDescription = null,
            modifier = Modifier.size(15.dp),
            tint = white
        )
        Spacer(Modifier.width(Space.small))
        // The label comes from the singleton object, so every recomposition passes the same lambda
        // instance.
        AnimatedCounter(number, label = ComposableSingletonsGiveawayParticipantsIcon.`lambda-1`)
    }
}

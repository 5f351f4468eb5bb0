/*
 * Shows an emote set as a vertically scrolling, wrapping grid of 56dp images that the user taps to
 * send. Each emote whose name EmoteUtils reports as available is drawn from its drawable. A tap
 * passes that emote and the same drawable to addEmote, but only while canSendEmote is true.
 */
package video.joinbits.ui.show.emote

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.theme.Space
import video.joinbits.utils.EmoteUtils

@Composable
fun EmotePicker(
    emoteSet: ShowData.EmoteSet,
    canSendEmote: Boolean,
    modifier: Modifier,
    addEmote: (emote: ShowData.Emote, drawable: Drawable) -> Unit
) {
    // The state is remembered across recompositions, so the scroll position survives redraws and
    // starts at the top.
    val scroll = rememberScrollState(0)

    // SpaceBetween spreads full rows edge to edge, while Start keeps a short last row packed left
    // instead of widely gapped.
    FlowRow(
        modifier = modifier.fillMaxWidth().verticalScroll(scroll),
        mainAxisAlignment = MainAxisAlignment.SpaceBetween,
        mainAxisSpacing = Space.medium,
        crossAxisSpacing = Space.small,
        lastLineMainAxisAlignment = MainAxisAlignment.Start
    ) {
        for (emote in emoteSet.emotes) {
            // Only emotes with a locally available drawable are shown
            if (EmoteUtils.hasEmote(emote.name)) {
                // The !! relies on hasEmote having just returned true for this same name.
                val drawable = EmoteUtils.getDrawableForName(emote.name)!!
                // With canSendEmote false, the image stays visible but taps are ignored.
                Image(
                    bitmap = drawable.toBitmap().asImageBitmap(),
                    modifier = Modifier.size(56.dp).clickable(
                        enabled = canSendEmote,
                        onClick = {
                            addEmote(emote, drawable)
                        }
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

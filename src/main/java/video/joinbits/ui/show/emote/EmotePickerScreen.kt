/*
 * Shows an emote panel only while display is true: the set's name with a delete icon, then the
 * picker for that set, and an anti-spam overlay on top when canSendEmote is false. It holds no
 * state of its own, so everything shown comes from the parameters. User actions leave only through
 * the callbacks: the delete icon and the overlay both call onDelete, and a chosen emote goes to
 * onAddEmote with its drawable.
 */
package video.joinbits.ui.show.emote

import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import video.joinbits.R
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black100
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150

@Composable
fun EmotePickerScreen(
    canSendEmote: Boolean,
    display: Boolean,
    emoteSet: ShowData.EmoteSet?,
    onAddEmote: (ShowData.Emote, Drawable) -> Unit,
    onDelete: () -> Unit
) {
    // When display is false nothing is emitted at all, so the caller shows or hides the panel
    // purely through this flag.
    if (display) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(black160),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(Space.small))
                // A null emoteSet leaves only the top spacer, so the panel shows as an empty dark
                // strip, still covered by the overlay if sending is blocked.
                if (emoteSet != null) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        Text(emoteSet.name, style = Style.Common.body3.copy(color = black100))
                        // weight(1f) takes all leftover row width, which pushes the delete icon to
                        // the right edge.
                        Spacer(modifier = Modifier.weight(1f))

                        Icon(
                            painterResource(R.drawable.ic_delete),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp - 2.dp)
                                .clickable { onDelete.invoke() },
                            tint = offWhite150,
                        )
                    }
                    Spacer(modifier = Modifier.height(Space.large))
                    // Centering here overrides the Column's Start alignment for this child only;
                    // canSendEmote is also passed down to the picker.
                    EmotePicker(
                        emoteSet,
                        canSendEmote,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        { emote, image -> onAddEmote(emote, image) }
                    )
                }
            }

            // Placed after the Column inside the Box, so it draws over the picker at the top
            // center.
            if (!canSendEmote) {
                EmoteAntiSpamScreen(modifier = Modifier.align(Alignment.TopCenter), onDelete = { onDelete.invoke() })
            }
        }
    }
}

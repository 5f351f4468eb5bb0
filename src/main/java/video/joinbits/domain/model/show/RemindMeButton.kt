/*
 * Draws a rounded, pill-shaped toggle that sets or cancels a show reminder, based on a
 * ReminderButtonState. RemindMeButton only chooses the ripple: for REMINDED it provides
 * OffWhite150Ripple, and otherwise it keeps the ripple from the enclosing composition.
 * RemindMeButtonContent derives the background, text colour, label and icons from one reminded
 * flag, and sends each tap to the callback that reverses the current state. The button holds no
 * state of its own, so the caller must pass the new state back in before the look changes.
 */
package video.joinbits.domain.model.show

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.OffWhite150Ripple
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

@Composable
fun RemindMeButton(
    reminderButtonState: ReminderButtonState,
    categoryColor: Color,
    onRemindMe: () -> Unit,
    onUnRemindMe: () -> Unit,
    modifier: Modifier
) {
    // Only REMINDED gets the light ripple, which matches its light text; every other state uses
    // the ripple that is already in scope.
    if (reminderButtonState == ReminderButtonState.REMINDED) {
        CompositionLocalProvider(
            LocalRippleConfiguration provides OffWhite150Ripple
        ) {
            // RemindMeButtonContent takes its arguments by position in the order state,
            // onRemindMe, onUnremindMe, modifier, categoryColor, so swapping the two callbacks
            // here would reverse what a tap does.
            RemindMeButtonContent(reminderButtonState, onRemindMe, onUnRemindMe, modifier, categoryColor)
        }
    } else {
        RemindMeButtonContent(reminderButtonState, onRemindMe, onUnRemindMe, modifier, categoryColor)
    }
}

@Composable
fun RemindMeButtonContent(
    state: ReminderButtonState,
    onRemindMe: () -> Unit,
    onUnremindMe: () -> Unit,
    modifier: Modifier = Modifier,
    categoryColor: Color
) {
    val isRemindedState = state == ReminderButtonState.REMINDED
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .let {
                if (isRemindedState) {
                    it
                } else {
                    it.background(offWhite150)
                }
            }
            .clickable(
                enabled = true,
                onClick = {
                    if (isRemindedState) {
                        onUnremindMe()
                    } else {
                        onRemindMe()
                    }
                },
            )
            .padding(horizontal = Space.small, vertical = Space.micro),
        contentAlignment = Alignment.Center
    ) {
        // The text colour contrasts with the background: light text on the unfilled reminded pill,
        // and black150 text on the offWhite150 fill.
        val textColor = if (isRemindedState) {
            offWhite150
        } else {
            black150
        }
        // animateContentSize animates the change in width when the label and icons switch between
        // states.
        Row(
            modifier = Modifier
                .animateContentSize()
                .padding(horizontal = Space.small),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The leading filled icon appears only when reminded, tinted with the category colour
            // rather than the text colour.
            if (isRemindedState) {
                Icon(
                    painter = painterResource(id = video.joinbits.R.drawable.ic_notify_me_filled),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = categoryColor
                )

            }
            val makeRemindText = if (isRemindedState) {
                stringResource(id = video.joinbits.R.string.search_product_cancel_reminder_button_title)
            } else {
                stringResource(id = video.joinbits.R.string.search_product_set_reminder_button_title)
            }
            // A single line with an ellipsis keeps the pill at a fixed height when a label is too
            // long.
            Text(
                text = makeRemindText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Style.Common.body4.copy(
                    color = textColor,
                    fontStyle = FontStyle.Normal
                )
            )
            // The trailing icon is an unfilled bell before a reminder is set and ic_validated
            // after; both take the text colour.
            val icon = if (!isRemindedState) {
                painterResource(id = video.joinbits.R.drawable.ic_notify_me_unfilled)
            } else {
                painterResource(id = video.joinbits.R.drawable.ic_validated)
            }
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = textColor
            )
        }
    }
}

@Preview
@Composable
fun RemindMeButtonPreview() {
    VoggtThemeWithSurface {
        // The previews call RemindMeButtonContent directly, so they show no ripple override.
        RemindMeButtonContent(ReminderButtonState.TO_REMIND, {}, {}, categoryColor = offWhite150)
    }
}

@Preview
@Composable
fun RemindMeButton_ToRemindPreview() {
    VoggtThemeWithSurface {
        RemindMeButtonContent(ReminderButtonState.REMINDED, {}, {}, categoryColor = offWhite150)
    }
}

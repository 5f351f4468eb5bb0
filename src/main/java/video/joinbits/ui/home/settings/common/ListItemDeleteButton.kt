package video.joinbits.ui.home.settings.common

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.mediumRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * A light view for the delete button.
 * This list item view is responsible for providing a button to delete a particular item.
 * It accepts a click lambda to handle these events and provides standard ripple behavior.
 *
 * @param onClick callback that is triggered when the delete button is clicked.
 * @param enabled whether the button reacts to clicks; a disabled button is drawn half transparent.
 */
@Composable
fun ListItemDeleteButton(
  onClick: () -> Unit,
  enabled: Boolean = true,
) {
  // Clip comes before clickable so the ripple stays inside the rounded shape. Padding comes after
  // clickable, so the whole 32dp square stays tappable and only the icon is inset.
  val baseModifier =
    Modifier
      .clip(mediumRoundedShape)
      .size(32.dp)
      .border(
        width = 1.dp,
        shape = mediumRoundedShape,
        color = black120,
      )
      .clickable(
        enabled = enabled,
        onClick = onClick,
      )
      .padding(Space.small)

  // Alpha is added last, so it dims the border and the icon together.
  val modifier = if (!enabled) baseModifier.alpha(0.5f) else baseModifier

  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    // align(Center) on the icon overrides the Box's TopStart alignment for this child.
    Icon(
      painterResource(id = R.drawable.ic_cross),
      tint = offWhite150,
      contentDescription = null,
      modifier =
        Modifier
          .align(Alignment.Center)
          .size(16.dp),
    )
  }
}

@Preview
@Composable
fun ListItemDeleteButtonPreview() {
  VoggtThemeWithSurface {
    ListItemDeleteButton({})
  }
}

@Preview
@Composable
fun ListItemDeleteButtonDisabledPreview() {
  VoggtThemeWithSurface {
    ListItemDeleteButton(onClick = {}, enabled = false)
  }
}

/*
 * Wraps the Material 3 switch with fixed app colours and passes `checked` and the callback
 * straight through, so the caller holds the state. The previews show both states on a themed
 * surface.
 */
package video.joinbits.ui.common.compose.buttons

import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Black160
import video.joinbits.ui.theme.OffWhite120
import video.joinbits.ui.theme.OffWhite150

@Composable
fun Switch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The fully qualified name is needed because an unqualified `Switch` here would call this
    // function itself. The track is `Black160` in both states, so only the thumb and border
    // colours mark the state.
    androidx.compose.material3.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = OffWhite150,
            checkedTrackColor = Black160,
            checkedBorderColor = OffWhite150,
            uncheckedThumbColor = OffWhite120,
            uncheckedTrackColor = Black160,
            uncheckedBorderColor = OffWhite120,
        ),
    )
}

@Preview
@Composable
fun SwitchPreview() {
    VoggtThemeWithSurface {
        Switch(checked = false, onCheckedChange = {})
    }
}

@Preview
@Composable
fun SwitchCheckedPreview() {
    VoggtThemeWithSurface {
        Switch(checked = true, onCheckedChange = {})
    }
}

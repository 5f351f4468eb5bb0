package video.joinbits.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Only body1 is overridden. It uses the default font at 16sp, so it differs from
 * Style.Common.body1.
 */
val typography =
    Typography(
        body1 =
            TextStyle(
                fontFamily = FontFamily.Default,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
            ),
    )

/** Header of a text dialog (e.g. a picker): the title3 style in offWhite150. */
val TextDialogHeader: TextStyle = Style.Common.title3.copy(color = offWhite150)

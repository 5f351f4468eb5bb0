package video.joinbits.ui.show.auction

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.ppmoriMonoSpacedFamily

// Content that renders the animated bid amount
private val animatedAmountText: @Composable (String) -> Unit = { animatedAmount ->
    Text(
        text = animatedAmount,
        style = Style.Common.body2.copy(
            color = offWhite150,
            fontFamily = ppmoriMonoSpacedFamily,
            lineHeight = 24.sp,
        ),
    )
}

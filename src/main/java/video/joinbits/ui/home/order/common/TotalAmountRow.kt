/*
 * Renders one horizontal row with a localized total label at the start and the formatted price of
 * totalAmount in the given currency at the end, both in the same off-white body style.
 */
package video.joinbits.ui.home.order.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import java.util.Currency

import video.joinbits.R
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

@Composable
fun TotalAmountRow(totalAmount: Int, currency: Currency) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.shared_total),
            color = offWhite150,
            style = Style.Common.body2
        )
        // The weighted spacer takes all the leftover width, which pushes the amount text to the
        // far end of the row; weight is available here because the spacer sits inside a Row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = CurrencyUtils.formatPrice(totalAmount, currency),
            color = offWhite150,
            style = Style.Common.body2
        )
    }
}

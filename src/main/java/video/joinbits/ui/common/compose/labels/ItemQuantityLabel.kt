/*
 * Shows an item's available quantity as muted callout text, choosing the plural string by the
 * count, and includes a themed preview with twelve items.
 */
package video.joinbits.ui.common.compose.labels

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import video.joinbits.R
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.offWhite150

@Composable
fun ItemQuantityLabel(quantity: Int, modifier: Modifier = Modifier) {
    Text(
        text = pluralStringResource(id = R.plurals.shared_product_available_quantity, quantity, quantity),
        modifier = modifier,
        color = offWhite150,
        style = Style.Common.callout3,
    )
}

@Preview
@Composable
private fun ItemQuantityLabelPreview() {
    VoggtTheme {
        ItemQuantityLabel(12)
    }
}

package video.joinbits.ui.home.order.pending

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Trailing list item that leaves empty space below the pending orders.
internal val pendingOrdersBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(56.dp))
}

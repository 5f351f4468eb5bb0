/*
 * Fills the order rating bottom sheet: it shows the rating form until the rating is confirmed,
 * then a confirmation message. The confirmed flag comes from PendingOrdersViewModel's
 * ratingConfirmed flow, collected as Compose state, so the sheet recomposes and swaps its content
 * when the flag changes. The rate and confirm actions are passed on to the caller's
 * OrderRatingBottomSheetListener, and this composable does nothing else with them.
 */
package video.joinbits.ui.home.order.bottomdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.R
import video.joinbits.domain.model.order.OrderListItemModel
import video.joinbits.ui.common.compose.screens.ConfirmationScreen
import video.joinbits.ui.home.order.pending.PendingOrdersViewModel
import video.joinbits.ui.home.order.rating.OrderRatingScreen
import video.joinbits.ui.theme.black150

@Composable
fun OrderRatingBottomScreen(
    order: OrderListItemModel,
    listener: OrderRatingBottomSheetListener
) {
    // With no key, viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // other composables in that scope read the same confirmed flag.
    val viewModel: PendingOrdersViewModel = viewModel()
    val isRatingConfirmed by viewModel.ratingConfirmed.collectAsState()
    // The scroll state is remembered across recompositions but is only attached while the form is
    // shown.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
            // Only the form scrolls, on its own colour to the sheet's end: the confirmation shares
            // the sheet's height out by weight.
            .then(if (isRatingConfirmed) Modifier else Modifier.background(black150).verticalScroll(scrollState))
    ) {
        if(isRatingConfirmed) {
            ConfirmationScreen(text = stringResource(id = R.string.product_list_order_confirmed),
                iconRes = R.drawable.ic_confirmation_star,
                function = { listener.onOrderRatingConfirm() })
        } else {
            // This adapter turns the form's OrderRatingListener into calls on the sheet listener
            // and passes the order id, rating and optional comment through unchanged.
            OrderRatingScreen(order, object: OrderRatingListener {
                override fun onRateOrder(orderId: String, rating: Int, comment: String?) {
                    listener.onOrderRate(orderId, rating, comment)
                }
            })
        }
    }
}

/*
 * Builds 21 sample pickup points and renders PickupSelectionScreen in its success state with no-op
 * callbacks.
 */
package video.joinbits.ui.home.settings.shipping.pickup

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.shipment.PickupPointLocationModel
import video.joinbits.domain.model.shipment.PickupPointModel

internal val lambda1: @Composable () -> Unit = {
    val pickupPoints = mutableListOf<PickupPointModel>()
    for (i in 0 until 21) {
        pickupPoints.add(
            PickupPointModel(
                "00$i",
                "MON",
                3800,
                "EXAMPLE RELAY POINT",
                PickupPointLocationModel("12 sample street", "Paris", "75001")
            )
        )
    }
    PickupSelectionScreen(
        uiState = UIState.Success(pickupPoints),
        onRetry = {},
        onPickupPointSelected = {}
    )
}

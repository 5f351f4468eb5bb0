package video.joinbits.ui.home.settings.shipping

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.shipment.PickupPointLocationModel
import video.joinbits.domain.model.shipment.PickupPointModel

// Shows a sample pickup point
val samplePickup: @Composable (() -> Unit) = {
    ShippingPickup(
        PickupPointModel(
            "00",
            "MON",
            3800,
            "SAMPLE RELAY SHOP",
            PickupPointLocationModel(
                "10 sample street",
                "Paris",
                "75001"
            )
        )
    ) { }
}

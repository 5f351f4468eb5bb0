/*
 * Parcelable pair of a shipping provider string and tracking number.
 */
package video.joinbits.domain.model.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShipmentTrackingInfo(val provider: String, val trackingNumber: String) : Parcelable

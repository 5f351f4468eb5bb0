/*
 * Packs a streaming session id and token into a Parcel so they can pass between Android components
 * and be rebuilt on the other side.
 */
package video.joinbits.domain.model.streaming

import android.os.Parcel
import android.os.Parcelable

data class WebRTCData(
    val sessionId: String,
    val token: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(sessionId)
            writeString(token)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WebRTCData> {
        /**
         * Reads in writeToParcel's order; a null string throws from !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            WebRTCData(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) =
            arrayOfNulls<WebRTCData?>(size)
    }
}

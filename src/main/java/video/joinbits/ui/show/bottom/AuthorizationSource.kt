/*
 * Makes the BID or BUY authorization source Parcelable so it can travel in a Bundle, writing its
 * constant name and rebuilding it with valueOf.
 */
package video.joinbits.ui.show.bottom

import android.os.Parcel
import android.os.Parcelable

enum class AuthorizationSource : Parcelable {
    BID, BUY;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    class Creator : Parcelable.Creator<AuthorizationSource> {
        // A null or unmatched name throws here, since valueOf needs the exact constant name.
        override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<AuthorizationSource?>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AuthorizationSource> = Creator()
    }
}

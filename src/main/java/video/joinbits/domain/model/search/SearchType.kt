/*
 * Lists three search categories and parcels each by its name, which Creator turns back into the
 * constant with valueOf.
 */
package video.joinbits.domain.model.search

import android.os.Parcel
import android.os.Parcelable

enum class SearchType : Parcelable {
    USERS,
    SHOWS,
    PRODUCTS;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<SearchType> {
        /**
         * A null or unknown name throws here: !! fails on null, and valueOf fails on a name that
         * matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) =
            SearchType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SearchType>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchType> = Creator()
    }
}

/**
 * Matching is case-sensitive, so "users" or any other unmatched text falls back to PRODUCTS.
 */
fun getSearchType(name: String): SearchType = when (name) {
    "USERS" -> SearchType.USERS
    "SHOWS" -> SearchType.SHOWS
    "PRODUCTS" -> SearchType.PRODUCTS
    else -> SearchType.PRODUCTS
}

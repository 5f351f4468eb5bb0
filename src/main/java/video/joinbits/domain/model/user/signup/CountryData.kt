/*
 * Parcelable country entry with ISO code, name and numeric dialing prefix.
 */
package video.joinbits.domain.model.user.signup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryData(
    val iso2: String,
    val name: String,
    val phonePrefix: Int
) : Parcelable {

    /**
     * Prefix 44 yields "+44".
     */
    val formattedPhonePrefix: String
        get() = "+$phonePrefix"

}

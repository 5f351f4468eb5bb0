/*
 * Accumulates sign-up fields in mutable, nullable properties, defaulting to phone sign-up; it is
 * parcelable, with the derived phone number left out of the parcel.
 */
package video.joinbits.domain.model.user.signup

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime
import video.joinbits.core.android.parcelers.DateTimeParceler

@Parcelize
@TypeParceler<DateTime?, DateTimeParceler>()
data class SignUpData(
    var token: String? = null,
    var countryData: CountryData? = null,
    var phoneNumber: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var username: String? = null,
    var email: String? = null,
    var birthDate: DateTime? = null,
    var password: String? = null,
    var signUpType: SignUpType = SignUpType.PHONE,
    var referralCode: String? = null
) : Parcelable {

    // Country prefix followed by the digits of the phone number only.
    @IgnoredOnParcel
    val completePhoneNumber: String
        get() {
            // No country means no prefix, not even a plus sign.
            val prefix: String = countryData?.formattedPhonePrefix.orEmpty()
            // Throws while phoneNumber is still null.
            val number: String = phoneNumber!!
            // Prefix +1 with "(555) 123-4567" gives "+15551234567".
            return prefix + number.replace("[^0-9]".toRegex(), "")
        }

}

/*
 * Formats a shipping address into one display string using the libaddressinput envelope layout,
 * then appends the country's name. The public overload always passes false for
 * countryInSeparateLine, which keeps the country on the last address line.
 */
package video.joinbits.data.mapper.common

import com.google.i18n.addressinput.common.AddressData
import com.google.i18n.addressinput.common.FormOptions
import com.google.i18n.addressinput.common.FormatInterpreter
import java.util.Locale
import video.joinbits.core.android.CountriesHelper
import video.joinbits.domain.model.settings.ShippingAddress

object AddressFormatter {

    fun format(address: ShippingAddress): String =
        format(
            address = address.address,
            addressLine2 = address.addressLine2,
            addressLine3 = address.addressLine3,
            postalCode = address.postalCode,
            city = address.city,
            countryCodeIso2 = address.countryCodeIso2,
            countryInSeparateLine = false
        )

    private fun format(
        address: String,
        addressLine2: String,
        addressLine3: String,
        postalCode: String,
        city: String,
        countryCodeIso2: String,
        countryInSeparateLine: Boolean
    ): String {
        // A code whose length is not two falls back to the device default locale's country, which
        // also decides the country name appended below.
        val countryCode = if (countryCodeIso2.length == 2) {
            countryCodeIso2
        } else {
            Locale.getDefault().country
        }

        val formatInterpreter = FormatInterpreter(FormOptions().createSnapshot())
        val envelopeAddress: List<String> = formatInterpreter.getEnvelopeAddress(
            AddressData.Builder()
                .setAddressLines(listOf(address, addressLine2, addressLine3))
                .setLocality(city)
                .setPostalCode(postalCode)
                .setCountry(countryCode)
                .build()
        )
        return with(StringBuilder()) {
            envelopeAddress.forEach { appendLine(it) }
            // appendLine leaves a trailing newline. Deleting it and adding a space joins the
            // country to the last envelope line, so lines "1 Main St" and "75001 Paris" become "1
            // Main St\n75001 Paris <country name>".
            if (!countryInSeparateLine) {
                deleteAt(lastIndex)
                append(" ")
            }
            append(CountriesHelper.getCountryNameFromIso(countryCode, false))
            toString()
        }
    }
}

// Stand-in for Google's libaddressinput (com.google.i18n.addressinput.common), which Maven Central
// doesn't serve: the address that FormatInterpreter lays out, with the fields that the app sets.
package com.google.i18n.addressinput.common

class AddressData private constructor(
    val addressLines: List<String>,
    val locality: String?,
    val postalCode: String?,
    val postalCountry: String?,
) {
    class Builder {
        private var addressLines: List<String> = emptyList()
        private var locality: String? = null
        private var postalCode: String? = null
        private var country: String? = null

        fun setAddressLines(lines: List<String>) = apply { addressLines = lines }
        fun setLocality(locality: String?) = apply { this.locality = locality }
        fun setPostalCode(postalCode: String?) = apply { this.postalCode = postalCode }
        fun setCountry(country: String?) = apply { this.country = country }

        fun build() = AddressData(addressLines, locality, postalCode, country)
    }
}

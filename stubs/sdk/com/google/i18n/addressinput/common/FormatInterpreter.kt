// Stand-in for Google's libaddressinput (com.google.i18n.addressinput.common), which Maven Central
// doesn't serve: a small working replacement that lays out an address on envelope lines in its
// country's order. %A stands for the street lines, %Z the postal code, %C the locality and %n a
// line break; countries that aren't listed take the order most of Europe uses.
package com.google.i18n.addressinput.common

class FormatInterpreter(private val options: FormOptions.Snapshot) {

    fun getEnvelopeAddress(address: AddressData): List<String> {
        val format = FORMATS[address.postalCountry?.uppercase()] ?: DEFAULT_FORMAT
        return format.split("%n").flatMap { line ->
            if (line == "%A") {
                address.addressLines
            } else {
                listOf(
                    line.replace("%Z", address.postalCode.orEmpty())
                        .replace("%C", address.locality.orEmpty())
                )
            }
        }.map { it.trim().trimEnd(',') }.filter { it.isNotEmpty() }
    }

    private companion object {
        const val DEFAULT_FORMAT = "%A%n%Z %C"
        val FORMATS = mapOf(
            "GB" to "%A%n%C%n%Z",
            "IE" to "%A%n%C%n%Z",
            "US" to "%A%n%C %Z",
            "CA" to "%A%n%C %Z",
            "AU" to "%A%n%C %Z",
        )
    }
}

/*
 * Maps localized country names to two-letter ISO codes and back. populate fills a map sorted by
 * name from the ISO country list. getCountriesNames and getIso2FromCountryName read that map, so
 * populate must run first.
 */
package video.joinbits.core.android

import java.util.Locale

import video.joinbits.core.crash.notifyError
import video.joinbits.core.crash.wrappers.CountryIso2NotFoundException

class CountriesHelper {
    /**
     * Keys are display names in the default locale, and if two codes share a name the later code
     * wins.
     */
    private lateinit var countries: Map<String, String>

    fun populate() {
        countries = Locale.getISOCountries()
            .associateBy(keySelector = { iso -> getCountryNameFromIso(iso) }, valueTransform = { it })
            .toSortedMap()
    }

    companion object {
        fun getCurrentCountryIso2(): String? {
            val country = Locale.getDefault().country
            return country.ifEmpty {
                // An empty country in the default locale is reported, and the function then
                // returns null.
                notifyError(CountryIso2NotFoundException())
                null
            }
        }

        fun getCountryNameFromIso(iso: String, formatWithSameIsoLocale: Boolean = false): String {
            val locale = Locale("", iso)
            val displayCountryLocale =
                if (formatWithSameIsoLocale) locale
                else Locale.getDefault()

            return locale.getDisplayCountry(displayCountryLocale)
        }
    }

    fun getCountriesNames(): List<String> {
        return countries.keys.toList()
    }

    fun getIso2FromCountryName(name: String): String {
        // Throws NoSuchElementException for a name that is not in the map.
        return countries.getValue(name)
    }
}

/*
 * Converts a GraphQL currency to java.util.Currency by its raw code upper-cased in Locale.US;
 * Currency.getInstance throws on codes it does not know.
 */
package video.joinbits.data.mapper.common

import java.util.Currency
import java.util.Locale

object CurrencyMapper {

    fun map(currency: video.joinbits.type.Currency): Currency = map(currency.rawValue)
    private fun map(currencyCode: String): Currency = Currency.getInstance(currencyCode.uppercase(Locale.US))
}

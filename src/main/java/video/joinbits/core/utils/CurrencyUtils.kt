/*
 * Formats an integer cent amount as a localized currency string for the given currency.
 */
package video.joinbits.core.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyUtils {
    fun formatPrice(
        priceInCents: Int,
        currency: Currency,
        locale: Locale = Locale.getDefault()
    ): String {
        val formatter = NumberFormat.getCurrencyInstance(locale).apply {
            // Only amounts divisible by 100 get zero fraction digits: 1500 becomes 15.0 and shows
            // none, while 1550 becomes 15.5 and keeps them.
            if (priceInCents % 100 == 0) {
                maximumFractionDigits = 0
            }
            setCurrency(currency)
        }
        return formatter.format(priceInCents / 100.0)
    }
}

/*
 * Mirrors the GraphQL Currency enum, with UNKNOWN__ standing in for any raw value outside the
 * schema's list.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

enum class Currency(
  val rawValue: String
) {
  eur("eur"),
  gbp("gbp"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Currency", listOf("eur", "gbp"))

    /**
     * Scans the constants for an exact, case-sensitive rawValue match, so "usd" or "EUR" both
     * yield UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Currency = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<Currency> = arrayOf(Currency.eur, Currency.gbp)
  }
}

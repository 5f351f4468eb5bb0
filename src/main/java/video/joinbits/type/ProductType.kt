/*
 * Maps the three GraphQL product kinds to enum constants, and safeValueOf turns any unmatched
 * string into UNKNOWN__ instead of throwing.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

enum class ProductType(
  val rawValue: String,
) {
  AUCTION("AUCTION"),
  GIVEAWAY("GIVEAWAY"),
  INSTANT_BUY("INSTANT_BUY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProductType", listOf("AUCTION", "GIVEAWAY", "INSTANT_BUY"))

    fun safeValueOf(rawValue: String): ProductType = values().firstOrNull { it.rawValue == rawValue
        } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, unlike values(), which includes it.
     */
    fun knownValues(): Array<ProductType> = arrayOf(
      AUCTION,
      GIVEAWAY,
      INSTANT_BUY,
    )
  }
}

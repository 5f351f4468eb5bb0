/*
 * Maps the five GraphQL auction statuses to enum constants, with UNKNOWN__ as a fallback for raw
 * strings that match none of them.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

enum class ProductStatusInAuction(
  val rawValue: String,
) {
  /**
   * Pending
   */
  PENDING("PENDING"),
  /**
   * In progress
   */
  IN_PROGRESS("IN_PROGRESS"),
  /**
   * sold
   */
  SOLD("SOLD"),
  /**
   * Unsold
   */
  UNSOLD("UNSOLD"),
  /**
   * Unavailable
   */
  UNAVAILABLE("UNAVAILABLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ProductStatusInAuction", listOf("PENDING", "IN_PROGRESS",
        "SOLD", "UNSOLD", "UNAVAILABLE"))

    /**
     * Matching is exact and case-sensitive, so "SOLD" gives SOLD, while "sold" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ProductStatusInAuction = values().firstOrNull {
      it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists every constant except UNKNOWN__.
     */
    fun knownValues(): Array<ProductStatusInAuction> = arrayOf(
      PENDING,
      IN_PROGRESS,
      SOLD,
      UNSOLD,
      UNAVAILABLE,
    )
  }
}

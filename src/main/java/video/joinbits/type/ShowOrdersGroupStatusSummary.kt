/*
 * Turns raw status summary strings for an orders group into enum constants, and turns any string
 * that matches none into UNKNOWN__.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

enum class ShowOrdersGroupStatusSummary(
  val rawValue: String,
) {
  SOME_CANCELED("SOME_CANCELED"),
  SOME_REFUNDED("SOME_REFUNDED"),
  SOME_PENDING("SOME_PENDING"),
  ALL_SHIPPED("ALL_SHIPPED"),
  ALL_DELIVERED("ALL_DELIVERED"),
  /**
   * UNKNOWN__ is left out of both the schema value list and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ShowOrdersGroupStatusSummary", listOf("SOME_CANCELED", "SOME_REFUNDED","SOME_PENDING","ALL_SHIPPED","ALL_DELIVERED"))

    /**
     * Does a linear search by rawValue, so "ALL_SHIPPED" gives ALL_SHIPPED and "SHIPPED" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShowOrdersGroupStatusSummary = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    /**
     * Lists the five schema values in the same order as the schema list on the type.
     */
    fun knownValues(): Array<ShowOrdersGroupStatusSummary> = arrayOf(
      SOME_CANCELED,
      SOME_REFUNDED,
      SOME_PENDING,
      ALL_SHIPPED,
      ALL_DELIVERED,
    )
  }
}

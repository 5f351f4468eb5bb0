/*
 * Turns raw payment summary strings for an orders group into enum constants, and turns any string
 * that matches none into UNKNOWN__.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

enum class ShowOrdersGroupPaymentStatusSummary(
  val rawValue: String,
) {
  ALL_PAID("ALL_PAID"),
  SOME_FAILED("SOME_FAILED"),
  SOME_IN_PROGRESS("SOME_IN_PROGRESS"),
  SOME_PENDING_SEPA_DEBIT("SOME_PENDING_SEPA_DEBIT"),
  /**
   * UNKNOWN__ is left out of both the schema value list and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ShowOrdersGroupPaymentStatusSummary", listOf("ALL_PAID", "SOME_FAILED","SOME_IN_PROGRESS","SOME_PENDING_SEPA_DEBIT"))

    /**
     * Does a linear search by rawValue, so "SOME_FAILED" gives SOME_FAILED and an unmatched string
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShowOrdersGroupPaymentStatusSummary = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    /**
     * Lists the four schema values in the same order as the schema list on the type.
     */
    fun knownValues(): Array<ShowOrdersGroupPaymentStatusSummary> = arrayOf(
      ALL_PAID,
      SOME_FAILED,
      SOME_IN_PROGRESS,
      SOME_PENDING_SEPA_DEBIT,
    )
  }
}

package video.joinbits.type

/**
 * Mirrors the OrderPaymentStatus schema enum as constants keyed by raw wire strings. The
 * client-only UNKNOWN__ constant absorbs any status the schema list does not contain.
 */
enum class OrderPaymentStatus(val rawValue: String) {
  IN_PROGRESS("IN_PROGRESS"),

  FAILED("FAILED"),

  SUCCESS("SUCCESS"),

  PENDING_SEPA_DEBIT("PENDING_SEPA_DEBIT"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = com.apollographql.apollo3.api.EnumType("OrderPaymentStatus", listOf("IN_PROGRESS", "FAILED", "SUCCESS", "PENDING_SEPA_DEBIT"))

    /**
     * Walks all constants, UNKNOWN__ included, with an exact, case-sensitive match. So "FAILED"
     * gives FAILED, and "failed" or a new status gives UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): OrderPaymentStatus {
      OrderPaymentStatus.values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
      return OrderPaymentStatus.UNKNOWN__
    }

    /**
     * Returns the four schema statuses and omits UNKNOWN__, in the same order as type's list.
     */
    fun knownValues(): Array<OrderPaymentStatus> {
      return arrayOf(OrderPaymentStatus.IN_PROGRESS, OrderPaymentStatus.FAILED,
          OrderPaymentStatus.SUCCESS, OrderPaymentStatus.PENDING_SEPA_DEBIT)
    }
  }
}

package video.joinbits.type

/**
 * Mirrors the OrderStatus schema enum as constants keyed by raw wire strings. The client-only
 * UNKNOWN__ constant absorbs any order status the schema list lacks.
 */
enum class OrderStatus(val rawValue: String) {
  PENDING("PENDING"),

  SHIPPED("SHIPPED"),

  DELIVERED("DELIVERED"),

  REFUNDED("REFUNDED"),

  CANCELED("CANCELED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = com.apollographql.apollo3.api.EnumType("OrderStatus", listOf("PENDING", "SHIPPED", "DELIVERED", "REFUNDED", "CANCELED"))

    /**
     * Makes an exact, case-sensitive linear match over all constants. So "SHIPPED" gives SHIPPED,
     * and an unlisted value such as "RETURNED" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OrderStatus {
      OrderStatus.values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return OrderStatus.UNKNOWN__
    }

    /**
     * Returns the five schema statuses without the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<OrderStatus> {
      return arrayOf(OrderStatus.PENDING, OrderStatus.SHIPPED, OrderStatus.DELIVERED,
          OrderStatus.REFUNDED, OrderStatus.CANCELED)
    }
  }
}

package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

/**
 * The different movement types of product within a show's product list.
 */
enum class ShowProductsMovement(val rawValue: String) {
  /**
   * The product was added to the show's product list.
   */
  ADDED("ADDED"),
  /**
   * The product's data was changed.
   */
  CHANGED("CHANGED"),
  /**
   * The product was removed from the show's product list.
   */
  REMOVED("REMOVED"),
  /**
   * The product received a pre-bid.
   */
  PRE_BID_PLACED("PRE_BID_PLACED"),
  /**
   * The product follow count has changed.
   */
  PRODUCT_FOLLOW_CHANGED("PRODUCT_FOLLOW_CHANGED"),
  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Schema values only. UNKNOWN__ exists only on the client, so it is left out here and in
     * knownValues.
     */
    val type: EnumType = EnumType(
      name = "ShowProductsMovement",
      values = listOf(
        "ADDED",
        "CHANGED",
        "REMOVED",
        "PRE_BID_PLACED",
        "PRODUCT_FOLLOW_CHANGED"
      )
    )

    /**
     * Exact, case-sensitive match on rawValue. Any unrecognised string yields UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      ADDED,
      CHANGED,
      REMOVED,
      PRE_BID_PLACED,
      PRODUCT_FOLLOW_CHANGED
    )
  }
}

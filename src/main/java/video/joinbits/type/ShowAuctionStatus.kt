package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

/**
 * The status of the show auction in a show.
 */
enum class ShowAuctionStatus(val rawValue: String) {
  COUNTDOWN("COUNTDOWN"),

  OPENED("OPENED"),

  CLOSED("CLOSED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three known raw values, leaving out UNKNOWN__.
     */
    val type: EnumType = EnumType("ShowAuctionStatus", listOf(
      "COUNTDOWN",
      "OPENED",
      "CLOSED"
    ))

    /**
     * Matching is exact and case-sensitive, so "opened" or an empty string returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): ShowAuctionStatus {
      for (`value` in values()) {
        if (`value`.rawValue == rawValue) {
          return `value`
        }
      }
      return UNKNOWN__
    }

    /**
     * Returns the same entries as values() without UNKNOWN__.
     */
    fun knownValues(): Array<ShowAuctionStatus> = arrayOf(
      COUNTDOWN,
      OPENED,
      CLOSED
    )
  }
}

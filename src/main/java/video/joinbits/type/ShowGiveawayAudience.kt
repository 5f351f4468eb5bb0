/*
 * Turns raw giveaway audience strings into enum constants, and turns any string that matches no
 * constant into UNKNOWN__.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

enum class ShowGiveawayAudience(
  val rawValue: String,
) {
  PRESENT_USERS("PRESENT_USERS"),
  BUYERS("BUYERS"),
  BUYERS_ORDERS("BUYERS_ORDERS"),
  FOLLOWERS("FOLLOWERS"),
  /**
   * UNKNOWN__ appears neither in the schema list on the type nor in knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ShowGiveawayAudience", listOf("PRESENT_USERS", "BUYERS","BUYERS_ORDERS","FOLLOWERS"))

    /**
     * Scans every constant for an exact match, so "BUYERS" gives BUYERS and an unmatched string
     * such as "buyers" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShowGiveawayAudience = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    fun knownValues(): Array<ShowGiveawayAudience> = arrayOf(
      PRESENT_USERS,
      BUYERS,
      BUYERS_ORDERS,
      FOLLOWERS,
    )
  }
}

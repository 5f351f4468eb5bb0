/*
 * Turns raw giveaway status strings into OPENED or CLOSED, and turns any string that matches
 * neither into UNKNOWN__.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

enum class ShowGiveawayStatus(
  val rawValue: String,
) {
  OPENED("OPENED"),
  CLOSED("CLOSED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ShowGiveawayStatus", listOf("OPENED", "CLOSED"))

    /**
     * Matching is exact and case-sensitive, so "OPENED" gives OPENED while "opened" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ShowGiveawayStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    fun knownValues(): Array<ShowGiveawayStatus> = arrayOf(
      OPENED,
      CLOSED,
    )
  }
}

/*
 * Maps the four GraphQL promotion kinds to enum constants, with UNKNOWN__ catching raw strings
 * that match no known constant.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

enum class PromotionType(
  val rawValue: String,
) {
  CAMPAIGN("CAMPAIGN"),
  REFERRAL("REFERRAL"),
  REFERRER("REFERRER"),
  WELCOME("WELCOME"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PromotionType", listOf("CAMPAIGN", "REFERRAL", "REFERRER",
        "WELCOME"))

    /**
     * Scans values() in order, so "WELCOME" gives WELCOME and "OTHER" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PromotionType = values().firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, so it holds exactly the four schema values.
     */
    fun knownValues(): Array<PromotionType> = arrayOf(
      CAMPAIGN,
      REFERRAL,
      REFERRER,
      WELCOME,
    )
  }
}

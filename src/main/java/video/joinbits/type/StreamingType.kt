/*
 * Maps StreamingType raw strings to constants. UNKNOWN__ catches unlisted strings and is left out
 * of the schema type and knownValues.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

enum class StreamingType(val rawValue: kotlin.String) {
  /**
   * RTMP
   */
  RTMP("RTMP"),
  /**
   * WebRtc
   */
  WEB_RTC("WEB_RTC"),
  /**
   * Fallback enum
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "StreamingType",
      values = listOf(
        "RTMP",
        "WEB_RTC"
      )
    )

    /**
     * Scans every constant, so an unmatched string such as "HLS" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: kotlin.String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      RTMP,
      WEB_RTC
    )
  }
}

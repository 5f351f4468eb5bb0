package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

/**
 * Represents the viewer banned in shows change type
 */
enum class ViewerBannedChangeTypes(val rawValue: String) {
  /**
   * Represents a user banned change in a show
   */
  BANNED_FROM_SHOW("BANNED_FROM_SHOW"),
  /**
   * Represents a user banned change from a seller
   */
  BANNED_FROM_SELLER("BANNED_FROM_SELLER"),
  /**
   * Represents a user unbanned change from a seller
   */
  UNBANNED_FROM_SELLER("UNBANNED_FROM_SELLER"),
  /**
   * Represents a user unbanned change from a show
   */
  UNBANNED_FROM_SHOW("UNBANNED_FROM_SHOW"),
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
      name = "ViewerBannedChangeTypes",
      values = listOf(
        "BANNED_FROM_SHOW",
        "BANNED_FROM_SELLER",
        "UNBANNED_FROM_SELLER",
        "UNBANNED_FROM_SHOW"
      )
    )

    /**
     * Exact, case-sensitive match on rawValue. Any unrecognised string yields UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(
      BANNED_FROM_SHOW,
      BANNED_FROM_SELLER,
      UNBANNED_FROM_SELLER,
      UNBANNED_FROM_SHOW
    )
  }
}

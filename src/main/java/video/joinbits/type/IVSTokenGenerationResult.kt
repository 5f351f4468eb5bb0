/*
 * Mirrors the IVSTokenGenerationResult schema enum as Kotlin constants keyed by their raw wire
 * strings. UNKNOWN is a real schema value, while UNKNOWN__ exists only on the client as a fallback
 * for strings that match no schema value.
 */
package video.joinbits.type

enum class IVSTokenGenerationResult(val rawValue: String) {
  STAGE_NOT_YET_CREATED("STAGE_NOT_YET_CREATED"),

  INVALID_SHOW_DATE("INVALID_SHOW_DATE"),

  SUCCESS("SUCCESS"),

  UNKNOWN("UNKNOWN"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = com.apollographql.apollo3.api.EnumType("IVSTokenGenerationResult", listOf("STAGE_NOT_YET_CREATED", "INVALID_SHOW_DATE", "SUCCESS", "UNKNOWN"))

    /**
     * Scans every constant, UNKNOWN__ included, and compares raw strings exactly. So "SUCCESS"
     * gives SUCCESS, while "success" or an unlisted value gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): IVSTokenGenerationResult {
      IVSTokenGenerationResult.values().forEach {
        if (it.rawValue == rawValue) {
          return it
        }
      }
      return IVSTokenGenerationResult.UNKNOWN__
    }

    /**
     * Returns the four schema values and leaves out the client-only UNKNOWN__, matching the list
     * held in type.
     */
    fun knownValues(): Array<IVSTokenGenerationResult> {
      return arrayOf(IVSTokenGenerationResult.STAGE_NOT_YET_CREATED,
          IVSTokenGenerationResult.INVALID_SHOW_DATE, IVSTokenGenerationResult.SUCCESS,
          IVSTokenGenerationResult.UNKNOWN)
    }
  }
}

/*
 * Maps the GraphQL Platform enum strings to Kotlin constants, and keeps UNKNOWN__ out of both the
 * schema list and knownValues().
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

/**
 * A type of platform.
 */
enum class Platform(
  val rawValue: String
) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  WEB("WEB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type =  EnumType(
      "Platform",
      listOf(
          "ANDROID",
          "IOS",
          "WEB"
      ))

    /**
     * Exact, case-sensitive lookup, so "ANDROID" gives ANDROID, while "android" or any unlisted
     * name gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): Platform {
      for (v in values()) {
          if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }

    fun knownValues() = arrayOf(
      ANDROID,
      IOS,
      WEB
      )
  }
}

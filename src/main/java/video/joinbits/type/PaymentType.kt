/*
 * Maps the wire strings of the GraphQL PaymentType enum to Kotlin constants, with UNKNOWN__
 * catching any string that is not listed.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

/**
 * The type of payment.
 */
enum class PaymentType(
  val rawValue: String
) {
  BANCONTACT("BANCONTACT"),
  CARD("CARD"),
  GIROPAY("GIROPAY"),
  IDEAL("IDEAL"),
  PAYPAL("PAYPAL"),
  PAYPAL_RECURRING_PAYMENT("PAYPAL_RECURRING_PAYMENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type =  EnumType(
      "PaymentType",
      listOf(
          "BANCONTACT",
          "CARD",
          "GIROPAY",
          "IDEAL",
          "PAYPAL",
          "PAYPAL_RECURRING_PAYMENT"
      ))

    /**
     * Scans values() for an exact, case-sensitive match: "CARD" gives CARD, while "card" or "CASH"
     * gives UNKNOWN__, so it never throws the way valueOf does.
     */
    fun safeValueOf(rawValue: String): PaymentType {
      for (v in values()) {
          if (v.rawValue == rawValue) return v
      }
      return UNKNOWN__
    }

    fun knownValues() = arrayOf(
      BANCONTACT,
      CARD,
      GIROPAY,
      IDEAL,
      PAYPAL,
      PAYPAL_RECURRING_PAYMENT
      )
  }
}

package video.joinbits.type

import com.apollographql.apollo3.api.EnumType

/**
 * Reasons a pre-bid is disabled; rawValue always equals the constant's name.
 */
enum class PreBidDisabledReasonCode(
  val rawValue: String,
) {
  /**
   * Address is required to create pre bid.
   */
  ADDRESS_REQUIRED("ADDRESS_REQUIRED"),
  /**
   * Already placed pre bid on this product.
   */
  ALREADY_PLACED_PRE_BID_ON_PRODUCT("ALREADY_PLACED_PRE_BID_ON_PRODUCT"),
  /**
   * Invalid date range.
   */
  INVALID_DATE_RANGE("INVALID_DATE_RANGE"),
  /**
   * Orders must be regularized.
   */
  ORDERS_MUST_BE_REGULARIZED("ORDERS_MUST_BE_REGULARIZED"),
  /**
   * Payment method not compatible.
   */
  PAYMENT_METHOD_NOT_COMPATIBLE("PAYMENT_METHOD_NOT_COMPATIBLE"),
  /**
   * Payment method is required to create pre bid.
   */
  PAYMENT_METHOD_REQUIRED("PAYMENT_METHOD_REQUIRED"),
  /**
   * Product is already sold.
   */
  PRODUCT_ALREADY_SOLD("PRODUCT_ALREADY_SOLD"),
  /**
   * Product must be attached to a show.
   */
  PRODUCT_MUST_BE_ATTACHED_TO_A_SHOW("PRODUCT_MUST_BE_ATTACHED_TO_A_SHOW"),
  /**
   * Product not eligible.
   */
  PRODUCT_NOT_ELIGIBLE("PRODUCT_NOT_ELIGIBLE"),
  /**
   * Seller cannot pre bid.
   */
  SELLER_CANNOT_PRE_BID("SELLER_CANNOT_PRE_BID"),
  /**
   * Seller not eligible.
   */
  SELLER_NOT_ELIGIBLE("SELLER_NOT_ELIGIBLE"),
  /**
   * Fallback for raw strings matching no other constant; it is left out of type and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the schema's values, so UNKNOWN__ is not included.
     */
    val type: EnumType = EnumType("PreBidDisabledReasonCode", listOf("ADDRESS_REQUIRED",
        "ALREADY_PLACED_PRE_BID_ON_PRODUCT", "INVALID_DATE_RANGE",
        "ORDERS_MUST_BE_REGULARIZED", "PAYMENT_METHOD_NOT_COMPATIBLE", "PAYMENT_METHOD_REQUIRED",
        "PRODUCT_ALREADY_SOLD", "PRODUCT_MUST_BE_ATTACHED_TO_A_SHOW", "PRODUCT_NOT_ELIGIBLE",
        "SELLER_CANNOT_PRE_BID", "SELLER_NOT_ELIGIBLE"))

    /**
     * Never throws: an unmatched string, such as a reason added to the server later, yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PreBidDisabledReasonCode = values().firstOrNull {
      it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Same order as the schema list, without UNKNOWN__.
     */
    fun knownValues(): Array<PreBidDisabledReasonCode> = arrayOf(
      ADDRESS_REQUIRED,
      ALREADY_PLACED_PRE_BID_ON_PRODUCT,
      INVALID_DATE_RANGE,
      ORDERS_MUST_BE_REGULARIZED,
      PAYMENT_METHOD_NOT_COMPATIBLE,
      PAYMENT_METHOD_REQUIRED,
      PRODUCT_ALREADY_SOLD,
      PRODUCT_MUST_BE_ATTACHED_TO_A_SHOW,
      PRODUCT_NOT_ELIGIBLE,
      SELLER_CANNOT_PRE_BID,
      SELLER_NOT_ELIGIBLE,
    )
  }
}

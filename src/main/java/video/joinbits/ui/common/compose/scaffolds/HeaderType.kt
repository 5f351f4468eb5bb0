/*
 * Ties each header variant to the shape placements it draws, read through the shapes property.
 */
package video.joinbits.ui.common.compose.scaffolds

enum class HeaderType(
    val shapes: List<ShapePlacement>
) {
    /**
     * Shipping-address and payment-method share settingsUpdatePlacement, so editing that list
     * changes both headers.
     */
    SETTINGS_SHIPPING_ADDRESS(
        shapes = settingsUpdatePlacement
    ),

    SETTINGS_PAYMENT_METHOD(
        shapes = settingsUpdatePlacement
    ),

    SETTINGS_LANGUAGE_SELECTION(
        shapes = settingsLanguagePlacement
    ),

    SETTINGS_REFERRAL_INFORMATION(
        shapes = referralInformationPlacement
    ),

    PROFILE_AUTHENTICATION(
        shapes = profilePlacement
    ),

    PROFILE_VERIFY(
        shapes = registerVerifyPlacement
    ),

    PROFILE_INFORMATION(
        shapes = registerInformationPlacement
    ),

    PROFILE_PREFERENCE(
        shapes = registerPreferencePlacement
    )
}

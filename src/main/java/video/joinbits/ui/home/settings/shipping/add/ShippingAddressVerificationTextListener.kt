package video.joinbits.ui.home.settings.shipping.add

/**
 * A single-string callback that ignores its argument and does nothing.
 */
internal val ShippingAddressVerificationTextListener = { _: String -> }

/*
 * Declares a listener of two callbacks that take no arguments and return nothing.
 */
package video.joinbits.ui.home.settings.shipping

interface ShippingAddressScreenEventListener {
    fun onDisplayPickupSelection()
    fun onBack()
}

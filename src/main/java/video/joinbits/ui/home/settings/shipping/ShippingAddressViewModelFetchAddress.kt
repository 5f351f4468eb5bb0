/*
 * Binds a ShippingAddressViewModel as a suspend (String) -> Unit that hands each string to its
 * fetchAddressAutoComplete method.
 */
package video.joinbits.ui.home.settings.shipping

import kotlin.jvm.internal.AdaptedFunctionReference

class ShippingAddressViewModelFetchAddress(receiver: Any) :
    AdaptedFunctionReference(
        /* arity = */ 2,
        /* receiver = */ receiver,
        /* owner = */ ShippingAddressViewModel::class.java,
        /* name = */ "fetchAddressAutoComplete",
        /* signature = */ "fetchAddressAutoComplete(Ljava/lang/String;)V",
        /* flags = */ 4
    ), suspend (String) -> Unit {

    /**
     * The receiver is cast back on every call, so a receiver of any other type throws
     * ClassCastException.
     */
    override suspend fun invoke(p1: String) {
        (receiver as ShippingAddressViewModel).fetchAddressAutoComplete(p1)
    }
}

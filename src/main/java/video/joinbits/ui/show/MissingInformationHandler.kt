/*
 * Routes a missing-information dialog type to its bottom sheet, logging through the given scope.
 * For PAYMENT and ADDRESS it first records SHOW as the missing-information source on the
 * fragment's AdjustHelper, then navigates from the show fragment with safeNavigate.
 */
package video.joinbits.ui.show

import kotlinx.coroutines.CoroutineScope

import video.joinbits.R
import video.joinbits.core.log.log
import video.joinbits.core.navigation.safeNavigate
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.domain.model.order.MissingInformationDialogType

class MissingInformationHandler(private val scope: CoroutineScope, private val fragment: ShowFragment) {
    suspend fun handle(type: MissingInformationDialogType) {
        scope.log { "MissingInformationDialogType received: ${type.name}" }
        when (type) {
            MissingInformationDialogType.PAYMENT -> {
                // The source is set before navigating, so it is already recorded when the payment
                // sheet opens.
                fragment.adjustHelper.setCurrentMissingPaymentInformationSource(AdjustHelper.Companion.MissingInformationSource.SHOW)
                fragment.navController.safeNavigate(R.id.action_showFragment_to_paymentMethodBottomDialogFragment)
            }
            MissingInformationDialogType.ADDRESS -> {
                fragment.adjustHelper.setCurrentMissingShippingInformationSource(AdjustHelper.Companion.MissingInformationSource.SHOW)
                fragment.navController.safeNavigate(R.id.action_showFragment_to_shippingAddressAddBottomDialogFragment)
            }
            else -> {}
        }
    }
}

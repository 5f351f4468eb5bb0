/*
 * Shows a bottom sheet where the user authorizes a bid or purchase. It reads the show, amount,
 * category, currency, payment method and source from the fragment arguments. It then renders
 * BidAuthorizationScreen in Compose from the view model's state flow and sends the pre-bid tap to
 * the view model. Stripe confirmation results come back through StripeConfirmPaymentListener. A
 * completed payment dismisses the sheet, while a cancelled or failed one is handed back to the
 * view model.
 */
package video.joinbits.ui.show.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.AndroidEntryPoint
import video.joinbits.core.log.logScreenStarted
import video.joinbits.core.payment.StripeConfirmPaymentListener
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.ui.common.compose.ToastListener
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape
import java.util.Currency
import video.joinbits.core.payment.StripePaymentResult

@AndroidEntryPoint
class BidAuthorizationBottomDialogFragment : Hilt_BidAuthorizationBottomDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        logScreenStarted("BidAuthorizationBottomDialogFragment")
        // The view model is scoped to this fragment's ViewModelStore, so its state survives
        // configuration changes while the sheet exists.
        val viewModel = ViewModelProvider(this as ViewModelStoreOwner).get(BidAuthorizationViewModel::class.java)
        // Each argument is cast directly, so a missing key or a value of another type throws when
        // the view is created.
        val showId = requireArguments().get("EXTRA_SHOW_ID") as String
        val amount = requireArguments().get("EXTRA_AMOUNT_ID") as String
        val parentCategory = requireArguments().get("EXTRA_PARENT_CATEGORY") as ShowParentCategory
        val currency = requireArguments().get("EXTRA_CURRENCY") as Currency
        val paymentMethod = requireArguments().get("EXTRA_PAYMENT_METHOD") as PaymentMethod
        val source = requireArguments().get("EXTRA_SOURCE") as AuthorizationSource

        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clip(bottomDialogRoundedShape)
                            .nestedScroll(rememberNestedScrollInteropConnection()),
                        color = MaterialTheme.colors.background
                    ) {
                        // Collecting the flow as Compose state recomposes the screen each time the
                        // view model emits a new BidAuthorizationState.
                        val state = viewModel.bidAuthorisationState.collectAsState()
                        // The amount argument is a string parsed with toInt, so a non-integer
                        // value throws NumberFormatException before formatPrice formats it with
                        // the currency.
                        BidAuthorizationScreen(
                            source = source,
                            amount = CurrencyUtils.formatPrice(amount.toInt(), currency),
                            bidAuthorizationState = state.value,
                            parentCategory = parentCategory,
                            onPreBid = { viewModel.preBidForAuthorisationClick(showId, paymentMethod) }
                        )
                        // Error messages from the view model's stripeErrorMessage are passed to
                        // ToastListener.
                        ToastListener(viewModel.stripeErrorMessage)
                        // The listener consumes the confirmation data the view model emits after
                        // the pre-bid and reports the Stripe outcome to this callback.
                        StripeConfirmPaymentListener(viewModel.stripeConfirmPaymentData) {
                            when (it) {
                                StripePaymentResult.Canceled -> {
                                    viewModel.onPreBidCancelled()
                                }
                                is StripePaymentResult.Completed -> {
                                    // Only a completed payment closes the sheet; the other
                                    // outcomes keep it open so the view model can update the
                                    // state.
                                    close()
                                }
                                is StripePaymentResult.Failed -> {
                                    // The throwable's message may be null, and it is forwarded as
                                    // is.
                                    viewModel.onPreBidFailed(it.throwable.message)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun close() {
        dismiss()
    }
}

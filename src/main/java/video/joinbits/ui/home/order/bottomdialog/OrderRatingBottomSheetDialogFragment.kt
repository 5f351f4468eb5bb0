/*
 * Shows a rating sheet for one order, passed under the "ORDER" argument, as Compose content and
 * forwards what the user enters. onCreateView reads the order and builds a ComposeView hosting
 * OrderRatingBottomScreen with a listener: confirming dismisses the dialog, and rating goes to the
 * view model's rateOrder. The view model is fetched in onViewCreated, which runs after
 * onCreateView, so the listener may only touch it from callbacks fired later.
 */
package video.joinbits.ui.home.order.bottomdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import video.joinbits.domain.model.order.OrderListItemModel
import video.joinbits.ui.home.order.pending.PendingOrdersViewModel
import video.joinbits.ui.theme.VoggtTheme
import video.joinbits.ui.theme.bottomDialogRoundedShape
import video.joinbits.ui.theme.transparent

@AndroidEntryPoint
class OrderRatingBottomSheetDialogFragment : Hilt_OrderRatingBottomSheetDialogFragment() {

    /**
     * Set in onViewCreated, so reading it earlier throws. ViewModelProvider(this) scopes it to
     * this fragment's own store.
     */
    lateinit var viewModel: PendingOrdersViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the fragment has no arguments, or if the "ORDER" entry is missing or of
        // another type.
        val orderListItemModel =
            requireArguments().get("ORDER") as OrderListItemModel

        return ComposeView(requireContext()).apply {
            setContent {
                VoggtTheme {
                    // The transparent color lets the rounded clip show, and the interop connection
                    // lets Compose scrolling work with the host view's nested scrolling.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(bottomDialogRoundedShape)
                            .nestedScroll(
                                rememberNestedScrollInteropConnection()
                            ),
                        color = transparent,
                    ) {
                        OrderRatingBottomScreen(
                            order = orderListItemModel,
                            listener = object : OrderRatingBottomSheetListener {
                                override fun onOrderRatingConfirm() {
                                    // Dismisses even after state has been saved, where a plain
                                    // dismiss would throw.
                                    dismissAllowingStateLoss()
                                }

                                override fun onOrderRate(id: String, rating: Int , orderFeedback:String?) {
                                    viewModel.rateOrder(id, rating, orderFeedback)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(PendingOrdersViewModel::class.java)
    }

}

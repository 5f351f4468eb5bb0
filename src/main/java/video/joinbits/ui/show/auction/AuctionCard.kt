/*
 * Renders the bidding card of a live auction show with Jetpack Compose. AuctionCard collects
 * seller restriction, auction data, user order requirements, promotion and bid readiness as state
 * from the shared ShowViewModel, and renders nothing until auction data exists. It then shows one
 * of three action areas: a payment-issue banner, a restriction button that opens a dialog, or the
 * bid buttons. Below that, AuctionInfo shows the product, the price, the shipping text from
 * getShippingFeesText, an optional promotion row from ShowPromotionRow, legal text and a
 * countdown. Bid actions go back to the view model through an anonymous AuctionBidListener.
 */
package video.joinbits.ui.show.auction

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.bugsnag.android.Bugsnag

import video.joinbits.R
import video.joinbits.core.crash.wrappers.AuctionTimerError
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.show.AuctionDataModel
import video.joinbits.domain.model.show.ShowData
import video.joinbits.domain.model.user.Promotion
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.model.user.UserOrderRequirements
import video.joinbits.ui.common.compose.ToastMessageListener
import video.joinbits.ui.common.compose.cards.MessageCard
import video.joinbits.ui.common.compose.effects.AnimatedValue
import video.joinbits.ui.common.compose.timers.RunningTimer
import video.joinbits.ui.legal.GermanAustrianLegalLinkText
import video.joinbits.ui.show.ShowViewModel
import video.joinbits.ui.show.restriction.BuyRestrictionButton
import video.joinbits.ui.show.restriction.BuyRestrictionDialog
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black100
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.promotionPastel

const val ONE_SECOND_IN_MILLIS = 1_000L

/**
 * Both callbacks are passed straight through: onRestrictionDialogClick fires from the restriction
 * dialog's back-home action, and onOrderFailBannerClick fires when the payment-issue banner is
 * tapped. viewModel() returns the ShowViewModel held by the current ViewModelStoreOwner, so other
 * composables under the same owner share this state.
 */
@Composable
fun AuctionCard(
    onRestrictionDialogClick: () -> Unit,
    onOrderFailBannerClick: () -> Unit
) {
    val viewModel: ShowViewModel = viewModel()
    val sellerRestriction by viewModel.sellerRestriction.collectAsState()
    val auctionData by viewModel.auctionData.collectAsState()
    val userRequirements by viewModel.userOrderRequirements.collectAsState()
    val promotion by viewModel.promotion.collectAsState()
    // Local UI flag that is not kept in the view model. The restriction button sets it to true and
    // the dialog's dismiss sets it back to false.
    var displayRestrictionDialog by remember { mutableStateOf(false) }
    // Gates every bid action in the listener below. When it is false, bids are routed to the
    // missing-info flow instead of being sent.
    val hasInfoToBid by viewModel.hasInfoToBid.collectAsState()
    // Captured during composition because the listener callbacks run outside composition, where
    // CompositionLocals cannot be read.
    val localFocusManager = LocalFocusManager.current
    ToastMessageListener(flow = viewModel.toastMessage)

    // While auctionData is null the whole card is absent, so no space is reserved for it.
    if (auctionData != null) {
        // The remembered state starts at false and its target is set to true on every composition.
        // AnimatedVisibility therefore plays the expand-in animation once when the card first
        // appears and does not restart it on recomposition.
        val visibleState = remember {
            MutableTransitionState(false)
        }
        visibleState.targetState = true
        AnimatedVisibility(
            visibleState = visibleState,
            enter = expandIn(expandFrom = Alignment.BottomCenter)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
            ) {
                // The pre-bid legal text needs a seller that is both German/Austrian and
                // professional. A null restriction fails both checks.
                if (sellerRestriction?.isGermanAustrian == true &&
                    sellerRestriction?.isProfessional == true
                ) {
                    GermanAustrianPreBidLegalText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    )
                    Spacer(modifier = Modifier.height(Space.small))
                }
                if (displayRestrictionDialog) {
                    // The dialog can only be opened from the restriction-button branch below,
                    // which is reached only when userRequirements is non-null and canBuyProduct is
                    // false.
                    val requirements by viewModel.userOrderRequirements.collectAsState()
                    BuyRestrictionDialog(
                        isEuropeanBuyer = requirements!!.buyerRestriction.isEuropeanBuyer,
                        onBackHome = { onRestrictionDialogClick() },
                        onDismiss = { displayRestrictionDialog = false }
                    )
                }
                // Order of priority: payment issues, then buyer restriction, then bid buttons. A
                // null userRequirements falls through to the bid buttons, because null is neither
                // true in the first check nor false in the second.
                if (userRequirements?.hasPaymentIssues == true) {
                    MessageCard(
                        title = R.string.show_feed_before_bidding_section_title,
                        description = R.string.show_comment_failed_payment,
                        onClick = onOrderFailBannerClick
                    )
                } else if (userRequirements?.buyerRestriction?.canBuyProduct == false) {
                    BuyRestrictionButton(buttonTitle = stringResource(R.string.show_why_cant_bid)) {
                        displayRestrictionDialog = true
                    }
                } else {
                    BidButtonsRow(
                        auctionId = auctionData!!.id,
                        isCurrentWinner = viewModel.username == auctionData?.winningUser?.username,
                        bidAmountSuggestion = auctionData!!.auctionBidSuggestion,
                        currency = auctionData!!.currency,
                        listener = object : AuctionBidListener {
                            // A tap on the suggested-bid button sends the pre-entered bid only
                            // when the viewer has the info needed to bid. Otherwise it starts the
                            // missing-info flow.
                            override fun onBidClick() {
                                if (hasInfoToBid) {
                                    viewModel.sendPreEnterBid()
                                } else {
                                    viewModel.onBidWithMissingInfo()
                                }
                            }

                            // Focusing the custom-amount field without bid info force-clears
                            // focus, so the keyboard does not stay open, and redirects to the
                            // missing-info flow.
                            override fun onOtherBidFocus() {
                                if (!hasInfoToBid) {
                                    localFocusManager.clearFocus(true)
                                    viewModel.onBidWithMissingInfo()
                                }
                            }

                            // The custom amount goes to sendSpecificBid as the raw string. Without
                            // bid info the click does nothing here, because the focus handler has
                            // already redirected the user.
                            override fun onOtherBidClick(amount: String) {
                                if (hasInfoToBid) {
                                    viewModel.sendSpecificBid(amount)
                                }
                            }
                        })
                }
                Spacer(modifier = Modifier.height(Space.small))
                AuctionInfo(
                    auctionData = auctionData!!,
                    promotion = promotion,
                    userRequirements = userRequirements,
                    sellerRestriction = sellerRestriction
                )
            }
        }
    }
}

/**
 * A stateless layout: every value comes in as a parameter. AuctionCard passes the same auction
 * snapshot that its bid buttons use.
 */
@Composable
fun AuctionInfo(
    auctionData: AuctionDataModel,
    promotion: Promotion?,
    userRequirements: UserOrderRequirements?,
    sellerRestriction: ShowData.SellerRestriction?
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // weight(1f) gives this column only the width left over after the price column, so a
            // long name or description is ellipsized (3 and 2 lines) rather than pushing the price
            // off screen.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = auctionData.productName,
                    style = Style.Common.body2.copy(color = offWhite150),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
                // A null description still renders, as an empty text.
                Text(
                    text = auctionData.productDescription ?: "",
                    style = Style.Common.callout1.copy(color = black100),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Spacer(modifier = Modifier.width(Space.large))
            Column(horizontalAlignment = Alignment.End) {
                // The formatted price string is the animated value, so each change in the current
                // amount, such as a new bid, triggers the animation.
                AnimatedValue(
                    value = CurrencyUtils.formatPrice(auctionData.amount, auctionData.currency)
                ) {
                    Text(text = it)
                }
                Text(
                    text = getShippingFeesText(userRequirements, auctionData),
                    style = Style.Common.callout5.copy(color = black100)
                )
            }
        }
        Spacer(modifier = Modifier.width(Space.small))
        promotion?.let {
            ShowPromotionRow(it.promotionInfo)
        }
        Spacer(modifier = Modifier.height(Space.small))
        // Unlike the pre-bid text, this link appears for any German/Austrian seller. The == true
        // check smart-casts sellerRestriction to non-null, so isProfessional can be read directly.
        if (sellerRestriction?.isGermanAustrian == true) {
            GermanAustrianLegalLinkText(
                modifier = Modifier.wrapContentSize(),
                isProfessionalSeller = sellerRestriction.isProfessional,
                showPrivacyPolicy = false
            )
        }
        Spacer(modifier = Modifier.height(Space.small))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // Counts down to endDate using the server's time. When the timer finishes, an
            // AuctionTimerError carrying the auction id is reported to Bugsnag.
            RunningTimer(
                endDate = auctionData.endDate,
                serverTime = auctionData.serverTime,
                onFinish = {
                    Bugsnag.notify(AuctionTimerError(auctionData.id))
                },
            )
            // Takes all remaining width so that the highest-bidder text sits at the right edge.
            Spacer(modifier = Modifier.weight(1f))
            auctionData.winningUser?.let {
                Text(
                    text = stringResource(
                        R.string.show_auction_highest_bidder,
                        it.username
                    ),
                    style = Style.Common.callout1.copy(color = offWhite150)
                )
            }
        }
    }
}

@Composable
fun getShippingFeesText(
    userRequirements: UserOrderRequirements?,
    auctionData: AuctionDataModel
): String {
    // A missing shipping address ignores the estimate entirely, because the estimate only applies
    // once the viewer's address is known.
    val shippingCostText = if (userRequirements?.shippingAddress != null) {
        if (auctionData.estimatedShippingAmountForViewer == 0) {
            stringResource(R.string.show_shipping_cost_free)
        } else {
            stringResource(
                R.string.show_shipping_cost,
                CurrencyUtils.formatPrice(
                    auctionData.estimatedShippingAmountForViewer,
                    auctionData.currency
                )
            )
        }
    } else {
        stringResource(R.string.show_shipping_cost_default)
    }
    return shippingCostText
}

/**
 * Shows a gift icon and label on the left and the discount text on the right of a full-width row.
 */
@Composable
fun ShowPromotionRow(promotionInfo: PromotionInfo) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Color.Unspecified keeps the drawable's own colors instead of tinting them. A null
        // contentDescription marks the icon as decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_gift),
            contentDescription = null,
            modifier = Modifier.height(16.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(Space.small))
        Text(
            text = stringResource(R.string.show_promotion),
            color = promotionPastel,
            style = Style.Common.callout1
        )
        // Pushes the discount text to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // As an expression this when must be exhaustive, so Flat and Percentage cover every
        // PromotionInfo case, and adding a subtype requires a branch here.
        val text = when (promotionInfo) {
            is PromotionInfo.Flat -> {
                stringResource(
                    R.string.auction_promotion_amount,
                    CurrencyUtils.formatPrice(
                        promotionInfo.amount,
                        promotionInfo.currency
                    )
                )
            }
            is PromotionInfo.Percentage -> {
                // The percentage is rendered with a literal suffix and paired with the formatted
                // cap. For example, percentage 10 with maxAmount formatted as the price text
                // yields the strings "10%" and formatPrice(maxAmount, currency).
                stringResource(
                    R.string.auction_promotion_percentage,
                    "${promotionInfo.percentage}%",
                    CurrencyUtils.formatPrice(
                        promotionInfo.maxAmount,
                        promotionInfo.currency
                    )
                )
            }
        }
        Text(
            text = text,
            color = promotionPastel,
            style = Style.Common.callout1
        )
    }
}

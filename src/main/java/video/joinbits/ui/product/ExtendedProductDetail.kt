/*
 * Builds a scrollable product detail screen inside a Box: a back arrow, product information with a
 * contextual action button, a pre-bid section, and seller and show details when the product is not
 * already in a show. Overlays drawn after the Column appear on top of it: a full-screen photo
 * pager and two popups. Display state arrives as parameters, and user actions go out through
 * ExtendedProductDetailListener or onBack. The exceptions are two local states: photosToDisplay,
 * which opens and closes the photo pager, and displayPopupInfo, which shows the auto-bid
 * explanation. PrebidSection shows either the bid controls or a summary of an existing pre-bid.
 */
package video.joinbits.ui.product

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.rememberPagerState
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.ui.common.compose.popup.AutoBidExplanationPopUp
import video.joinbits.ui.common.compose.popup.MaxBidCurrentIssuePopUp
import video.joinbits.ui.product.component.ContextualActionButton
import video.joinbits.ui.product.component.ProductInformationSection
import video.joinbits.ui.product.component.SellerInformationSection
import video.joinbits.ui.product.component.ShowInformationSection
import video.joinbits.ui.show.bottom.ProductPhotosPager
import video.joinbits.ui.show.product.PreBidStep
import video.joinbits.ui.show.product.maxbid.MaxBidCard
import video.joinbits.ui.show.product.maxbid.PreBidButton
import video.joinbits.ui.show.product.maxbid.PrebidDetails
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.offWhite150

@Suppress("LongParameterList")
@Composable
fun ExtendedProductDetail(
    product: ExtendedProduct,
    isAlreadyInShow: Boolean,
    maxBidCardState: Boolean,
    preBidButtonState: PreBidButtonState,
    followButtonState: FollowButtonState,
    prebidStep: PreBidStep,
    listener: ExtendedProductDetailListener,
    onBack: () -> Unit,
) {
    // Passed down as a MutableState so the information section can write to it. Null keeps the
    // photo overlay hidden, and any non-null list opens it.
    val photosToDisplay: MutableState<List<String>?> = remember { mutableStateOf(null) }
    // The same pager state goes to the information section and to the overlay, which opens at
    // pagerState.currentPage. For example, if the section is left on page 2, the full-screen pager
    // also starts on page 2.
    val pagerState = rememberPagerState(0)
    // PrebidSection's info click sets this flag. The explanation popup's continue button clears it
    // only when prebidStep is not DISPLAY_POPUP.
    val displayPopupInfo = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Space.small)
                .verticalScroll(rememberScrollState()),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Space.large)
                    .size(24.dp)
                    .clickable {
                        onBack()
                    },
                tint = offWhite150,

            )

            Spacer(modifier = Modifier.height(Space.extraLarge))

            ProductInformationSection(
                product,
                photosToDisplay,
                pagerState,
                { productId, isWished ->
                    listener.onProductNotifyClick(productId = productId, follow = isWished)
                },
            ) {
                // The action button is passed as the section's trailing content slot.
                ContextualActionButton(product, isAlreadyInShow, listener)
            }

            PrebidSection(
                product = product,
                prebidStep = prebidStep,
                maxBidCardState = maxBidCardState,
                preBidButtonState = preBidButtonState,
                listener = listener,
            ) { displayPopupInfo.value = true }

            // Seller and show details are hidden for a product already in the show. The show
            // section also needs product.show to be non-null.
            if (!isAlreadyInShow) {
                SellerInformationSection(product.seller, listener, followButtonState)
                product.show?.let {
                    ShowInformationSection(it, listener)
                }
            }
        }

        if (photosToDisplay.value != null) {
            // Starts hidden and targets visible so the photos pager scales in
            val visibleState = remember { MutableTransitionState(false) }
            // The transition state is remembered inside the if block. When the list returns to
            // null it leaves composition, so each reopen starts from false and plays the scale-in
            // again.
            visibleState.targetState = true

            AnimatedVisibility(
                visibleState = visibleState,
                enter = scaleIn(),
            ) {
                // The close callback resets the list to null, which removes the overlay on the
                // next recomposition without an exit animation.
                ProductPhotosPager(pagerState.currentPage, photosToDisplay.value!!) {
                    photosToDisplay.value = null
                }
            }
        }

        // Either the pre-bid flow or a local info tap can show the popup. The continue action
        // branches on which cause applies: the flow step notifies the listener with the product
        // id, and an info tap just clears the local flag.
        if (prebidStep is PreBidStep.DISPLAY_POPUP || displayPopupInfo.value) {
            AutoBidExplanationPopUp(
                onLearnMoreCTAClick = { listener.onLearnMoreClicked() },
                onContinueCTAClick = {
                    if (prebidStep is PreBidStep.DISPLAY_POPUP) {
                        listener.onPrebidPopUpClicked(productId = product.id)
                    } else {
                        displayPopupInfo.value = false
                    }
                },
            )
        }

        // The smart cast inside this branch lets the popup read the step's preBidError directly.
        if (prebidStep is PreBidStep.DISPLAY_MISSING_INFO_POPUP) {
            MaxBidCurrentIssuePopUp(
                currentError = prebidStep.preBidError,
                onContinueCTAClick = {
                    listener.onMissingInformationPopupClicked(it)
                },
                onCancelCTAClick = { listener.onMissingInformationPopupDismiss() },
            )
        }
    }
}

/**
 * Lays out the pre-bid area with horizontal padding. When the product has no pre-bid yet, it shows
 * the bid button and the max-bid card. Otherwise it shows the amount and currency of the existing
 * pre-bid. Clicks are forwarded to the listener or to onInfoClicked.
 */
@Suppress("LongParameterList")
@Composable
fun PrebidSection(
    product: ExtendedProduct,
    prebidStep: PreBidStep,
    maxBidCardState: Boolean,
    preBidButtonState: PreBidButtonState,
    listener: ExtendedProductDetailListener,
    onInfoClicked: (productId: String) -> Unit,
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = Space.medium, bottom = Space.medium)) {
        val start = Space.large
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = start),
        ) {
            if (product.preBid == null) {
                PreBidButton(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalPadding = Space.large,
                    verticalPadding = Space.large,
                    preBidButtonState = preBidButtonState,
                    productId = product.id,
                    preBidState = product.preBidState,
                    onPrebidButtonClicked = { listener.onPrebidButtonClicked(it) },
                    onMissingInformation = { productId, preBidError ->
                        listener.onMissingInformation(productId, preBidError)
                    },
                    onPrebidButtonCloseClicked = {
                        listener.onPrebidButtonCloseClicked()
                    },
                )
                // The card's visibility comes from maxBidCardState. Its loading and payment flags
                // are derived from the current step.
                MaxBidCard(
                    maxBidCardState,
                    productId = product.id,
                    priceInfo = product.priceInformation,
                    isLoading = prebidStep is PreBidStep.DISPLAY_CARD && prebidStep.isLoading,
                    hasConfirmedPayment = prebidStep is PreBidStep.FINISH,
                    onInfoClicked,
                    { productId, maxBidProductAmount ->
                        listener.onMaxBidValidated(productId, maxBidProductAmount)
                    },
                ) {
                    // Called when the card's payment confirmation animation finishes.
                    listener.onConfirmPaymentAnimationEnded()
                }
            } else {
                // The null check above smart-casts preBid, so its amount and currency can be read
                // without a null assertion.
                PrebidDetails(product.preBid.amount, product.preBid.currency) {
                    // The product id is passed here, but ExtendedProductDetail's handler ignores
                    // it and only sets displayPopupInfo.
                    onInfoClicked(product.id)
                }
            }
        }
    }
}

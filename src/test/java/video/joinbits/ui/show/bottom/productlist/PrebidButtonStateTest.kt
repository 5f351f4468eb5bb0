/*
 * Checks the top-level computePrebidState and shouldDisplayMaxBidders rules on products built by
 * auction(), which vary only in their pre-bid state and optional PrebidInformation. Each assertion
 * pairs a product and a PreBidStep with the PreBidButtonState expected.
 */
package video.joinbits.ui.show.bottom.productlist

import java.util.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import video.joinbits.domain.model.product.ProductPriceInfo
import video.joinbits.domain.model.show.PreBid
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.domain.model.show.PrebidInformation
import video.joinbits.domain.model.show.ProductModel
import video.joinbits.domain.model.show.ProductType
import video.joinbits.type.ProductStatusInAuction
import video.joinbits.ui.product.PreBidButtonState
import video.joinbits.ui.show.product.PreBidStep

/** The product list's pre-bid button rule: which button an upcoming auction row shows for its state and the open step. */
class PrebidButtonStateTest {
    private val eur = Currency.getInstance("EUR")

    /**
     * Always an AUCTION product, "Product|1" with PENDING status. Only state and information
     * change, so each result depends on them and on the step.
     */
    private fun auction(state: PreBidState, information: PrebidInformation? = null) = ProductModel(
        "Product|1", null, "Lamp", 1, 1000, eur, ProductPriceInfo(1000, eur, 100), ProductStatusInAuction.PENDING,
        null, null, emptyList(), ProductType.AUCTION, false, state, information,
    )

    @Test
    fun anOpenProductShowsCloseWhileItsOwnCardIsOpen() {
        val product = auction(PreBidState.ENABLE)
        assertEquals(PreBidButtonState.PREBID, computePrebidState(product, PreBidStep.UNSET))
        // The step counts only when it names this product: DISPLAY_CARD or FINISH for Product|1
        // gives CLOSE. The same step for Product|2 leaves PREBID.
        assertEquals(PreBidButtonState.CLOSE, computePrebidState(product, PreBidStep.DISPLAY_CARD("Product|1")))
        assertEquals(PreBidButtonState.CLOSE, computePrebidState(product, PreBidStep.FINISH("Product|1")))
        assertEquals(PreBidButtonState.PREBID, computePrebidState(product, PreBidStep.DISPLAY_CARD("Product|2")))
    }

    @Test
    fun aClosedProductShowsConfirmedForItsMaxBidNoneWhenUnavailableAndPrebidForMissingInformation() {
        // 2 is the bidder count and 1500 the placed max bid.
        val placed = PrebidInformation(2, PreBid(1500, eur))
        val already = PreBidState.DISABLE(PreBidError.ALREADY_PREBID)
        // ALREADY_PREBID gives CONFIRMED only when information is present. Without it the row
        // shows NONE.
        assertEquals(PreBidButtonState.CONFIRMED, computePrebidState(auction(already, placed), PreBidStep.UNSET))
        assertEquals(PreBidButtonState.NONE, computePrebidState(auction(already), PreBidStep.UNSET))
        assertEquals(PreBidButtonState.NONE, computePrebidState(auction(PreBidState.DISABLE(PreBidError.UNAVAILABLE)), PreBidStep.UNSET))
        // A missing payment method does not count as closed, so the button stays PREBID.
        assertEquals(
            PreBidButtonState.PREBID,
            computePrebidState(auction(PreBidState.DISABLE(PreBidError.PAYMENT_METHOD_REQUIRED)), PreBidStep.UNSET),
        )
    }

    @Test
    fun theBidderCountShowsOnlyOnceSomeoneHasBid() {
        // A bidder count of 0 hides the count, and 3 shows it.
        assertFalse(shouldDisplayMaxBidders(auction(PreBidState.ENABLE, PrebidInformation(0, null))))
        assertTrue(shouldDisplayMaxBidders(auction(PreBidState.ENABLE, PrebidInformation(3, null))))
    }
}

package video.joinbits.core.analytic

import javax.inject.Inject
import javax.inject.Singleton
import video.joinbits.data.SharedPrefStore

@Singleton
class FirstTimeEventHandler @Inject constructor(
    private val sharedPrefStore: SharedPrefStore
) {
    // Sets the initial sharedPrefStore states for the first open show, first auction win and first purchase events
    fun setInitialValues() {
        // Each flag is written only when its has-check returns false, so later calls leave stored
        // values alone.
        if (!sharedPrefStore.hasSendFirstOpenShowEvent()) {
            sharedPrefStore.setSendFirstOpenShowEvent(true)
        }

        if (!sharedPrefStore.hasSendFirstAuctionWinEvent()) {
            sharedPrefStore.setSendFirstAuctionWinEvent(true)
        }

        // Stored false, yet getSendFirstPurchaseEvent still returns true while the auction-win
        // flag is true.
        if (!sharedPrefStore.hasSendFirstPurchaseEvent()) {
            sharedPrefStore.setSendFirstPurchaseEvent(false)
        }
    }

    /**
     * Both purchase and auction-win are cleared here, so getSendFirstPurchaseEvent returns false
     * until either is set again.
     */
    fun setEventsValueToFalse() {
        setSendFirstOpenShowEvent(false)
        setSendFirstAuctionWinEvent(false)
        setSendFirstPurchaseEvent(false)
    }

    /**
     * enable to log FirstAuctionWinEvent
     */
    fun setSendFirstAuctionWinEvent(hasSend: Boolean) {
        sharedPrefStore.setSendFirstAuctionWinEvent(hasSend)
    }

    fun getSendFirstAuctionWinEvent(): Boolean {
        return sharedPrefStore.getSendFirstAuctionWinEvent()
    }

    /**
     * enable to log FirstOpenEvent
     */
    fun setSendFirstOpenShowEvent(hasSend: Boolean) {
        sharedPrefStore.setSendFirstOpenShowEvent(hasSend)
    }

    fun getSendFirstOpenShowEvent(): Boolean {
        return sharedPrefStore.getSendFirstOpenShowEvent()
    }

    /**
     * enable to log FirstPurchaseEvent
     */
    fun setSendFirstPurchaseEvent(hasSend: Boolean) {
        sharedPrefStore.setSendFirstPurchaseEvent(hasSend)
    }

    /**
     * FirstPurchaseEvent is enabled when SendFirstPurchaseEvent is true or SendFirstAuctionWinEvent is true.
     */
    fun getSendFirstPurchaseEvent(): Boolean {
        // For example, purchase false with auction win true gives true.
        return sharedPrefStore.getSendFirstPurchaseEvent() || sharedPrefStore.getSendFirstAuctionWinEvent()
    }
}

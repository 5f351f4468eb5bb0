/*
 * Reports app analytics to the Adjust SDK, and for a few milestones to Batch, by building one
 * AdjustEvent per user action, attaching callback parameters and handing it to Adjust.trackEvent.
 * One injected instance keeps mutable context between calls: the signed-in userId, the flow that
 * led to the next show open, purchase or payment step, a one-shot home feed index, and the last
 * payment method type chosen. Callers set that context before the matching track call, because the
 * track methods read it when they send rather than taking it as arguments. FirstTimeEventHandler
 * flags decide whether a show open, auction win or purchase goes out under its first-time token,
 * and init starts the SDK before tracking.
 */
package video.joinbits.core.network.analytic

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.batch.android.Batch
import com.batch.android.BatchEventData
import javax.inject.Inject
import javax.inject.Singleton
import android.app.Application
import video.joinbits.core.analytic.FirstTimeEventHandler
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.toProductLegacyId
import video.joinbits.domain.model.toShowLegacyId
import video.joinbits.domain.model.toUserLegacyId
import video.joinbits.domain.model.search.SearchType
import video.joinbits.domain.model.show.PaymentStatus
import video.joinbits.domain.model.user.signup.SignUpType
import video.joinbits.ui.video.camera.CameraFacing
import video.joinbits.ui.video.quality.VideoQuality

/**
 * Kept as a singleton so the context fields below are shared by every injection site; a second
 * instance would start with UNSET sources, a null userId and no running PiP timers.
 */
@Singleton
class AdjustHelper @Inject constructor(
    private val firstTimeEventHandler: FirstTimeEventHandler
) {

    //region conversion events
    companion object {
        /**
         * Event tokens identify each event kind in Adjust and are sent as given. Private ones are
         * used only by methods here. Public ones can also be passed from elsewhere to
         * track(String) or trackRegisterEvent.
         */
        private const val STARTED_SIGN_UP_TOKEN = "dle8mx"
        private const val FINISHED_SIGN_UP_TOKEN = "u7k1q7"
        private const val FIRST_SHOW_OPEN_TOKEN = "ymqs1b"
        private const val USER_OPEN_SHOW = "vt7j3k"
        private const val USER_CLOSE_SHOW = "td233y"
        private const val USER_COMMENT_TOKEN = "44huyd"
        private const val AUCTION_BID_ENTER_TOKEN = "4ssr3o"
        private const val AUCTION_WIN_TOKEN = "mio8lq"
        private const val FIRST_AUCTION_WIN_TOKEN = "t2jzoe"
        private const val OPEN_APP = "m4otw8"
        const val APP_GOES_BACKGROUND_TOKEN = "38gqon"
        const val APP_GOES_FOREGROUND_TOKEN = "96rkb9"
        const val APP_CLOSED = "qbxacb"
        const val REGISTER_EMAIL_PAGE_VIEWED = "uxoj91"
        const val REGISTER_EMAIL_PAGE_CONTINUE_CLICKED = "p8swlg"
        const val REGISTER_PASSWORD_PAGE_VIEWED = "9kphqn"
        const val REGISTER_PASSWORD_PAGE_CONTINUE_CLICKED = "2k3yvt"
        const val REGISTER_USERNAME_PAGE_VIEWED = "p3nkax"
        const val REGISTER_USERNAME_PAGE_CONTINUE_CLICKED = "98fz46"
        const val REGISTER_REFERRAL_PAGE_VIEWED = "4xkdtg"
        const val REGISTER_REFERRAL_PAGE_CONTINUE_CLICKED = "36q0si"
        const val REGISTER_REFERRAL_PAGE_SKIP_CLICKED = "d2zegb"
        const val REGISTER_PHONE_NUMBER_VERIFICATION_VIEWED_TOKEN = "h6pvha"
        const val REGISTER_PHONE_CONFIRM_CODE_NEXT_BUTTON_CLICKED_TOKEN = "nvtsaw"
        const val REGISTER_CREATE_ACCOUNT_VIEWED_TOKEN = "tdt4yh"
        const val REGISTER_CREATE_ACCOUNT_CLICKED_TOKEN = "sjaqci"
        const val REGISTER_FOLLOW_CATEGORIES_VIEWED_TOKEN = "58nok2"
        const val REGISTER_CATEGORIES_CONTINUE_BUTTON_CLICKED_TOKEN = "czy1e1"
        const val REGISTER_PREFERENCE_SKIP_BUTTON_CLICKED_TOKEN = "9at7h1"
        const val LANDING_PAGE_VIEWED_TOKEN = "moelue"
        const val REGISTER_LOGIN_VIEWED_TOKEN = "23x2wv"
        const val REGISTER_LOGIN_PASSWORD_CLICKED_TOKEN = "38yvlf"
        const val REGISTER_LOGIN_SSO_CLICKED_TOKEN = "tjtbur"
        const val REGISTER_SSO_REGISTER_CLICKED_TOKEN = "qfjo3i"
        const val USER_SSO_LOGIN_SUCCESS_TOKEN = "4t3jgh"
        private const val USER_CHAT_REACTION_TOKEN = "7yp2fs"
        private const val START_PIP_TOKEN = "s6ijxv"
        private const val CLOSE_PIP_TOKEN = "ei2d05"
        const val REGISTER_PARENT_CATEGORY_EXPANDED_TOKEN = "nwejie"
        private const val SHOW_PING_1 = "jfppai"
        private const val SHOW_PING_5 = "ftdirp"
        const val OPEN_PROFILE_TOKEN = "t266pp"
        const val OPEN_ORDER_CHECKOUT_TOKEN = "ogy4p0"
        const val BUY_SHOP_ITEM_TOKEN = "rnvi8f"
        const val OPEN_SHOP_TOKEN = "k6qtlr"
        const val BUY_INSTANT_BUY_ITEM_TOKEN = "mpoolx"
        const val SETTINGS_PAGE_VIEWED = "p9fsr3"
        const val SHIPPING_ADDRESS_VIEWED = "pw19fi"
        const val PAYMENT_PAGE_VIEWED = "rl61hp"
        const val DISCOVERY_TAB_CLICKED = "r83ad6"
        const val NAV_CATEGORY_PAGE_VIEWED = "qxon6q"
        const val HOME_CATEGORY_CLICK = "egh2dt"
        const val HOME_CATEGORY_FEED_VIEWED = "7l9q23"
        const val DISCOVERY_SEARCH_RESULT_VIEWED = "xoi7u9"
        private const val OPEN_PRODUCT_LIST = "z3c1jp"
        private const val JOIN_GIVEAWAY = "h9zp0t"

        // Streaming Screen
        const val STREAMING_OPEN_TOKEN = "cps708"
        const val STREAMING_START_TOKEN = "cl9np6"
        const val STREAMING_STOP_TOKEN = "d1aa57"
        const val STREAMING_CONNECTION_FAILURE_TOKEN = "u357fy"
        const val STREAMING_CHANGE_PRESET_TOKEN = "1maa55"
        const val STREAMING_SWITCH_CAMERA_TOKEN = "ehogkk"
        const val STREAMING_SHOW_TOGGLE_CHAT_VISIBILITY_TOKEN = "rhn6lm"
        const val STREAMING_SHOW_STOP_CONFIRMATION_TOKEN = "x61zox"
        private const val SHARE_SCREEN_OPEN = "azxwsd"
        const val STREAMING_SHARE_SHEET_OPEN_TOKEN = "azxwsd"
        private const val SHARE_SCREEN_ICON_TAPPED = "j5db2l"
        
        // History Search
        const val SEARCH = "km0u4u"
        const val OPEN_SEARCH = "km0u4u"
        const val EXIT_SEARCH = "yaaarz"
        const val SEARCH_HISTORY_CLICK = "mmhmcn"
        
        // Show Follows
        const val FOLLOW_CATEGORY = "dqz9ws"
        const val FOLLOW_SELLER = "ycrr2q"
        const val FOLLOW_SHOW = "bykv4y"
        
        // Feed
        private const val TOGGLE_LIVE_ONLY_TAPPED = "bzcg0y"
        private const val OPEN_CHAT = "kuiulj"

        // First Time Events
        const val FIRST_PURCHASE = "9wcy1v"
        
        // Product
        const val FOLLOW_PRODUCT = "tnqyt2"
        const val OPEN_PRODUCT = "bsru1l"
        
        // Max Bid
        const val MAX_BID_SUCCESS = "nsfwt3"
        const val MAX_BID_TAPPED = "e4ifrl"

        // Auction
        private const val AUCTION_PAYMENT_SUCCESS = "kms8oa"
        private const val AUCTION_PAYMENT_ERROR = "cr6me2"

        // Payment
        const val PAYMENT_SUCCESS = "7br3t7"
        private const val PAYMENT_METHOD_ADD = "kr1y3s"
        private const val USER_PAYMENT_METHOD_ADDED_TOKEN = "9xudlf"

        /**
         * Read from currentShowOpenSource and sent by name, e.g. TAILORED_SHOW_FEED, with show
         * open and show ping events; UNSET stays in place until a caller assigns a source.
         */
        enum class ShowOpenSource {
            UNSET,
            TAILORED_SHOW_FEED,
            TAILORED_LIVE_ONLY_FEED,
            SHOW_FEED_CATEGORY_FILTERED,
            CATEGORY_FEED,
            LINK,
            PROFILE,
            PUSH_PRODUCT,
            PUSH_SHOW,
            DISCOVER,
            DISCOVER_PRODUCT,
            BACK_FROM_BACKGROUND,
            SETTINGS
        }

        /**
         * trackShowClose sends value rather than name, so SWIPE_DOWN is reported as swipe-down.
         */
        enum class ShowCloseSource(val value: String) {
            TAP_EXIT("tap-exit"),
            SWIPE_DOWN("swipe-down"),
            CLOSE_APP("close-app"),
            BACK_BUTTON("back-button")
        }

        /**
         * Sent as the appState parameter of trackClosePip, using the lowercase value.
         */
        enum class AppState(val value: String) {
            FOREGROUND("foreground"),
            BACKGROUND("background")
        }

        /**
         * Source of trackClosePip, sent as value, so OPEN_ANOTHER_SHOW goes out as
         * open-another-show.
         */
        enum class PipCloseSource(val value: String) {
            CLOSE("close"),
            EXPAND("expand"),
            OPEN_ANOTHER_SHOW("open-another-show")
        }

        /**
         * Sole constant; trackFollowShow always sends it lowercased as pre_show.
         */
        enum class ShowFollowSource {
            PRE_SHOW
        }

        /**
         * trackOpenProfile lowercases the name, so SEARCH_PRODUCT becomes search_product.
         */
        enum class ProfileOpenSource {
            DEEPLINK,
            SHOW,
            PRE_SHOW,
            SEARCH,
            SETTINGS,
            ORDERS,
            SEARCH_PRODUCT
        }

        /**
         * Lowercased by trackShopOpen into profile or deeplink.
         */
        enum class ShopOpenSource {
            PROFILE,
            DEEPLINK
        }

        /**
         * Sent by name without lowercasing, e.g. HOME_BANNER, by both payment method events, taken
         * from the argument or else from currentPaymentMethodSource.
         */
        enum class PaymentMethodSource {
            UNSET,
            SHOW,
            PROFILE,
            HOME_BANNER,
            PENDING_ORDER,
            AUTO_BID
        }

        /**
         * Both payment method events send the constant's name, e.g. GOOGLE_PAY.
         */
        enum class PaymentMethodType(val value: String) {
            CARD("card"),
            IDEAL("ideal"),
            BANCONTACT("bancontact"),
            PAYPAL("paypal"),
            GOOGLE_PAY("google_pay"),
            PAYPAL_RECURRING_BILLING("paypal_recurring_billing")
        }

        /**
         * Type of both missing-information fields; the add-shipping and add-payment page events
         * lowercase it, so AUTO_BID is sent as auto_bid.
         */
        enum class MissingInformationSource {
            UNSET,
            SHOW,
            PROFILE,
            HOME_BANNER,
            PENDING_ORDER,
            AUTO_BID,
            DEEPLINK,
            SHOP
        }

        /**
         * Sent by name, e.g. PROFILE, as the type parameter of both share events.
         */
        enum class ShareType {
            SHOW,
            PROFILE
        }

        /**
         * Sent by name, e.g. INSTAGRAM, as the shareApp parameter of trackShareOnIconClick.
         */
        enum class ShareIcon {
            INSTAGRAM,
            GENERIC,
            FACEBOOK
        }

        /**
         * trackFollowCategory lowercases it, so CATEGORY_FEED becomes category_feed.
         */
        enum class FollowSource {
            CATEGORY_LIST,
            CATEGORY_FEED,
            REGISTER
        }

        /**
         * Lowercased by both max bid events, e.g. product_list.
         */
        enum class MaxBidSource {
            PRODUCT_LIST,
            SEARCH_PRODUCT
        }

        /**
         * trackOpenProduct sends value, e.g. show_product_list.
         */
        enum class ProductOpenSource(val value: String) {
            SEARCH("search"),
            PRE_SHOW("pre_show"),
            SHOW_PRODUCT_LIST("show_product_list"),
            SHOP_PRODUCT_LIST("shop_product_list")
        }

        /**
         * Sent by name as the source of purchase events; UNSET until assigned, and trackBidWin
         * writes SHOW when it sends the first purchase.
         */
        enum class PurchaseSource {
            UNSET,
            SHOW,
            SHOP,
            SEARCH_PRODUCT
        }

        /**
         * trackSetNotificationOnProduct sends the name unchanged, e.g. AUTO_BID.
         */
        enum class FollowProductSource {
            PRODUCT_LIST,
            SEARCH_PRODUCT,
            AUTO_BID,
            PRE_SHOW
        }

        /**
         * trackFollowSeller lowercases it, so FOLLOW_AND_JOIN_GIVEAWAY becomes
         * follow_and_join_giveaway.
         */
        enum class FollowSellerSource {
            PROFILE,
            PRE_SHOW,
            SEARCH_PRODUCT,
            SHOW,
            FOLLOW_AND_JOIN_GIVEAWAY,
        }

        /**
         * Lowercased as the type of the SSO events, giving google or facebook.
         */
        enum class SSOType {
            GOOGLE,
            FACEBOOK
        }

        /**
         * Lowercased as the source of the SSO events, e.g. login_screen.
         */
        enum class SignUpSource {
            WELCOME_SCREEN,
            SIGNUP_SCREEN,
            LOGIN_SCREEN
        }

        /**
         * trackOpenCheckout lowercases it into instant_buy or shop.
         */
        enum class CheckoutOpenSource {
            INSTANT_BUY,
            SHOP
        }

        /**
         * trackJoinGiveaway sends value; for BUYERS_ORDERS_ONLY that value is buyer_orders_only,
         * which differs from the name.
         */
        enum class GiveawayType(val value: String) {
            ALL("all"),
            FOLLOWER_ONLY("follower_only"),
            BUYER_ONLY("buyer_only"),
            BUYERS_ORDERS_ONLY("buyer_orders_only")
        }

        /**
         * Always sent by trackJoinGiveaway as user_initial_status, using value.
         */
        enum class GiveawayParticipantInitialStatus(val value: String) {
            FOLLOWER("follower"),
            NOT_FOLLOWER("not_follower")
        }
    }
    //endregion

    private val durationTacker = DurationTracker()
    /**
     * Kotlin would generate a setter setCustomHomeIndex with the same JVM signature as the
     * explicit function below, so the generated setter is renamed to avoid the clash; every
     * assign* name in this block does the same. This index is one-shot: trackOpenShow sends it
     * once and sets it back to null.
     */
    @set:JvmName("assignCustomHomeIndex")
    var customHomeIndex: Int? = null

    /**
     * Last type passed to trackPaymentAdd; trackPaymentMethodAdded falls back to it when called
     * without a type. It is never cleared, so it carries over to later additions.
     */
    private var selectedPaymentMethod: PaymentMethodType? = null

    /**
     * Fallback source for payment method events when the caller passes none; it keeps its last
     * value until reassigned.
     */
    @set:JvmName("assignCurrentPaymentMethodSource")
    var currentPaymentMethodSource: PaymentMethodSource = PaymentMethodSource.UNSET
    /**
     * Sent with the next show open and every show ping; nothing here resets it, so a later open
     * inherits it unless a caller sets a new source.
     */
    @set:JvmName("assignCurrentShowOpenSource")
    var currentShowOpenSource: ShowOpenSource = ShowOpenSource.UNSET
    /**
     * Attached to first purchase, instant buy and shop purchase events; callers assign it before
     * those calls, and trackBidWin overwrites it with SHOW.
     */
    @set:JvmName("assignCurrentPurchaseSource")
    var currentPurchaseSource: PurchaseSource = PurchaseSource.UNSET
    /**
     * Lowercased into the source of trackAddPaymentMethodViewed.
     */
    @set:JvmName("assignCurrentMissingPaymentInformationSource")
    var currentMissingPaymentInformationSource: MissingInformationSource = MissingInformationSource.UNSET
    /**
     * Lowercased into the source of trackAddShippingAddressViewed.
     */
    @set:JvmName("assignCurrentMissingShippingInformationSource")
    var currentMissingShippingInformationSource: MissingInformationSource = MissingInformationSource.UNSET

    /**
     * Most events add userId only when it is non-null. The first purchase, instant buy and shop
     * purchase events pass it without that check. The SSO, register and live-only toggle events
     * never include it.
     */
    @set:JvmName("assignUserId")
    var userId: String? = null

    /**
     * Explicit setters for callers; each only assigns the matching property, so the JVM-renamed
     * property setters and these have the same effect.
     */
    fun setCustomHomeIndex(customHomeIndex: Int?) {
        this.customHomeIndex = customHomeIndex
    }

    fun setCurrentPaymentMethodSource(currentPaymentMethodSource: PaymentMethodSource) {
        this.currentPaymentMethodSource = currentPaymentMethodSource
    }

    fun setCurrentShowOpenSource(currentShowOpenSource: ShowOpenSource) {
        this.currentShowOpenSource = currentShowOpenSource
    }

    fun setCurrentPurchaseSource(currentPurchaseSource: PurchaseSource) {
        this.currentPurchaseSource = currentPurchaseSource
    }

    fun setCurrentMissingPaymentInformationSource(currentMissingPaymentInformationSource: MissingInformationSource) {
        this.currentMissingPaymentInformationSource = currentMissingPaymentInformationSource
    }

    fun setCurrentMissingShippingInformationSource(currentMissingShippingInformationSource: MissingInformationSource) {
        this.currentMissingShippingInformationSource = currentMissingShippingInformationSource
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    /**
     * Builds a production-environment config with background sending enabled, then starts the SDK
     * with onCreate. The session parameter and lifecycle callbacks are added after the start. Run
     * this once from the Application before any track method, because every event goes through
     * Adjust.trackEvent.
     */
    fun init(app: Application) {
        val config = AdjustConfig(app, "ADJUST_APP_TOKEN", "production")
        config.setSendInBackground(true)
        Adjust.onCreate(config)

        // register appVersion as a session callback parameter
        Adjust.addSessionCallbackParameter("appVersion", "3.13.6".split("-")[0])
        // Registered on the Application so it receives lifecycle events for every activity created
        // from this point on.
        app.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    /**
     * Uses the ids carried in params rather than the userId field, converting each string id to
     * its legacy form before sending.
     */
    fun trackBidAuction(params: AdjustAuctionParameter) {
        val adjustEvent = AdjustEvent(AUCTION_BID_ENTER_TOKEN)
        adjustEvent.addCallbackParameter("showId", toShowLegacyId(params.showId).toString())
        adjustEvent.addCallbackParameter("userId", toUserLegacyId(params.userId).toString())
        adjustEvent.addCallbackParameter("itemId", toProductLegacyId(params.itemId).toString())
        // bidType is asserted non-null with !!, so params without a bid type throw
        // NullPointerException before anything is tracked.
        adjustEvent.addCallbackParameter("bidType", params.bidType!!.name)
        // The amount arrives in hundredths and is divided by 100.0, so 1250 is sent as the string
        // 12.5; currency is uppercased, so eur becomes EUR.
        adjustEvent.addCallbackParameter("amount", (params.amount / 100.0).toString())
        adjustEvent.addCallbackParameter("currency", params.currency.uppercase())
        track(adjustEvent)
    }

    fun trackBidWin(params: AdjustAuctionParameter) {
        // The first-purchase check runs before the win event, so a user's first won auction that
        // is also their first purchase produces two events: FIRST_PURCHASE, then the win.
        if (!firstTimeEventHandler.getSendFirstPurchaseEvent()) {
            // Assigned before trackFirstPurchase because that method reads currentPurchaseSource
            // for its source parameter; the old value is not restored afterwards.
            currentPurchaseSource = PurchaseSource.SHOW
            trackFirstPurchase(params.itemId, params.amount, params.currency)
        }

        val adjustEvent: AdjustEvent
        // A true flag means the first win was already reported, so the regular token is used.
        // Otherwise the flag is set first, Batch receives first_auction_win, and the first-win
        // token is used, so only one call ever takes that branch while the flag stays set.
        if (firstTimeEventHandler.getSendFirstAuctionWinEvent()) {
            adjustEvent = AdjustEvent(AUCTION_WIN_TOKEN)
        } else {
            firstTimeEventHandler.setSendFirstAuctionWinEvent(true)
            Batch.User.trackEvent("first_auction_win")
            adjustEvent = AdjustEvent(FIRST_AUCTION_WIN_TOKEN)
        }
        adjustEvent.addCallbackParameter("showId", toShowLegacyId(params.showId).toString())
        adjustEvent.addCallbackParameter("userId", toUserLegacyId(params.userId).toString())
        adjustEvent.addCallbackParameter("itemId", toProductLegacyId(params.itemId).toString())
        // Unlike trackBidAuction, the amount goes out as revenue: 1250 with usd gives revenue 12.5
        // in USD.
        adjustEvent.setRevenue(params.amount / 100.0, params.currency.uppercase())

        track(adjustEvent)
    }

    /**
     * Called only when the caller's getSendFirstPurchaseEvent check is false. The flag is set
     * before the event is tracked, so later purchases skip this method.
     */
    private fun trackFirstPurchase(itemId: String, amount: Int, currency: String) {
        firstTimeEventHandler.setSendFirstPurchaseEvent(true)
        val adjustEvent = AdjustEvent(FIRST_PURCHASE)
        adjustEvent.addCallbackParameter("userId", userId)
        adjustEvent.addCallbackParameter("itemId", toProductLegacyId(itemId).toString())
        adjustEvent.addCallbackParameter("source", currentPurchaseSource.name)
        adjustEvent.setRevenue(amount / 100.0, currency.uppercase())

        track(adjustEvent)
    }

    /**
     * The comment text is sent verbatim as the content parameter, next to the legacy show id.
     */
    fun trackUserComment(showId: String, comment: String) {
        val adjustEvent = AdjustEvent(USER_COMMENT_TOKEN)
        adjustEvent.addCallbackParameter("showId", toShowLegacyId(showId).toString())
        adjustEvent.addCallbackParameter("content", comment)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * The source is sent by name unchanged, and the product id is converted to its legacy id.
     */
    fun trackSetNotificationOnProduct(productId: String, source: FollowProductSource) {
        val adjustEvent = AdjustEvent(FOLLOW_PRODUCT)
        adjustEvent.addCallbackParameter("itemId", toProductLegacyId(productId).toString())
        adjustEvent.addCallbackParameter("source", source.name)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackChatReaction(showId: String) {
        val adjustEvent = AdjustEvent(USER_CHAT_REACTION_TOKEN)
        adjustEvent.addCallbackParameter("showId", toShowLegacyId(showId).toString())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Reports a show open, choosing the first-open or regular token from the handler flag, and
     * attaches the current open source, the one-shot feed index, the userId and the category.
     */
    fun trackOpenShow(showId: String, categoryId: String) {
        val adjustEvent: AdjustEvent
        // True means the first open was already reported, so Batch receives open_show with
        // category_id and the regular token is used. False sets the flag and sends first_show_open
        // to Batch.
        if (firstTimeEventHandler.getSendFirstOpenShowEvent()) {
            Batch.User.trackEvent(
                "open_show",
                "open_show",
                BatchEventData().put("category_id", categoryId)
            )
            adjustEvent = AdjustEvent(USER_OPEN_SHOW)
        } else {
            firstTimeEventHandler.setSendFirstOpenShowEvent(true)
            Batch.User.trackEvent("first_show_open")
            adjustEvent = AdjustEvent(FIRST_SHOW_OPEN_TOKEN)
        }
        adjustEvent.addCallbackParameter("showId", toShowLegacyId(showId).toString())
        adjustEvent.addCallbackParameter("source", currentShowOpenSource.name)
        // The index is consumed here: if 3 was set, this open sends
        // tailored_show_feed_opened_index 3 and clears it, and the next open sends no index unless
        // a caller sets one again.
        customHomeIndex?.let {
            adjustEvent.addCallbackParameter("tailored_show_feed_opened_index", it.toString())
            customHomeIndex = null
        }
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        // categoryId is sent unconverted; trackRelaunchShowFromPip passes back_from_pip here.
        adjustEvent.addCallbackParameter("parentCategoryId", categoryId)
        track(adjustEvent)
    }

    /**
     * Reuses the show open path with back_from_pip as the category, so it also goes through the
     * first-open logic and consumes customHomeIndex.
     */
    fun trackRelaunchShowFromPip(showId: String) {
        trackOpenShow(showId, "back_from_pip")
    }

    /**
     * showId is sent unconverted and also keys the timer that trackClosePip reads back for the
     * same show.
     */
    fun trackStartPip(showId: String) {
        val adjustEvent = AdjustEvent(START_PIP_TOKEN)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        adjustEvent.addCallbackParameter("showId", showId)
        durationTacker.startTimer(showId)
        track(adjustEvent)
    }

    fun trackClosePip(showId: String, source: PipCloseSource, appState: AppState) {
        val adjustEvent = AdjustEvent(CLOSE_PIP_TOKEN)
        adjustEvent.addCallbackParameter("showId", showId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        adjustEvent.addCallbackParameter("source", source.value)
        adjustEvent.addCallbackParameter("appState", appState.value)
        // The elapsed-time result is nullable; null leaves durationInSec out. Otherwise
        // milliseconds are divided by 1000, so 65000 is sent as 65.
        val durationInMs = durationTacker.getElapsedTimeInMs(showId)
        durationInMs?.let { adjustEvent.addCallbackParameter("durationInSec", (it / 1000).toString()) }
        track(adjustEvent)
    }

    /**
     * type is the SignUpType name lowercased, and userId is added only if already set.
     */
    fun trackStartingSignUp(signUpType: SignUpType) {
        val adjustEvent = AdjustEvent(STARTED_SIGN_UP_TOKEN)
        adjustEvent.addCallbackParameter("type", signUpType.name.lowercase())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackFinishSignUp(signUpType: SignUpType) {
        // Called on the shared handler before the sign-up event is built; the flags read by the
        // show open, auction win and purchase branches come from that same handler.
        firstTimeEventHandler.setEventsValueToFalse()
        val adjustEvent = AdjustEvent(FINISHED_SIGN_UP_TOKEN)
        adjustEvent.addCallbackParameter("type", signUpType.name.lowercase())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * App lifecycle events below carry only the optional userId and differ only in token.
     */
    fun trackOpenApp() {
        val adjustEvent = AdjustEvent(OPEN_APP)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackAppGoesBackground() {
        val adjustEvent = AdjustEvent(APP_GOES_BACKGROUND_TOKEN)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackAppGoesForeground() {
        val adjustEvent = AdjustEvent(APP_GOES_FOREGROUND_TOKEN)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Reported under the APP_CLOSED token.
     */
    fun trackAppKilled() {
        val adjustEvent = AdjustEvent(APP_CLOSED)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Pings repeat currentShowOpenSource, which trackOpenShow does not reset, so they are
     * attributed to the source that was current when the ping fires.
     */
    fun trackShowPing1(showId: String) {
        val adjustEvent = AdjustEvent(SHOW_PING_1)
        adjustEvent.addCallbackParameter("showId", toShowLegacyId(showId).toString())
        adjustEvent.addCallbackParameter("source", currentShowOpenSource.name)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Same parameters as trackShowPing1 under a different token.
     */
    fun trackShowPing5(showId: String) {
        val adjustEvent = AdjustEvent(SHOW_PING_5)
        adjustEvent.addCallbackParameter("showId", toShowLegacyId(showId).toString())
        adjustEvent.addCallbackParameter("source", currentShowOpenSource.name)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * source is sent as its value, e.g. back-button, and the show id is converted to its legacy
     * id.
     */
    fun trackShowClose(showId: String, source: ShowCloseSource) {
        val adjustEvent = AdjustEvent(USER_CLOSE_SHOW)
        adjustEvent.addCallbackParameter("showId", toShowLegacyId(showId).toString())
        adjustEvent.addCallbackParameter("source", source.value)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackAuctionPaymentStatus(paymentStatus: PaymentStatus, productId: String) {
        // Only SUCCESS and ERROR map to a token; any other PaymentStatus yields null, and nothing
        // is sent.
        val adjustEvent = when (paymentStatus) {
            PaymentStatus.SUCCESS -> AdjustEvent(AUCTION_PAYMENT_SUCCESS)
            PaymentStatus.ERROR -> AdjustEvent(AUCTION_PAYMENT_ERROR)
            else -> null
        }
        if (adjustEvent != null) {
            userId?.let { adjustEvent.addCallbackParameter("userId", it) }
            // productId is sent unconverted as lineItemId, unlike the itemId parameters elsewhere.
            adjustEvent.addCallbackParameter("lineItemId", productId)
            track(adjustEvent)
        }
    }

    /**
     * Sends productId as lineItemId, unconverted, with no revenue attached.
     */
    fun trackPaymentSuccess(productId: String) {
        val adjustEvent = AdjustEvent(PAYMENT_SUCCESS)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        adjustEvent.addCallbackParameter("lineItemId", productId)
        track(adjustEvent)
    }

    fun trackPaymentAdd(source: PaymentMethodSource? = null, paymentMethodType: PaymentMethodType) {
        // The chosen type is stored before sending, so a later trackPaymentMethodAdded without a
        // type can reuse it. An explicit source wins over the field: passing AUTO_BID sends
        // AUTO_BID even when the field holds PROFILE.
        selectedPaymentMethod = paymentMethodType
        val adjustEvent = AdjustEvent(PAYMENT_METHOD_ADD)
        adjustEvent.addCallbackParameter("source", source?.name ?: currentPaymentMethodSource.name)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        adjustEvent.addCallbackParameter("type", paymentMethodType.name)
        track(adjustEvent)
    }

    /**
     * Both values fall back to shared state: type comes from the argument, else
     * selectedPaymentMethod, and when both are null the type parameter is omitted.
     */
    fun trackPaymentMethodAdded(source: PaymentMethodSource? = null, type: PaymentMethodType? = null) {
        val adjustEvent = AdjustEvent(USER_PAYMENT_METHOD_ADDED_TOKEN)
        adjustEvent.addCallbackParameter("source", source?.name ?: currentPaymentMethodSource.name)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        (type ?: selectedPaymentMethod)?.name?.let { adjustEvent.addCallbackParameter("type", it) }
        track(adjustEvent)
    }

    /**
     * showId is optional and omitted when null; sellerId is always sent.
     */
    fun trackOpenShareScreen(source: ShareType, showId: String? = null, sellerId: String) {
        val adjustEvent = AdjustEvent(SHARE_SCREEN_OPEN)
        adjustEvent.addCallbackParameter("type", source.name)
        adjustEvent.addCallbackParameter("sellerId", sellerId)
        showId?.let { adjustEvent.addCallbackParameter("showId", it) }
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Same parameters as trackOpenShareScreen, plus the tapped icon as shareApp.
     */
    fun trackShareOnIconClick(source: ShareType, icon: ShareIcon, showId: String? = null, sellerId: String) {
        val adjustEvent = AdjustEvent(SHARE_SCREEN_ICON_TAPPED)
        adjustEvent.addCallbackParameter("type", source.name)
        adjustEvent.addCallbackParameter("shareApp", icon.name)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        adjustEvent.addCallbackParameter("sellerId", sellerId)
        showId?.let { adjustEvent.addCallbackParameter("showId", it) }
        track(adjustEvent)
    }

    /**
     * source is lowercased, e.g. register, and categoryId is sent unconverted.
     */
    fun trackFollowCategory(categoryId: String, source: FollowSource) {
        val adjustEvent = AdjustEvent(FOLLOW_CATEGORY)
        adjustEvent.addCallbackParameter("source", source.name.lowercase())
        adjustEvent.addCallbackParameter("categoryId", categoryId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * followedUserId carries the seller, while userId is the current user; showId is dropped when
     * null.
     */
    fun trackFollowSeller(sellerId: String, source: FollowSellerSource, showId: String? = null) {
        val adjustEvent = AdjustEvent(FOLLOW_SELLER)
        adjustEvent.addCallbackParameter("source", source.name.lowercase())
        adjustEvent.addCallbackParameter("followedUserId", sellerId)
        showId?.let { adjustEvent.addCallbackParameter("showId", it) }
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * source is fixed to pre_show whatever the caller's context.
     */
    fun trackFollowShow(showId: String, sellerId: String) {
        val adjustEvent = AdjustEvent(FOLLOW_SHOW)
        adjustEvent.addCallbackParameter("source", ShowFollowSource.PRE_SHOW.name.lowercase())
        adjustEvent.addCallbackParameter("followedUserId", sellerId)
        adjustEvent.addCallbackParameter("showId", showId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * SSO events carry only type and source, both lowercased, so GOOGLE from LOGIN_SCREEN becomes
     * google and login_screen; no userId is added.
     */
    fun trackLoginWithSSO(type: SSOType, source: SignUpSource) {
        val adjustEvent = AdjustEvent(REGISTER_LOGIN_SSO_CLICKED_TOKEN)
        adjustEvent.addCallbackParameter("type", type.name.lowercase())
        adjustEvent.addCallbackParameter("source", source.name.lowercase())
        track(adjustEvent)
    }

    fun trackRegisterWithSSO(type: SSOType, source: SignUpSource) {
        val adjustEvent = AdjustEvent(REGISTER_SSO_REGISTER_CLICKED_TOKEN)
        adjustEvent.addCallbackParameter("type", type.name.lowercase())
        adjustEvent.addCallbackParameter("source", source.name.lowercase())
        track(adjustEvent)
    }

    fun trackSSOLoginSuccess(type: SSOType, source: SignUpSource) {
        val adjustEvent = AdjustEvent(USER_SSO_LOGIN_SUCCESS_TOKEN)
        adjustEvent.addCallbackParameter("type", type.name.lowercase())
        adjustEvent.addCallbackParameter("source", source.name.lowercase())
        track(adjustEvent)
    }

    /**
     * The parent category id is sent unconverted, with the optional userId.
     */
    fun trackToggleParentCategory(parentCategoryId: String) {
        val adjustEvent = AdjustEvent(REGISTER_PARENT_CATEGORY_EXPANDED_TOKEN)
        adjustEvent.addCallbackParameter("parentCategoryId", parentCategoryId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Public entry for tokens that need no extra parameters, such as the public constants above;
     * it adds userId when set and calls the SDK directly instead of the private overload.
     */
    fun track(eventToken: String) {
        val adjustEvent = AdjustEvent(eventToken)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Shared exit for prebuilt events; every specific method ends by passing its event here.
     */
    private fun track(adjustEvent: AdjustEvent) {
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * source is lowercased, so PROFILE becomes profile.
     */
    fun trackShopOpen(source: ShopOpenSource) {
        val adjustEvent = AdjustEvent(OPEN_SHOP_TOKEN)
        adjustEvent.addCallbackParameter("source", source.name.lowercase())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * source is lowercased, so INSTANT_BUY becomes instant_buy.
     */
    fun trackOpenCheckout(source: CheckoutOpenSource) {
        val adjustEvent = AdjustEvent(OPEN_ORDER_CHECKOUT_TOKEN)
        adjustEvent.addCallbackParameter("source", source.name.lowercase())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Source is sent as the enum's value and itemId as the legacy product id.
     */
    fun trackOpenProduct(productId: String, source: ProductOpenSource) {
        val adjustEvent = AdjustEvent(OPEN_PRODUCT)
        adjustEvent.addCallbackParameter("source", source.value)
        adjustEvent.addCallbackParameter("itemId", toProductLegacyId(productId).toString())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackInstantBuyPurchase(params: AdjustBuyParameter) {
        // Same shape as trackShopPurchase except for the token: an optional first purchase event
        // first, then the purchase with revenue amount / 100.0, so 999 becomes 9.99. Source comes
        // from currentPurchaseSource, which callers set before calling.
        if (!firstTimeEventHandler.getSendFirstPurchaseEvent()) {
            trackFirstPurchase(params.itemId, params.amount, params.currency)
        }

        val adjustEvent = AdjustEvent(BUY_INSTANT_BUY_ITEM_TOKEN)
        adjustEvent.addCallbackParameter("source", currentPurchaseSource.name)
        adjustEvent.addCallbackParameter("userId", userId)
        adjustEvent.addCallbackParameter("itemId", toProductLegacyId(params.itemId).toString())
        adjustEvent.setRevenue(params.amount / 100.0, params.currency.uppercase())

        track(adjustEvent)
    }

    fun trackShopPurchase(params: AdjustBuyParameter) {
        // Unlike trackBidWin, this does not assign currentPurchaseSource, so the first purchase
        // event carries whatever source is already current.
        if (!firstTimeEventHandler.getSendFirstPurchaseEvent()) {
            trackFirstPurchase(params.itemId, params.amount, params.currency)
        }

        val adjustEvent = AdjustEvent(BUY_SHOP_ITEM_TOKEN)
        adjustEvent.addCallbackParameter("source", currentPurchaseSource.name)
        adjustEvent.addCallbackParameter("userId", userId)
        adjustEvent.addCallbackParameter("itemId", toProductLegacyId(params.itemId).toString())
        adjustEvent.setRevenue(params.amount / 100.0, params.currency.uppercase())

        track(adjustEvent)
    }

    /**
     * source is lowercased, so DEEPLINK becomes deeplink.
     */
    fun trackOpenProfile(source: ProfileOpenSource) {
        val adjustEvent = AdjustEvent(OPEN_PROFILE_TOKEN)
        adjustEvent.addCallbackParameter("source", source.name.lowercase())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Streaming events send showId unconverted, unlike the viewer-side show events that use legacy
     * ids.
     */
    fun trackStreamingScreenOpen(showId: String) {
        val adjustEvent = AdjustEvent(STREAMING_OPEN_TOKEN)
        adjustEvent.addCallbackParameter("showId", showId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackStreamingConnectionFailure(showId: String) {
        val adjustEvent = AdjustEvent(STREAMING_CONNECTION_FAILURE_TOKEN)
        adjustEvent.addCallbackParameter("showId", showId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackStreamingStart(showId: String, videoQuality: VideoQuality, cameraFacing: CameraFacing?) {
        val adjustEvent = AdjustEvent(STREAMING_START_TOKEN)
        adjustEvent.addCallbackParameter("showId", showId)
        // The when has no else, so a new VideoQuality value needs a branch here, and in
        // trackStreamingChangedVideoPreset, for this to compile; P_540 is reported as medium.
        adjustEvent.addCallbackParameter(
            "videoPreset",
            when (videoQuality) {
                VideoQuality.P_540 -> "medium"
                VideoQuality.P_720 -> "high"
            }
        )
        // The camera parameter is omitted when cameraFacing is null; FRONT is reported as selfie
        // and REAR as rear.
        cameraFacing?.let {
            adjustEvent.addCallbackParameter(
                "camera",
                when (it) {
                    CameraFacing.FRONT -> "selfie"
                    CameraFacing.REAR -> "rear"
                }
            )
        }
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackStreamingChangedVideoPreset(showId: String, videoQuality: VideoQuality) {
        val adjustEvent = AdjustEvent(STREAMING_CHANGE_PRESET_TOKEN)
        adjustEvent.addCallbackParameter("showId", showId)
        // Uses the same quality-to-preset mapping as trackStreamingStart; keep the two in step.
        adjustEvent.addCallbackParameter(
            "videoPreset",
            when (videoQuality) {
                VideoQuality.P_540 -> "medium"
                VideoQuality.P_720 -> "high"
            }
        )
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackStreamingSwitchCamera(showId: String, isLive: Boolean) {
        val adjustEvent = AdjustEvent(STREAMING_SWITCH_CAMERA_TOKEN)
        adjustEvent.addCallbackParameter("showId", showId)
        // isLive chooses streamingTiming: true gives live, false gives preparation.
        adjustEvent.addCallbackParameter("streamingTiming", if (isLive) "live" else "preparation")
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackStreamingShareSheetOpen(showId: String, isLive: Boolean) {
        val adjustEvent = AdjustEvent(STREAMING_SHARE_SHEET_OPEN_TOKEN)
        adjustEvent.addCallbackParameter("showId", showId)
        // Same live or preparation timing flag as the camera switch event.
        adjustEvent.addCallbackParameter("streamingTiming", if (isLive) "live" else "preparation")
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackStreamingShowToggleChatVisibility(showId: String, isVisible: Boolean) {
        val adjustEvent = AdjustEvent(STREAMING_SHOW_TOGGLE_CHAT_VISIBILITY_TOKEN)
        adjustEvent.addCallbackParameter("showId", showId)
        // isVisible is sent as visible or hidden.
        adjustEvent.addCallbackParameter("visibility", if (isVisible) "visible" else "hidden")
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Sent when the stop confirmation is shown; trackStreamingStop is a separate event.
     */
    fun trackStreamingShowStopConfirmation(showId: String) {
        val adjustEvent = AdjustEvent(STREAMING_SHOW_STOP_CONFIRMATION_TOKEN)
        adjustEvent.addCallbackParameter("showId", showId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackStreamingStop(showId: String) {
        val adjustEvent = AdjustEvent(STREAMING_STOP_TOKEN)
        adjustEvent.addCallbackParameter("showId", showId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }
    
    /**
     * The query is sent verbatim as value.
     */
    fun trackSearch(query: String) {
        val adjustEvent = AdjustEvent(SEARCH)
        adjustEvent.addCallbackParameter("value", query)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }
    
    /**
     * The history entry text is sent verbatim as value.
     */
    fun trackOnSearchHistoryClick(history: String) {
        val adjustEvent = AdjustEvent(SEARCH_HISTORY_CLICK)
        adjustEvent.addCallbackParameter("value", history)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Search open and exit events carry only the optional userId.
     */
    fun trackOpenSearch() {
        val adjustEvent = AdjustEvent(OPEN_SEARCH)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackSearchExit() {
        val adjustEvent = AdjustEvent(EXIT_SEARCH)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * source is lowercased, e.g. search_product, and itemId is the legacy product id.
     */
    fun trackMaxBidSuccess(productId: String, source: MaxBidSource) {
        val adjustEvent = AdjustEvent(MAX_BID_SUCCESS)
        adjustEvent.addCallbackParameter("source", source.name.lowercase())
        adjustEvent.addCallbackParameter("itemId", toProductLegacyId(productId).toString())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * Same parameters as trackMaxBidSuccess under the tapped token.
     */
    fun trackMaxBidTapped(productId: String, source: MaxBidSource) {
        val adjustEvent = AdjustEvent(MAX_BID_TAPPED)
        adjustEvent.addCallbackParameter("source", source.name.lowercase())
        adjustEvent.addCallbackParameter("itemId", toProductLegacyId(productId).toString())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * showId is sent unconverted.
     */
    fun trackOpenProductList(showId: String) {
        val adjustEvent = AdjustEvent(OPEN_PRODUCT_LIST)
        adjustEvent.addCallbackParameter("showId", showId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackJoinGiveaway(
        showId: String?,
        sellerId: String?,
        type: GiveawayType?,
        userInitialStatus: GiveawayParticipantInitialStatus
    ) {
        // Only user_initial_status is always present; a null showId, sellerId, type or userId
        // field each drops its own parameter.
        val adjustEvent = AdjustEvent(JOIN_GIVEAWAY)
        showId?.let { adjustEvent.addCallbackParameter("showId", it) }
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        sellerId?.let { adjustEvent.addCallbackParameter("sellerId", it) }
        type?.let { adjustEvent.addCallbackParameter("type", it.value) }
        adjustEvent.addCallbackParameter("user_initial_status", userInitialStatus.value)
        track(adjustEvent)
    }

    /**
     * Sends on or off under home_live_only_toggle_tap, without userId.
     */
    fun trackToggleLiveOnlyTapped(liveOnly: Boolean) {
        val adjustEvent = AdjustEvent(TOGGLE_LIVE_ONLY_TAPPED)
        adjustEvent.addCallbackParameter("home_live_only_toggle_tap", if (liveOnly) "on" else "off")
        track(adjustEvent)
    }

    /**
     * key is used as the event token, so callers supply it, e.g. REGISTER_EMAIL_PAGE_VIEWED; no
     * userId is attached.
     */
    fun trackRegisterEvent(key: String, signUpType: SignUpType) {
        val adjustEvent = AdjustEvent(key)
        adjustEvent.addCallbackParameter("type", signUpType.name.lowercase())
        track(adjustEvent)
    }

    /**
     * showId is sent unconverted, with the optional userId.
     */
    fun trackOpenChat(showId: String) {
        val adjustEvent = AdjustEvent(OPEN_CHAT)
        adjustEvent.addCallbackParameter("showId", showId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackSettingsPageViewed() {
        val adjustEvent = AdjustEvent(SETTINGS_PAGE_VIEWED)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * source is lowercased from the shipping field, so HOME_BANNER becomes home_banner.
     */
    fun trackAddShippingAddressViewed() {
        val adjustEvent = AdjustEvent(SHIPPING_ADDRESS_VIEWED)
        adjustEvent.addCallbackParameter("source", currentMissingShippingInformationSource.name.lowercase())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * source is lowercased from the payment field, so PENDING_ORDER becomes pending_order.
     */
    fun trackAddPaymentMethodViewed() {
        val adjustEvent = AdjustEvent(PAYMENT_PAGE_VIEWED)
        adjustEvent.addCallbackParameter("source", currentMissingPaymentInformationSource.name.lowercase())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackDiscoveryTabClicked(categoryId: String) {
        val adjustEvent = AdjustEvent(DISCOVERY_TAB_CLICKED)
        adjustEvent.addCallbackParameter("categoryId", categoryId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * The search type name is lowercased and sent as value.
     */
    fun trackSearchResultViewed(searchType: SearchType) {
        val adjustEvent = AdjustEvent(DISCOVERY_SEARCH_RESULT_VIEWED)
        adjustEvent.addCallbackParameter("value", searchType.name.lowercase())
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    fun trackCategoryFeedViewed(parentId: String, categoryId: String) {
        val adjustEvent = AdjustEvent(NAV_CATEGORY_PAGE_VIEWED)
        adjustEvent.addCallbackParameter("parentCategoryId", parentId)
        adjustEvent.addCallbackParameter("categoryId", categoryId)
        // The UNSET_ID comparison picks the source: an unset category id gives discovery_nav, and
        // any other id gives category_list.
        adjustEvent.addCallbackParameter("source", if(categoryId == String.UNSET_ID) "discovery_nav" else "category_list")
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * The clicked id is sent under parentCategoryId, not categoryId.
     */
    fun trackOnCategoryClick(categoryId: String) {
        val adjustEvent = AdjustEvent(HOME_CATEGORY_CLICK)
        adjustEvent.addCallbackParameter("parentCategoryId", categoryId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }

    /**
     * The parent category id is sent unconverted, with the optional userId.
     */
    fun trackHomeCategoryFeedViewed(parentCategoryId: String) {
        val adjustEvent = AdjustEvent(HOME_CATEGORY_FEED_VIEWED)
        adjustEvent.addCallbackParameter("parentCategoryId", parentCategoryId)
        userId?.let { adjustEvent.addCallbackParameter("userId", it) }
        track(adjustEvent)
    }
}

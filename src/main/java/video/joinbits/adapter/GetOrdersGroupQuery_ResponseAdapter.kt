/*
 * Converts the JSON response of GetOrdersGroupQuery into its Kotlin model and writes the model
 * back to JSON, with one nested adapter object per selection level. Parsing goes down from Data to
 * OrdersGroup, which checks __typename and, for ShowOrdersGroup, parses the same object again with
 * OnShowOrdersGroup. From there it branches into Show/Seller,
 * Orders/PageInfo/Edge/Node/Product/Image/Promotion, ShippingAddress and LastFailedPaymentOrder.
 * Adapters that rewind the reader (OrdersGroup, Seller, Node, PromotionAmountOrPercentage) are
 * always reached through obj(true), which buffers the object so a second pass can read it. Every
 * non-null field is enforced with !! after its read loop, so a missing or null required field
 * fails the whole parse.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import org.joda.time.DateTime

import video.joinbits.GetOrdersGroupQuery
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.fragment.AvatarCosmeticsImpl_ResponseAdapter
import video.joinbits.fragment.OrderTrackingFragment
import video.joinbits.fragment.OrderTrackingFragmentImpl_ResponseAdapter
import video.joinbits.fragment.PromotionAmountTypeFragmentImpl_ResponseAdapter
import video.joinbits.type.Currency
import video.joinbits.type.ShowOrdersGroupPaymentStatusSummary
import video.joinbits.type.ShowOrdersGroupStatusSummary
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.ShowOrdersGroupPaymentStatusSummary_ResponseAdapter
import video.joinbits.type.adapter.ShowOrdersGroupStatusSummary_ResponseAdapter

/**
 * Groups the adapters for each level of the query result; each nested object is stateless and
 * reads or writes only the fields of its own JSON object, leaving the surrounding braces to the
 * obj() wrapper or the caller.
 */
object GetOrdersGroupQuery_ResponseAdapter {
    /**
     * Reads the top-level data object, which holds only the ordersGroup field; the caller is
     * expected to have opened the object, because no obj() wrapper is applied here.
     */
    object Data : Adapter<GetOrdersGroupQuery.Data> {
        /**
         * The position of each name is the index that selectName returns, so the when branches
         * below must stay in step with this list.
         */
        val RESPONSE_NAMES = listOf("ordersGroup")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.Data {
            var _ordersGroup: GetOrdersGroupQuery.OrdersGroup? = null
            // Loops until selectName yields something other than a listed index, which ends the
            // object; fields can therefore arrive in any order.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering is requested because OrdersGroup rewinds the reader to parse the
                    // object a second time for its type condition.
                    0 -> _ordersGroup = OrdersGroup.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without ordersGroup, or with it set to null, throws a
            // NullPointerException here instead of producing a partial Data.
            return GetOrdersGroupQuery.Data(
            ordersGroup = _ordersGroup!!
            )
        }

        /**
         * Writes only the field name and value; the enclosing braces come from the caller,
         * matching how fromJson expects an already opened object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.Data) {
            writer.name("ordersGroup")
            OrdersGroup.obj(true).toJson(writer, customScalarAdapters, value.ordersGroup)
        }
    }

    /**
     * Parses the ordersGroup object in two passes: first the fields every type has, then, if the
     * type matches, the ShowOrdersGroup-only fields.
     */
    object OrdersGroup : Adapter<GetOrdersGroupQuery.OrdersGroup> {
        /**
         * Only the fields common to every possible type are listed; fields of the ShowOrdersGroup
         * branch are read by OnShowOrdersGroup.
         */
        val RESPONSE_NAMES = listOf("__typename", "id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.OrdersGroup {
            var _typename: String? = null
            var _id: String? = null
            // Stays null unless the type check below succeeds, so callers see onShowOrdersGroup as
            // null for any other concrete type.
            var _onShowOrdersGroup: GetOrdersGroupQuery.OnShowOrdersGroup? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is checked with an explicit error before the type condition uses it, so a
            // missing typename gives a clear message rather than a failure inside evaluate.
            if (_typename == null) throw IllegalStateException("__typename was not found")
            // True when _typename names ShowOrdersGroup; for example,
            // "__typename":"ShowOrdersGroup" enters the branch, while any other typename skips it
            // and keeps only __typename and id.
            if (possibleTypes("ShowOrdersGroup").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
                // Moves the buffered reader back to the start of this object so OnShowOrdersGroup
                // can read its own fields from the same JSON; this only works because Data wrapped
                // this adapter with obj(true).
                reader.rewind()
                _onShowOrdersGroup = OnShowOrdersGroup.fromJson(reader, customScalarAdapters)
            }
            // The id is required even though the type-specific branch may be absent; a missing id
            // throws here after the second pass has already run.
            return GetOrdersGroupQuery.OrdersGroup(
            __typename = _typename,
            id = _id!!,
            onShowOrdersGroup = _onShowOrdersGroup
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.OrdersGroup) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // The branch fields are written into the same JSON object as __typename and id,
            // flattening the model back into the single object shape that fromJson reads.
            if (value.onShowOrdersGroup != null) {
                OnShowOrdersGroup.toJson(writer, customScalarAdapters, value.onShowOrdersGroup)
            }
        }
    }

    /**
     * Reads the ShowOrdersGroup-only fields from the rewound ordersGroup object; __typename and id
     * are not in its list, so those names are passed over during this second pass.
     */
    object OnShowOrdersGroup : Adapter<GetOrdersGroupQuery.OnShowOrdersGroup> {
        /**
         * Index mapping drives the when below; for example "currency" returns index 2 and is
         * routed to Currency_ResponseAdapter.
         */
        val RESPONSE_NAMES = listOf("totalAmountEuroCents", "totalShippingAmountInCurrencyCents", "currency", "canBeRated", "isReceived", "rating", "ratingComment", "totalPromotionAmountInCurrencyCents", "shippingAddress", "paymentStatusSummary", "statusSummary", "lastFailedPaymentOrder", "show", "orders")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.OnShowOrdersGroup {
            var _totalAmountEuroCents: Int? = null
            var _totalShippingAmountInCurrencyCents: Int? = null
            var _currency: Currency? = null
            var _canBeRated: Boolean? = null
            var _isReceived: Boolean? = null
            var _rating: Int? = null
            var _ratingComment: String? = null
            var _totalPromotionAmountInCurrencyCents: Int? = null
            var _shippingAddress: GetOrdersGroupQuery.ShippingAddress? = null
            var _paymentStatusSummary: ShowOrdersGroupPaymentStatusSummary? = null
            var _statusSummary: ShowOrdersGroupStatusSummary? = null
            var _lastFailedPaymentOrder: GetOrdersGroupQuery.LastFailedPaymentOrder? = null
            var _show: GetOrdersGroupQuery.Show? = null
            var _orders: GetOrdersGroupQuery.Orders? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalAmountEuroCents = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _totalShippingAmountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _canBeRated = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _isReceived = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // rating and ratingComment use nullable adapters and are passed through
                    // without !!, so a JSON null or an absent key both end up as null.
                    5 -> _rating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _ratingComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _totalPromotionAmountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Plain obj() is enough for nested objects whose adapters never rewind;
                    // ShippingAddress reads its fields in a single pass.
                    8 -> _shippingAddress = ShippingAddress.obj().fromJson(reader, customScalarAdapters)
                    9 -> _paymentStatusSummary = ShowOrdersGroupPaymentStatusSummary_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _statusSummary = ShowOrdersGroupStatusSummary_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() accepts a JSON null for lastFailedPaymentOrder and yields null
                    // instead of entering the object adapter.
                    11 -> _lastFailedPaymentOrder = LastFailedPaymentOrder.obj().nullable().fromJson(reader, customScalarAdapters)
                    12 -> _show = Show.obj().fromJson(reader, customScalarAdapters)
                    13 -> _orders = Orders.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Twelve of the fourteen fields are enforced with !!; for example, a response with
            // "orders" missing throws a NullPointerException here even if everything else was
            // read.
            return GetOrdersGroupQuery.OnShowOrdersGroup(
            totalAmountEuroCents = _totalAmountEuroCents!!,
            totalShippingAmountInCurrencyCents = _totalShippingAmountInCurrencyCents!!,
            currency = _currency!!,
            canBeRated = _canBeRated!!,
            isReceived = _isReceived!!,
            rating = _rating,
            ratingComment = _ratingComment,
            totalPromotionAmountInCurrencyCents = _totalPromotionAmountInCurrencyCents!!,
            shippingAddress = _shippingAddress!!,
            paymentStatusSummary = _paymentStatusSummary!!,
            statusSummary = _statusSummary!!,
            lastFailedPaymentOrder = _lastFailedPaymentOrder,
            show = _show!!,
            orders = _orders!!
            )
        }

        /**
         * Writes only the branch fields and no braces, because OrdersGroup.toJson calls this
         * inside the object it has already opened after writing __typename and id.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.OnShowOrdersGroup) {
            writer.name("totalAmountEuroCents")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalAmountEuroCents)
            writer.name("totalShippingAmountInCurrencyCents")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalShippingAmountInCurrencyCents)
            writer.name("currency")
            Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("canBeRated")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canBeRated)
            writer.name("isReceived")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isReceived)
            writer.name("rating")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.rating)
            writer.name("ratingComment")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingComment)
            writer.name("totalPromotionAmountInCurrencyCents")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalPromotionAmountInCurrencyCents)
            writer.name("shippingAddress")
            ShippingAddress.obj().toJson(writer, customScalarAdapters, value.shippingAddress)
            writer.name("paymentStatusSummary")
            ShowOrdersGroupPaymentStatusSummary_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatusSummary)
            writer.name("statusSummary")
            ShowOrdersGroupStatusSummary_ResponseAdapter.toJson(writer, customScalarAdapters, value.statusSummary)
            writer.name("lastFailedPaymentOrder")
            // Writes a JSON null when lastFailedPaymentOrder is null, mirroring the nullable read.
            LastFailedPaymentOrder.obj().nullable().toJson(writer, customScalarAdapters, value.lastFailedPaymentOrder)
            writer.name("show")
            Show.obj().toJson(writer, customScalarAdapters, value.show)
            writer.name("orders")
            Orders.obj().toJson(writer, customScalarAdapters, value.orders)
        }
    }

    /**
     * Reads the show object; its seller field is the only child that needs a buffered reader.
     */
    object Show : Adapter<GetOrdersGroupQuery.Show> {
        val RESPONSE_NAMES = listOf("id", "startAt", "name", "seller")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.Show {
            var _id: String? = null
            var _startAt: DateTime? = null
            var _name: String? = null
            var _seller: GetOrdersGroupQuery.Seller? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Converts the startAt value to a Joda DateTime through the project's
                    // DateTimeAdapter; a missing startAt fails at the !! below.
                    1 -> _startAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffering is needed because Seller rewinds to let the avatar cosmetics
                    // fragment read the same object.
                    3 -> _seller = Seller.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetOrdersGroupQuery.Show(
            id = _id!!,
            startAt = _startAt!!,
            name = _name!!,
            seller = _seller!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.Show) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startAt")
            DateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("seller")
            Seller.obj(true).toJson(writer, customScalarAdapters, value.seller)
        }
    }

    /**
     * Reads the seller's own fields, then rewinds and lets the AvatarCosmetics fragment adapter
     * read its fields from the same buffered object.
     */
    object Seller : Adapter<GetOrdersGroupQuery.Seller> {
        val RESPONSE_NAMES = listOf("__typename", "id", "username", "avatarWebPUrl")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.Seller {
            var _typename: String? = null
            var _id: String? = null
            var _username: String? = null
            var _avatarWebPUrl: String? = null
            // Not set inside the loop because the fragment's fields are not in RESPONSE_NAMES; it
            // is filled only by the second pass after the rewind.
            var _avatarCosmetics: AvatarCosmetics? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Must come after the field loop has consumed the object; it resets the buffered
            // reader so the fragment adapter starts from the first field again.
            reader.rewind()
            // The fragment adapter picks out the names it needs and passes over the seller fields
            // already read in the first pass.
            _avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)
            // avatarWebPUrl is the only optional field; the other four, including the fragment
            // result, are enforced with !!.
            return GetOrdersGroupQuery.Seller(
            __typename = _typename!!,
            id = _id!!,
            username = _username!!,
            avatarWebPUrl = _avatarWebPUrl,
            avatarCosmetics = _avatarCosmetics!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.Seller) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("username")
            StringAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("avatarWebPUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
            // The fragment's fields are written into the seller object without a name of their
            // own, matching the flat shape that the rewind-based read expects.
            AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
        }
    }

    /**
     * Reads the paginated orders connection: page metadata plus a list of edges.
     */
    object Orders : Adapter<GetOrdersGroupQuery.Orders> {
        val RESPONSE_NAMES = listOf("pageInfo", "edges")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.Orders {
            var _pageInfo: GetOrdersGroupQuery.PageInfo? = null
            var _edges: List<GetOrdersGroupQuery.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    // Parses a JSON array of edge objects into a list in array order; an empty
                    // array gives an empty list, while a missing edges key fails at the !! below.
                    1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetOrdersGroupQuery.Orders(
            pageInfo = _pageInfo!!,
            edges = _edges!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.Orders) {
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * Reads paging state; endCursor is optional, while hasNextPage must be present.
     */
    object PageInfo : Adapter<GetOrdersGroupQuery.PageInfo> {
        val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.PageInfo {
            var _hasNextPage: Boolean? = null
            var _endCursor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // endCursor may be null, for instance when there is no further page to fetch,
                    // and is kept as null without failing.
                    1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetOrdersGroupQuery.PageInfo(
            hasNextPage = _hasNextPage!!,
            endCursor = _endCursor
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
    }

    /**
     * Wraps one order node; the node object is buffered because Node rewinds for the order
     * tracking fragment.
     */
    object Edge : Adapter<GetOrdersGroupQuery.Edge> {
        val RESPONSE_NAMES = listOf("node")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.Edge {
            var _node: GetOrdersGroupQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is needed here since Node.fromJson calls reader.rewind after its
                    // own fields are read.
                    0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetOrdersGroupQuery.Edge(
            node = _node!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.Edge) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Reads one order: its own fields first, then, after a rewind, the OrderTrackingFragment
     * fields from the same object.
     */
    object Node : Adapter<GetOrdersGroupQuery.Node> {
        val RESPONSE_NAMES = listOf("__typename", "id", "promotionAmount", "promotion", "product", "amountInCurrencyCents")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.Node {
            var _typename: String? = null
            var _id: String? = null
            var _promotionAmount: Int? = null
            var _promotion: GetOrdersGroupQuery.Promotion? = null
            var _product: GetOrdersGroupQuery.Product? = null
            var _amountInCurrencyCents: Int? = null
            // Filled only by the fragment pass after the rewind, because none of the fragment's
            // names are listed in RESPONSE_NAMES.
            var _orderTrackingFragment: OrderTrackingFragment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _promotionAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // promotion may be JSON null; nullable() turns that into null without entering
                    // Promotion.fromJson.
                    3 -> _promotion = Promotion.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
                    5 -> _amountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Restarts reading at the first field of the buffered node object, so the order of
            // this call after the loop matters.
            reader.rewind()
            // The fragment adapter reads its own fields and passes over the node fields already
            // taken, so both views come from one JSON object.
            _orderTrackingFragment = OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.fromJson(reader, customScalarAdapters)
            // promotionAmount and promotion are optional; the other five values, including the
            // fragment, throw on absence through !!.
            return GetOrdersGroupQuery.Node(
            __typename = _typename!!,
            id = _id!!,
            promotionAmount = _promotionAmount,
            promotion = _promotion,
            product = _product!!,
            amountInCurrencyCents = _amountInCurrencyCents!!,
            orderTrackingFragment = _orderTrackingFragment!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("promotionAmount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.promotionAmount)
            writer.name("promotion")
            Promotion.obj().nullable().toJson(writer, customScalarAdapters, value.promotion)
            writer.name("product")
            Product.obj().toJson(writer, customScalarAdapters, value.product)
            writer.name("amountInCurrencyCents")
            IntAdapter.toJson(writer, customScalarAdapters, value.amountInCurrencyCents)
            // Writes the fragment's fields into the node object itself, so a later read can
            // recover them by the same rewind pass.
            OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.toJson(writer, customScalarAdapters, value.orderTrackingFragment)
        }
    }

    /**
     * Reads a promotion's name and its amount-or-percentage object, both required.
     */
    object Promotion : Adapter<GetOrdersGroupQuery.Promotion> {
        val RESPONSE_NAMES = listOf("name", "promotionAmountOrPercentage")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.Promotion {
            var _name: String? = null
            var _promotionAmountOrPercentage: GetOrdersGroupQuery.PromotionAmountOrPercentage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered because PromotionAmountOrPercentage rewinds for its fragment.
                    1 -> _promotionAmountOrPercentage = PromotionAmountOrPercentage.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetOrdersGroupQuery.Promotion(
            name = _name!!,
            promotionAmountOrPercentage = _promotionAmountOrPercentage!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.Promotion) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("promotionAmountOrPercentage")
            PromotionAmountOrPercentage.obj(true).toJson(writer, customScalarAdapters, value.promotionAmountOrPercentage)
        }
    }

    /**
     * Reads only __typename directly and leaves every other field of the object to
     * PromotionAmountTypeFragment after a rewind.
     */
    object PromotionAmountOrPercentage : Adapter<GetOrdersGroupQuery.PromotionAmountOrPercentage> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.PromotionAmountOrPercentage {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Needed because the loop above has already consumed the object; without it the
            // fragment adapter would start at the end.
            reader.rewind()
            // Assigned directly with no null check, since it is the fragment adapter's own return
            // value rather than a value gathered in the loop.
            val _promotionAmountTypeFragment = PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.fromJson(reader, customScalarAdapters)
            return GetOrdersGroupQuery.PromotionAmountOrPercentage(
            __typename = _typename!!,
            promotionAmountTypeFragment = _promotionAmountTypeFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.PromotionAmountOrPercentage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields next to __typename in the same object, matching the
            // two-pass read.
            PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.toJson(writer, customScalarAdapters, value.promotionAmountTypeFragment)
        }
    }

    /**
     * Reads product details; description is optional, while id, name and images are required.
     */
    object Product : Adapter<GetOrdersGroupQuery.Product> {
        val RESPONSE_NAMES = listOf("id", "name", "description", "images")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.Product {
            var _id: String? = null
            var _name: String? = null
            var _description: String? = null
            var _images: List<GetOrdersGroupQuery.Image>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Reads a JSON array of image objects; each element must have webPUrl or the
                    // element adapter throws.
                    3 -> _images = Image.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetOrdersGroupQuery.Product(
            id = _id!!,
            name = _name!!,
            description = _description,
            images = _images!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.Product) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("images")
            Image.obj().list().toJson(writer, customScalarAdapters, value.images)
        }
    }

    /**
     * Reads a single image entry holding one required webPUrl string.
     */
    object Image : Adapter<GetOrdersGroupQuery.Image> {
        val RESPONSE_NAMES = listOf("webPUrl")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.Image {
            var _webPUrl: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetOrdersGroupQuery.Image(
            webPUrl = _webPUrl!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.Image) {
            writer.name("webPUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
        }
    }

    /**
     * Reads the shipping address; name and the four input fields are required, while firstName,
     * lastName and inputLine2 may be null.
     */
    object ShippingAddress : Adapter<GetOrdersGroupQuery.ShippingAddress> {
        /**
         * inputLine2 comes before inputLine1 here, so index 3 is inputLine2 and index 4 is
         * inputLine1; the when branches follow that order.
         */
        val RESPONSE_NAMES = listOf("name", "firstName", "lastName", "inputLine2", "inputLine1", "inputCity", "inputPostalCode", "inputCountry")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.ShippingAddress {
            var _name: String? = null
            var _firstName: String? = null
            var _lastName: String? = null
            var _inputLine2: String? = null
            var _inputLine1: String? = null
            var _inputCity: String? = null
            var _inputPostalCode: String? = null
            var _inputCountry: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _inputLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _inputLine1 = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _inputCity = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _inputPostalCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _inputCountry = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing required field, for example no "inputCity" key, throws a
            // NullPointerException here after all other fields have been read.
            return GetOrdersGroupQuery.ShippingAddress(
            name = _name!!,
            firstName = _firstName,
            lastName = _lastName,
            inputLine2 = _inputLine2,
            inputLine1 = _inputLine1!!,
            inputCity = _inputCity!!,
            inputPostalCode = _inputPostalCode!!,
            inputCountry = _inputCountry!!
            )
        }

        /**
         * Writes the fields in list order, with nulls written explicitly for the three optional
         * fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.ShippingAddress) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("firstName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
            writer.name("lastName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
            writer.name("inputLine2")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputLine2)
            writer.name("inputLine1")
            StringAdapter.toJson(writer, customScalarAdapters, value.inputLine1)
            writer.name("inputCity")
            StringAdapter.toJson(writer, customScalarAdapters, value.inputCity)
            writer.name("inputPostalCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.inputPostalCode)
            writer.name("inputCountry")
            StringAdapter.toJson(writer, customScalarAdapters, value.inputCountry)
        }
    }

    /**
     * Reads the failed payment order reference; only reached for a non-null value, since
     * OnShowOrdersGroup wraps it with nullable().
     */
    object LastFailedPaymentOrder : Adapter<GetOrdersGroupQuery.LastFailedPaymentOrder> {
        val RESPONSE_NAMES = listOf("id")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrdersGroupQuery.LastFailedPaymentOrder {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The id is required once the object is present; an object without it fails here even
            // though the parent field itself may be null.
            return GetOrdersGroupQuery.LastFailedPaymentOrder(
            id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersGroupQuery.LastFailedPaymentOrder) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}

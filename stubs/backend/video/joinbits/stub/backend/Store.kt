// Backend stand-in (test class path): the in-memory store behind StubBackend, loaded from seed.json.
// Every node is a record (a map) under its global id ("User|1", "Show|2"...); a field `xId` / `xIds` names
// the node(s) that the GraphQL field `x` returns. The operations change the records and publish the changes.
package video.joinbits.stub.backend

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

typealias Rec = MutableMap<String, Any?>

class StubError(message: String) : RuntimeException(message)

class Store(seedJson: String) {
    val nodes = ConcurrentHashMap<String, Rec>()
    private val tokens = ConcurrentHashMap<String, Pair<String, Instant>>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    val registrations = ConcurrentHashMap<String, Rec>()
    private val listeners = ConcurrentHashMap<String, CopyOnWriteArrayList<(Any) -> Unit>>()
    private var nextId = 1000
    var tokenSeconds = 3600L

    init {
        val seed: Map<String, List<Map<String, Any?>>> =
            Gson().fromJson(seedJson, object : TypeToken<Map<String, List<Map<String, Any?>>>>() {}.type)
        seed.values.flatten().forEach { put(normalise(it).toMutableMap()) }
    }

    /** Gson reads every JSON number as a Double: whole numbers become Int again. */
    private fun normalise(v: Any?): Any? = when (v) {
        is Double -> if (v == Math.floor(v)) v.toInt() else v
        is Map<*, *> -> v.entries.associate { it.key as String to normalise(it.value) }.toMutableMap()
        is List<*> -> v.map { normalise(it) }.toMutableList()
        else -> v
    }

    @Suppress("UNCHECKED_CAST")
    private fun normalise(m: Map<String, Any?>): Map<String, Any?> = normalise(m as Any?) as Map<String, Any?>

    fun put(r: Rec): Rec {
        val id = r["id"] as String
        r.putIfAbsent("__typename", id.substringBefore('|'))
        (r.remove("endsInSeconds") as Int?)?.let { r["endAt"] = Instant.now().plusSeconds(it.toLong()).toString() }
        nodes[id] = r
        return r
    }

    fun newId(type: String) = synchronized(this) { "$type|${nextId++}" }
    fun node(id: String?): Rec? = id?.let { nodes[it] }
    fun need(id: String?): Rec = node(id) ?: throw StubError("Unknown id $id")
    fun all(type: String): List<Rec> = nodes.values.filter { it["__typename"] == type }.sortedBy { it["id"].toString().substringAfter('|').toIntOrNull() ?: 0 }

    @Suppress("UNCHECKED_CAST")
    fun ids(r: Rec, key: String): MutableList<String> = r.getOrPut(key) { mutableListOf<String>() } as MutableList<String>

    // ---- publish / subscribe: a topic is the subscription's root field, with the show or order it watches
    fun listen(topic: String, l: (Any) -> Unit): () -> Unit {
        listeners.getOrPut(topic) { CopyOnWriteArrayList() }.add(l)
        return { listeners[topic]?.remove(l) }
    }

    fun publish(topic: String, event: Any) = listeners[topic]?.forEach { it(event) }

    /** Whether a subscription listens to [topic] now (an event published before it does reaches no one). */
    fun listened(topic: String) = !listeners[topic].isNullOrEmpty()

    // ---- accounts
    /** The user that a token belongs to, until the token expires. */
    fun viewerOf(token: String?): String? =
        token?.removePrefix("Bearer ")?.let { tokens[it] }?.takeIf { it.second.isAfter(Instant.now()) }?.first
            ?.takeIf { node(it)?.get("deleted") != true }

    fun issueTokens(userId: String): Rec {
        val token = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val expiresAt = Instant.now().plusSeconds(tokenSeconds)
        tokens[token] = userId to expiresAt
        refreshTokens[refresh] = userId
        return mutableMapOf("token" to token, "refreshToken" to refresh, "tokenExpiresAt" to expiresAt.toString())
    }

    /** The account that an identifier (email, username or phone number) names. */
    fun account(identifier: String) = all("User").firstOrNull {
        it["deleted"] != true && (it["email"] == identifier || it["username"] == identifier || it["phoneNumber"] == identifier)
    }

    fun login(identifier: String, password: String): Rec {
        val user = account(identifier)
        if (user == null || user["password"] != password) throw StubError("INVALID_CREDENTIALS")
        return issueTokens(user["id"] as String)
    }

    /** A password reset: the account gets a reset code, which the stand-in prints where the server would mail it. */
    fun requestPasswordReset(identifier: String) {
        val user = account(identifier) ?: throw StubError("ACCOUNT_DOES_NOT_EXIST")
        user["passwordResetCode"] = UUID.randomUUID().toString()
        println("Backend stand-in: password reset code for ${user["email"]}: ${user["passwordResetCode"]}")
    }

    /** New tokens for the user that [refreshToken] belongs to; it stays good (the app keeps the one it got at log-in). */
    fun refresh(legacyUserId: Int, refreshToken: String): Rec {
        val userId = refreshTokens[refreshToken] ?: throw StubError("INVALID_REFRESH_TOKEN")
        if (userId != "User|$legacyUserId") throw StubError("INVALID_REFRESH_TOKEN")
        return issueTokens(userId)
    }

    fun userBy(key: String, value: Any?) = all("User").firstOrNull { it["deleted"] != true && it[key] == value }

    /** Starts a registration: the user exists once its remaining information is given. */
    fun register(fields: Map<String, Any?>): String {
        val token = UUID.randomUUID().toString()
        registrations[token] = fields.toMutableMap()
        return token
    }

    fun registration(token: String): Rec = registrations[token] ?: throw StubError("INVALID_REGISTRATION_TOKEN")

    fun completeRegistration(token: String, fields: Map<String, Any?>): Rec {
        val r = registration(token)
        r.putAll(fields)
        val username = r["username"] as String
        if (userBy("username", username) != null) throw StubError("USERNAME_ALREADY_TAKEN")
        val user = put(mutableMapOf("id" to newId("User"), "referralCode" to username.uppercase()))
        user.putAll(r.filterKeys { it != "code" })
        // signing up accepts the terms in force (the sign-up screen says so)
        user["acceptedTermsIds"] = all("TermsAndConditions").map { it["id"] as String }.toMutableList()
        registrations.remove(token)
        return issueTokens(user["id"] as String)
    }

    // ---- follows: the viewer's record lists what it follows
    fun isFollowing(viewer: String?, id: String) = viewer != null && node(viewer)?.let { ids(it, "followingIds").contains(id) } == true

    fun follow(viewer: String, id: String, on: Boolean) {
        need(id)
        val list = ids(need(viewer), "followingIds")
        synchronized(list) { if (on) { if (id !in list) list.add(id) } else list.remove(id) }
    }

    // ---- auctions
    fun placeBid(viewer: String, auctionId: String, amount: Int) {
        val auction = need(auctionId)
        synchronized(auction) {
            if (auction["status"] == "CLOSED") throw StubError("AUCTION_CLOSED")
            if (amount <= (auction["amountEuroCents"] as Int)) throw StubError("BID_TOO_LOW")
            auction["amountEuroCents"] = amount
            auction["winningUserId"] = viewer
            auction["suggestedBidAmountCents"] = amount + 100
        }
        publish("showCurrentAuctionBidPlaced:${auction["showId"]}", mutableMapOf("auction" to auction))
    }

    /** Closes the auction: the highest bidder gets an order for the product. */
    fun endAuction(auctionId: String): Rec? {
        val auction = need(auctionId)
        auction["status"] = "CLOSED"
        val product = need(auction["productId"] as String)
        val winner = auction["winningUserId"] as String?
        var order: Rec? = null
        if (winner != null) {
            product["status"] = "SOLD"
            product["soldPrice"] = auction["amountEuroCents"]
            product["buyerId"] = winner
            order = createOrder(winner, product, auction["amountEuroCents"] as Int)
            auction["orderId"] = order["id"]
        } else product["status"] = "UNSOLD"
        publish("showProductsChanged:${auction["showId"]}", mapOf("product" to product, "movement" to "CHANGED"))
        publish("showCurrentAuctionStatusChanged:${auction["showId"]}", mutableMapOf("auction" to auction))
        if (order != null) publish("showCurrentAuctionOrderAdded:${auction["showId"]}", mutableMapOf("auction" to auction))
        return order
    }

    /** An order goes into the buyer's orders group for the show; with no provider here it stays unpaid. */
    fun createOrder(buyer: String, product: Rec, amount: Int): Rec {
        val showId = product["showId"] as String?
        val group = all("ShowOrdersGroup").firstOrNull { it["customerId"] == buyer && it["showId"] == showId }
            ?: put(mutableMapOf("id" to newId("ShowOrdersGroup"), "customerId" to buyer, "showId" to showId,
                "sellerId" to product["sellerId"], "currency" to "eur", "isReceived" to false, "canBeConfirmedAsReceived" to true, "canBeRated" to true,
                "shippingAddressId" to ids(need(buyer), "shippingAdressesIds").firstOrNull()))
        val order = put(mutableMapOf("id" to newId("Order"), "groupId" to group["id"], "productId" to product["id"],
            "sellerId" to product["sellerId"], "customerId" to buyer, "amountEuroCents" to amount, "amountInCurrencyCents" to amount,
            "shippingAmountInCurrencyCents" to (product["estimatedShippingAmountEuroCentsForViewer"] ?: 0), "currency" to "eur",
            "status" to "PENDING", "paymentStatus" to "IN_PROGRESS", "createdAt" to Instant.now().toString(), "shopId" to product["shopId"],
            "shippingAddressId" to ids(need(buyer), "shippingAdressesIds").firstOrNull()))
        ids(group, "ordersIds").add(order["id"] as String)
        product["soldPrice"] = amount
        return order
    }

    /** The clock: auctions and giveaways whose end has passed are closed. */
    fun tick(now: Instant = Instant.now()) {
        fun due(r: Rec) = r["status"] != "CLOSED" && (r["endAt"] as String?)?.let { Instant.parse(it).isBefore(now) } == true
        all("ShowAuction").filter(::due).forEach { endAuction(it["id"] as String) }
        all("ShowGiveaway").filter(::due).forEach { endGiveaway(it["id"] as String) }
    }

    /** Closes the giveaway: one participant, drawn at random, wins the product. */
    fun endGiveaway(giveawayId: String) {
        val giveaway = need(giveawayId)
        giveaway["status"] = "CLOSED"
        giveaway["winnerId"] = ids(giveaway, "participantsIds").randomOrNull()
        giveaway["winnerId"]?.let { createOrder(it as String, need(giveaway["productId"] as String), 0) }
        publish("showCurrentGiveawayStatusChanged:${giveaway["showId"]}", mutableMapOf("giveaway" to giveaway))
    }

    fun groupOrders(group: Rec) = ids(group, "ordersIds").mapNotNull { node(it) }
}

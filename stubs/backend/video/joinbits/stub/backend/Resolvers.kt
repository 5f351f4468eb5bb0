// Backend stand-in (test class path): the data fetchers that answer schema.graphqls from the Store.
// A field reads the record's key of the same name, or the node(s) that `<field>Id` / `<field>Ids` name; the
// root fields below do the operations' work; a subscription publishes the Store's changes on its topic.
package video.joinbits.stub.backend

import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLEnumType
import graphql.schema.GraphQLList
import graphql.schema.GraphQLNonNull
import graphql.schema.GraphQLObjectType
import graphql.schema.GraphQLScalarType
import graphql.schema.GraphQLSchema
import graphql.schema.GraphQLType
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeRuntimeWiring
import java.time.Instant
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

@Suppress("UNCHECKED_CAST")
class Resolvers(private val store: Store) {

    private val DataFetchingEnvironment.viewer: String? get() = graphQlContext.get<String>("viewer")?.ifEmpty { null }
    private fun DataFetchingEnvironment.me(): Rec = store.node(viewer) ?: throw StubError("UNAUTHENTICATED")
    private fun DataFetchingEnvironment.input(): Map<String, Any?> = getArgument("input") ?: emptyMap()
    private val ok = mapOf("ok" to true)

    fun schema(sdl: String): GraphQLSchema {
        val registry = SchemaParser().parse(sdl)
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(stringScalar("Date")).scalar(stringScalar("ISO2CountryCode"))
            .codeRegistry(graphql.schema.GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher { DataFetcher { field(it) } })
            .type("Query") { it.dataFetchers(query()) }
            .type("Mutation") { it.dataFetchers(mutation()) }
            .type("Subscription") { it.dataFetchers(subscription()) }
            .type("ShowGiveaway") { it.dataFetcher("viewerIsParticipating") { e -> e.viewer in store.ids(e.getSource(), "participantsIds") } }
            .type("Show") { t ->
                t.dataFetcher("isViewerBlockedFromCommenting") { e -> e.viewer in store.ids(e.getSource(), "blockedFromCommentingIds") }
                t.dataFetcher("isViewerBannedFromShow") { e -> e.viewer in store.ids(e.getSource(), "bannedUserIds") }
                t.dataFetcher("isViewerBannedFromSeller") { e -> e.viewer in store.ids(store.need(e.getSource<Rec>()["sellerId"] as String), "bannedUserIds") }
            }
            .type("Product") { t ->
                t.dataFetcher("isPreBidEnabled") { e ->
                    val reason = preBidRefusal(e, e.getSource())
                    mapOf("result" to (reason == null), "reasonCode" to reason, "reason" to reason)
                }
                t.dataFetcher("preBidsInfo") { e ->
                    val bids = preBids(e.getSource())
                    mapOf("preBidsCount" to bids.size, "viewerPreBidAmount" to bids[e.viewer]?.let { mapOf("amount" to it, "currency" to (e.getSource<Rec>()["currency"] ?: "eur")) })
                }
            }
            .type("ShowAuction") { t ->
                t.dataFetcher("orderIfAuthorized") { e -> e.getSource<Rec>().takeIf { it["winningUserId"] == e.viewer }?.let { store.node(it["orderId"] as String?) } }
            }
            .type("ShowOrdersGroup") { t ->
                // The group's totals and summaries follow its orders.
                fun orders(e: DataFetchingEnvironment) = store.groupOrders(e.getSource())
                t.dataFetcher("totalAmountEuroCents") { e -> orders(e).sumOf { it["amountEuroCents"] as Int } }
                t.dataFetcher("totalShippingAmountInCurrencyCents") { e -> orders(e).sumOf { it["shippingAmountInCurrencyCents"] as Int } }
                t.dataFetcher("lastFailedPaymentOrder") { e -> orders(e).lastOrNull { it["paymentStatus"] == "FAILED" } }
                t.dataFetcher("paymentStatusSummary") { e ->
                    val status = orders(e).map { it["paymentStatus"] }
                    when { "FAILED" in status -> "SOME_FAILED"; "IN_PROGRESS" in status -> "SOME_IN_PROGRESS"; else -> "ALL_PAID" }
                }
                t.dataFetcher("statusSummary") { e ->
                    val status = orders(e).map { it["status"] }
                    when { "PENDING" in status -> "SOME_PENDING"; status.all { it == "DELIVERED" } -> "ALL_DELIVERED"; else -> "ALL_SHIPPED" }
                }
            }
            .type("User") { t ->
                t.dataFetcher("unconfirmedShowOrdersGroupsByShowDateDesc") { e -> connection(groups(e).filter { it["isReceived"] != true }, e) }
                t.dataFetcher("confirmedShowOrdersGroupsByShowDateDesc") { e -> connection(groups(e).filter { it["isReceived"] == true }, e) }
                t.dataFetcher("currentAndUpcomingShowsByStartDateAsc") { e -> connection(sellerShows(e).filter { it["ended"] != true }, e) }
                t.dataFetcher("pastAndCurrentShowsByStartDateDesc") { e ->
                    connection(sellerShows(e).filter { it["isBroadcasting"] == true || Instant.parse(it["startAt"] as String).isBefore(Instant.now()) }.reversed(), e)
                }
                t.dataFetcher("sellerStatistics") { e ->
                    val user = e.getSource<Rec>()
                    if (user["isSeller"] != true) return@dataFetcher null
                    val last = sellerShows(e).map { Instant.parse(it["startAt"] as String) }.filter { it.isBefore(Instant.now()) }.maxOrNull()
                    mapOf("totalShowCount" to sellerShows(e).size, "totalStreamingHours" to (user["streamingHours"] ?: 0),
                        "totalDaysSinceLastShow" to (last?.let { java.time.Duration.between(it, Instant.now()).toDays().toInt() } ?: 0),
                        "totalDeliveredProductCount" to store.all("Order").count { it["sellerId"] == user["id"] && it["status"] == "DELIVERED" })
                }
                t.dataFetcher("followers") { e -> connection(store.all("User").filter { store.isFollowing(it["id"] as String, e.getSource<Rec>()["id"] as String) }, e) }
                t.dataFetcher("currentReferrerPromotionAmountOrPercentage") { e ->
                    e.getSource<Rec>()["referralPromotion"] ?: store.all("Settings").firstOrNull()?.get("referralPromotion")
                }
                t.dataFetcher("lastFailedPaymentOrder") { e ->
                    store.all("Order").lastOrNull { it["customerId"] == e.getSource<Rec>()["id"] && it["paymentStatus"] == "FAILED" }
                }
            }
        val byTypename = TypeResolver { env -> env.schema.getObjectType((env.getObject<Any>() as Map<String, Any?>)["__typename"] as String) }
        (registry.getTypes(graphql.language.InterfaceTypeDefinition::class.java) + registry.getTypes(graphql.language.UnionTypeDefinition::class.java))
            .forEach { wiring.type(TypeRuntimeWiring.newTypeWiring(it.name).typeResolver(byTypename)) }
        return SchemaGenerator().makeExecutableSchema(registry, wiring.build())
    }

    private fun stringScalar(name: String) = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, String> {
        override fun serialize(value: Any): String = value.toString()
        override fun parseValue(input: Any): Any = input
        override fun parseLiteral(input: Any): Any = (input as graphql.language.StringValue).value
    }).build()

    // ---- fields of records

    private fun field(env: DataFetchingEnvironment): Any? {
        val src = env.getSource<Any?>() as? Map<String, Any?> ?: return null
        val name = env.fieldDefinition.name
        val id = src["id"] as String?
        return when {
            src.containsKey(name) -> src[name]
            name == "isFollowing" && id != null -> store.isFollowing(env.viewer, id)
            name == "isViewer" -> id != null && id == env.viewer
            src.containsKey(name + "Id") -> store.node(src[name + "Id"] as String?) ?: default(env.fieldType)
            src.containsKey(name + "Ids") -> {
                val nodes = (src[name + "Ids"] as List<String>).mapNotNull { store.node(it) }
                if (unwrap(env.fieldType).name.endsWith("Connection")) connection(nodes, env) else nodes
            }
            else -> default(env.fieldType)
        }
    }

    private fun unwrap(t: GraphQLType): graphql.schema.GraphQLNamedType = when (t) {
        is GraphQLNonNull -> unwrap(t.wrappedType)
        is GraphQLList -> unwrap(t.wrappedType)
        else -> t as graphql.schema.GraphQLNamedType
    }

    /** What a record that doesn't hold a field answers: null, or the type's empty value. */
    private fun default(type: GraphQLType): Any? {
        if (type !is GraphQLNonNull) return null
        return when (val t = type.wrappedType) {
            is GraphQLList -> emptyList<Any>()
            is GraphQLEnumType -> t.values.first().name
            is GraphQLObjectType -> if (t.name.endsWith("Connection")) connection(emptyList(), null) else mutableMapOf("__typename" to t.name)
            is GraphQLScalarType -> when (t.name) {
                "Boolean" -> false
                "Int" -> 0
                "Float" -> 0.0
                "Date" -> Instant.now().toString()
                else -> ""
            }
            else -> null
        }
    }

    /** A page of a list: the cursor is the position after the edge. */
    private fun connection(items: List<Any>, env: DataFetchingEnvironment?): Map<String, Any?> {
        val after = env?.getArgument<String?>("after")?.toIntOrNull() ?: 0
        val first = env?.getArgument<Int?>("first") ?: items.size
        val page = items.drop(after).take(first)
        val edges = page.mapIndexed { i, n -> mapOf("cursor" to "${after + i + 1}", "node" to n) }
        return mapOf("edges" to edges, "totalCount" to items.size,
            "pageInfo" to mapOf("endCursor" to edges.lastOrNull()?.get("cursor"), "hasNextPage" to (after + page.size < items.size)))
    }

    /** The user's shows, by start. */
    private fun sellerShows(env: DataFetchingEnvironment) =
        store.all("Show").filter { it["sellerId"] == env.getSource<Rec>()["id"] }.sortedBy { it["startAt"] as String }

    private fun preBids(product: Rec) = product.getOrPut("preBids") { mutableMapOf<String, Int>() } as MutableMap<String, Int>

    /** Why the viewer may not pre-bid on the product, or null when it may. */
    private fun preBidRefusal(env: DataFetchingEnvironment, product: Rec): String? {
        val me = store.node(env.viewer) ?: return "PAYMENT_METHOD_REQUIRED"
        return when {
            product["sellerId"] == me["id"] -> "SELLER_CANNOT_PRE_BID"
            product["type"] != "AUCTION" -> "PRODUCT_NOT_ELIGIBLE"
            product["status"] == "SOLD" -> "PRODUCT_ALREADY_SOLD"
            product["showId"] == null -> "PRODUCT_MUST_BE_ATTACHED_TO_A_SHOW"
            preBids(product).containsKey(me["id"]) -> "ALREADY_PLACED_PRE_BID_ON_PRODUCT"
            store.ids(me, "shippingAdressesIds").isEmpty() -> "ADDRESS_REQUIRED"
            me.keys.none { it.startsWith("paymentMethod") && it.endsWith("Id") } -> "PAYMENT_METHOD_REQUIRED"
            else -> null
        }
    }

    private fun productChanged(product: Rec, movement: String) =
        store.publish("showProductsChanged:${product["showId"]}", mapOf("product" to product, "movement" to movement))

    /** The promotion's amount off a price: a fixed amount, or a capped percentage. */
    private fun promotionAmount(promotionId: String?, price: Int): Int {
        val promotion = store.node(promotionId)?.get("promotionAmountOrPercentage") as Map<String, Any?>? ?: return 0
        val amount = if (promotion["__typename"] == "AmountWithCurrency") promotion["amount"] as Int
            else minOf(price * (promotion["percentage"] as Int) / 100, promotion["maxAmount"] as Int)
        return minOf(amount, price)
    }

    // ---- queries

    /** The user's orders groups, newest show first; only the user sees them. */
    private fun groups(env: DataFetchingEnvironment): List<Rec> {
        val user = env.getSource<Rec>()["id"]
        if (user != env.viewer) return emptyList()
        return store.all("ShowOrdersGroup").filter { it["customerId"] == user }.sortedByDescending { store.node(it["showId"] as String?)?.get("startAt") as String? }
    }

    private fun shows(env: DataFetchingEnvironment): List<Rec> {
        val categories = env.getArgument<List<String>?>("categoryIds")
        val premier = env.getArgument<Boolean?>("filterPremierShows") == true
        val languages = if (env.getArgument<Boolean?>("filterByViewerFollowedLanguages") == true)
            env.viewer?.let { v -> store.ids(store.need(v), "followingIds").filter { it.startsWith("Language|") } }?.ifEmpty { null } else null
        return store.all("Show").filter { s ->
            (categories.isNullOrEmpty() || s["categoryId"] in categories) && (!premier || s["isPremier"] == true) &&
                (languages == null || s["languageId"] in languages)
        }.sortedBy { it["startAt"] as String }
    }

    private fun live(env: DataFetchingEnvironment) = shows(env).filter { it["isBroadcasting"] == true }
    private fun upcoming(env: DataFetchingEnvironment) = shows(env).filter { it["isBroadcasting"] != true && it["ended"] != true }
    private fun followedSellers(env: DataFetchingEnvironment, list: List<Rec>) = list.filter { store.isFollowing(env.viewer, it["sellerId"] as String) }

    /** The viewer's feed: followed sellers' shows first, then live shows, then the rest by start. */
    private fun personalised(env: DataFetchingEnvironment, liveOnly: Boolean): List<Rec> {
        val base = if (liveOnly) live(env) else live(env) + upcoming(env)
        return base.sortedWith(compareBy({ !store.isFollowing(env.viewer, it["sellerId"] as String) }, { it["isBroadcasting"] != true }))
    }

    private fun match(text: Any?, search: String) = text?.toString()?.contains(search, ignoreCase = true) == true

    private fun query(): Map<String, DataFetcher<*>> = mapOf(
        "viewer" to DataFetcher { store.node(it.viewer) },
        "node" to DataFetcher { store.need(it.getArgument("id")) },
        "allBroadcastingShows" to DataFetcher { live(it) },
        "upcomingShowsByStartDateAsc" to DataFetcher { connection(upcoming(it), it) },
        "personnalizedShowFeed" to DataFetcher { connection(personalised(it, false), it) },
        "personalizedShowFeedFilteredByBroadcasting" to DataFetcher { connection(personalised(it, true), it) },
        "broadcastingFollowedSellersShows" to DataFetcher { connection(followedSellers(it, live(it)), it) },
        "upcomingFollowedSellersShows" to DataFetcher { connection(followedSellers(it, upcoming(it)), it) },
        "searchShows" to DataFetcher { e -> connection(store.all("Show").filter { match(it["name"], e.getArgument("textToSearch")) }, e) },
        "searchProducts" to DataFetcher { e -> connection(store.all("Product").filter { match(it["name"], e.getArgument("textToSearch")) }, e) },
        "searchSellersByUsername" to DataFetcher { e ->
            connection(store.all("User").filter { it["isSeller"] == true && it["deleted"] != true && match(it["username"], e.getArgument("username")) }, e)
        },
        "allLanguages" to DataFetcher { store.all("Language") },
        "parentCategoriesOrderedByPosition" to DataFetcher { connection(store.all("ParentCategory"), it) },
        "categoriesOrderedByPosition" to DataFetcher { connection(store.all("Category"), it) },
        "topCategoriesOrderedByPosition" to DataFetcher { connection(store.all("Category").filter { c -> c["isTop"] == true }, it) },
        "getUserIdByUsername" to DataFetcher { mapOf("id" to store.userBy("username", it.getArgument("username"))?.get("id")) },
        "checkEmailAvailability" to DataFetcher {
            if (store.userBy("email", it.input()["email"]) == null) mapOf("__typename" to "CheckEmailAvailable", "isAvailable" to true)
            else mapOf("__typename" to "CheckEmailUnavailable", "reason" to "EMAIL_ALREADY_USED")
        },
        "checkUsernameAvailability" to DataFetcher {
            store.registration(it.getArgument("registrationToken"))
            val name = it.input()["username"] as String
            if (store.userBy("username", name) == null) mapOf("__typename" to "CheckUsernameAvailable", "isAvailable" to true)
            else mapOf("__typename" to "CheckUsernameUnavailable", "isAvailable" to false, "reason" to "USERNAME_ALREADY_TAKEN",
                "suggestions" to (1..3).map { n -> "$name$n" }.filter { s -> store.userBy("username", s) == null })
        },
        "checkReferralCodeV2" to DataFetcher {
            val referrer = store.userBy("referralCode", it.input()["referralCode"])
            mapOf("isValid" to (referrer != null), "promotionAmountOrPercentage" to referrer?.let { r -> r["referralPromotion"] })
        },
        "currentReferralPromotionAmountOrPercentage" to DataFetcher { store.all("Settings").firstOrNull()?.get("referralPromotion") },
        "searchMondialRelayPickupPoints" to DataFetcher { e ->
            val input = e.input()
            store.all("MondialRelayPickupPoint").filter { it["countryIsoCode"] == input["countryIsoCode"] }
                .sortedBy { p -> if ((p["location"] as Map<String, Any?>)["postalCode"] == input["postalCode"]) 0 else 1 }
        },
        "applicablePromotionAmount" to DataFetcher { e ->
            val product = store.need(e.input()["productId"] as String)
            store.need(e.input()["promotionId"] as String)
            mapOf("amount" to promotionAmount(e.input()["promotionId"] as String, (product["price"] ?: product["startingAmount"]) as Int),
                "currency" to (product["currency"] ?: "eur"))
        },
    )

    // ---- mutations

    private fun me(env: DataFetchingEnvironment, key: String, value: Any?) = env.me().also { it[key] = value }

    private fun mutation(): Map<String, DataFetcher<*>> = mapOf(
        "login" to DataFetcher { store.login(it.getArgument("credential"), it.getArgument("password")) },
        "loginWithSso" to DataFetcher { ssoLogin("googleIdToken", it.getArgument("idToken")) },
        "loginWithFacebookSso" to DataFetcher { ssoLogin("facebookAccessToken", it.getArgument("accessToken")) },
        "requestPasswordReset" to DataFetcher { store.requestPasswordReset(it.getArgument("credential")); ok },
        "registerWithEmail" to DataFetcher {
            val email = it.input()["email"] as String
            if (store.userBy("email", email) != null) throw StubError("EMAIL_ALREADY_USED")
            mapOf("registrationToken" to store.register(mapOf("email" to email)))
        },
        "registerWithPhoneNumber" to DataFetcher {
            val phoneNumber = it.getArgument<String>("phoneNumber")
            if (store.userBy("phoneNumber", phoneNumber) != null) throw StubError("PHONE_NUMBER_ALREADY_USED")
            mapOf("registrationToken" to store.register(mapOf("phoneNumber" to phoneNumber)))
        },
        "registerWithSso" to DataFetcher { ssoRegister("googleIdToken", it.input()["idToken"], it.input()) },
        "registerWithFacebookSso" to DataFetcher { ssoRegister("facebookAccessToken", it.input()["accessToken"], it.input()) },
        "triggerPhoneNumberVerification" to DataFetcher {
            val r = store.registration(it.getArgument("registrationToken"))
            r["phoneNumber"] = it.input()["phoneNumber"]
            // as many digits as the app's code field takes
            r["code"] = (1000..9999).random().toString()
            println("Backend stand-in: verification code for ${r["phoneNumber"]}: ${r["code"]}")
            ok
        },
        "verifyPhoneNumberForEmailRegistration" to DataFetcher {
            val r = store.registration(it.getArgument("registrationToken"))
            if (r["code"] != it.input()["code"]) throw StubError("INVALID_VERIFICATION_CODE")
            ok
        },
        "checkPasswordValidity" to DataFetcher {
            val r = store.registration(it.getArgument("registrationToken"))
            val password = it.input()["password"] as String
            val valid = password.length >= 8 && password.any { c -> c.isDigit() } && password.any { c -> c.isLetter() }
            if (valid) r["password"] = password
            mapOf("isValid" to valid)
        },
        "setViewerRemainingInformationForRegistrationWithEmail" to DataFetcher { complete(it) },
        "setViewerRemainingRegistrationInformationV2" to DataFetcher { complete(it) },
        "saveUserPreferredParentCategories" to DataFetcher {
            val parents = it.input()["parentCategoryIds"] as List<String>
            me(it, "preferredParentCategoryIds", parents)
            mapOf("topCategoriesOrderedByPosition" to store.all("Category").filter { c -> c["parentCategoryId"] in parents })
        },
        "acceptTermsAndConditions" to DataFetcher { store.ids(it.me(), "acceptedTermsIds").add(it.input()["id"] as String); ok },
        "openApp" to DataFetcher { mapOf("ok" to true, "featureFlags" to (store.all("Settings").firstOrNull()?.get("featureFlags") ?: emptyList<String>()),
            "termsAndConditionsToAccept" to store.all("TermsAndConditions").firstOrNull { t -> t["id"] !in store.ids(it.me(), "acceptedTermsIds") }) },
        "changeViewerEmail" to DataFetcher { mapOf("user" to me(it, "email", it.input()["email"])) },
        "changeViewerBiography" to DataFetcher { mapOf("user" to me(it, "biography", it.input()["biography"])) },
        "changeViewerFirstName" to DataFetcher { mapOf("user" to me(it, "firstName", it.input()["firstName"])) },
        "changeViewerLastName" to DataFetcher { mapOf("user" to me(it, "lastName", it.input()["lastName"])) },
        "deleteViewerAccount" to DataFetcher { me(it, "deleted", true); ok },
        "followUser" to follow("userId", true), "unfollowUser" to follow("userId", false),
        "followShow" to follow("showId", true), "unfollowShow" to follow("showId", false),
        "followProduct" to follow("productId", true), "unfollowProduct" to follow("productId", false),
        "followCategory" to follow("categoryId", true), "unfollowCategory" to follow("categoryId", false),
        "followLanguage" to follow("languageId", true), "unfollowLanguage" to follow("languageId", false),
        "placeBidOnAuction" to DataFetcher { store.placeBid(it.me()["id"] as String, it.getArgument("auctionId"), it.getArgument("amountEuroCents")); ok },
        "addCommentToShow" to DataFetcher {
            val show = store.need(it.input()["showId"] as String)
            val me = it.me()
            if (me["id"] in store.ids(show, "blockedFromCommentingIds")) throw StubError("USER_BLOCKED_FROM_COMMENTING")
            mapOf("feedItem" to feedItem(show, mutableMapOf("__typename" to "UserCommentFeedItem", "authorId" to me["id"],
                "textContent" to it.input()["textContent"], "isAuthoredByShowSeller" to (me["id"] == show["sellerId"]))))
        },
        "addReactionToShow" to DataFetcher {
            val show = store.need(it.input()["showId"] as String)
            mapOf("feedItem" to feedItem(show, mutableMapOf("__typename" to "ReactionFeedItem", "userId" to it.me()["id"], "emoji" to it.input()["emoji"])))
        },
        "blockUserFromCommentingInShow" to DataFetcher {
            val show = store.need(it.getArgument("showId"))
            if (it.me()["id"] != show["sellerId"] && it.me()["isStaff"] != true) throw StubError("FORBIDDEN")
            store.ids(show, "blockedFromCommentingIds").add(it.getArgument("userId"))
            feedItem(show, mutableMapOf("__typename" to "UserBlockedFromCommentingInShowFeedItem", "userId" to it.getArgument<String>("userId")))
            store.publish("viewerBlockedFromCommentingInShowChanged:${show["id"]}:${it.getArgument<String>("userId")}",
                mutableMapOf("isBlocked" to true, "showId" to show["id"]))
            ok
        },
        "reportUser" to DataFetcher { report(it, "User") },
        "reportShowComment" to DataFetcher { report(it, "Comment") },
        "participateToGiveawayInShow" to DataFetcher {
            val giveaway = store.need(it.input()["showGiveawayId"] as String)
            if (giveaway["status"] == "CLOSED") throw StubError("GIVEAWAY_CLOSED")
            val participants = store.ids(giveaway, "participantsIds")
            if (it.me()["id"] !in participants) participants.add(it.me()["id"] as String)
            store.publish("showCurrentGiveawayUserParticipation:${giveaway["showId"]}", mapOf("participantsCount" to participants.size))
            mapOf("giveaway" to giveaway)
        },
        "placeInstantBuyProductOrder" to DataFetcher {
            val product = store.need(it.input()["productId"] as String)
            val available = product["availableQuantity"] as Int? ?: 0
            if (available <= 0) throw StubError("PRODUCT_SOLD_OUT")
            val price = it.input()["price"] as Int
            if (price != (product["price"] ?: product["startingAmount"])) throw StubError("PRICE_CHANGED")
            product["availableQuantity"] = available - 1
            val promotionId = it.input()["promotionId"] as String?
            val discount = promotionAmount(promotionId, price)
            val order = store.createOrder(it.me()["id"] as String, product, price - discount)
            if (discount > 0) { order["promotionId"] = promotionId; order["promotionAmount"] = discount }
            productChanged(product, "CHANGED")
            mapOf("order" to order)
        },
        "placePreBidOnProduct" to DataFetcher {
            val product = store.need(it.input()["productId"] as String)
            val amount = it.input()["amount"] as Int
            preBidRefusal(it, product)?.let { reason -> throw StubError(reason) }
            if (amount < (product["startingAmount"] as Int? ?: 0)) throw StubError("PRE_BID_TOO_LOW")
            preBids(product)[it.me()["id"] as String] = amount
            productChanged(product, "PRE_BID_PLACED")
            mapOf("paymentIntentClientSecret" to "pi_${store.newId("PaymentIntent").substringAfter('|')}_secret")
        },
        "retryPayment" to DataFetcher { unpaid(store.need(it.getArgument("orderId"))) },
        "confirmOrdersGroupReceived" to DataFetcher {
            val group = ownGroup(it)
            group["isReceived"] = true; group["canBeRated"] = true; group["canBeConfirmedAsReceived"] = false
            store.groupOrders(group).forEach { o -> o["status"] = "DELIVERED" }
            mapOf("showOrdersGroup" to group)
        },
        "rateReceivedOrdersGroup" to DataFetcher {
            val group = ownGroup(it)
            if (group["canBeRated"] != true || group["isReceived"] != true) throw StubError("ORDERS_GROUP_CANNOT_BE_RATED")
            group["rating"] = it.input()["rating"]; group["ratingComment"] = it.input()["ratingComment"]; group["canBeRated"] = false
            mapOf("showOrdersGroup" to group)
        },
        "addShippingAddressV2" to DataFetcher {
            val input = it.input()
            val country = store.all("Country").firstOrNull { c -> c["iso2Code"] == input["countryCodeIso2"] } ?: throw StubError("UNKNOWN_COUNTRY")
            val address = store.put(mutableMapOf("id" to store.newId("ShippingAddress"), "firstName" to input["firstName"], "lastName" to input["lastName"],
                "name" to "${input["firstName"]} ${input["lastName"]}", "email" to input["email"], "phoneNumber" to input["phoneNumber"],
                "inputLine1" to input["line1"], "inputLine2" to input["line2"], "inputPostalCode" to input["postalCode"], "inputCity" to input["city"],
                "inputCountry" to input["country"], "resolvedCountryId" to country["id"]))
            store.ids(it.me(), "shippingAdressesIds").add(address["id"] as String)
            mapOf("shippingAddress" to address)
        },
        "deleteShippingAddress" to DataFetcher {
            if (!store.ids(it.me(), "shippingAdressesIds").remove(it.input()["shippingAddressId"])) throw StubError("Unknown address")
            ok
        },
        "changeViewerFavouritePickupPoint" to DataFetcher {
            val point = store.all("MondialRelayPickupPoint").firstOrNull { p -> p["code"] == it.input()["code"] } ?: throw StubError("Unknown pickup point")
            mapOf("user" to me(it, "favouriteMondialRelayPickupPointId", point["id"]))
        },
        "createCardPaymentMethod" to DataFetcher {
            val number = it.input()["number"] as String
            // the card network refuses a number whose check digit (Luhn) is wrong
            if (number.length < 12 || number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) d * 2 % 10 + d * 2 / 10 else d } }.sum() % 10 != 0) throw StubError("INVALID_CARD")
            mapOf("paymentMethodCard" to paymentMethod(it, "PaymentMethodCard", mapOf("brand" to brand(number), "last4" to number.takeLast(4), "isGooglePay" to false)))
        },
        "createCardPaymentMethodUsingGooglePay" to DataFetcher { needsProvider(it, "PaymentMethodCard", mapOf("brand" to "visa", "last4" to "0000", "isGooglePay" to true)) },
        "createViewerPreAuthorizedPaypalPaymentMethod" to DataFetcher { needsProvider(it, "PaymentMethodPaypal", emptyMap()) },
        "createPaypalPaymentMethodForRecurringPayments" to DataFetcher { needsProvider(it, "PaymentMethodPaypalRecurringPayment", mapOf("stripePaymentMethodId" to "")) },
        "createIdealPaymentMethodOnStripe" to DataFetcher { needsProvider(it, "PaymentMethodIdeal", mapOf("bank" to it.input()["bank"])) },
        "createBancontactPaymentMethodOnStripe" to DataFetcher { needsProvider(it, "PaymentMethodBancontact", mapOf("name" to it.input()["name"])) },
        "removeViewerCardPaymentMethod" to remove("PaymentMethodCard"),
        "removeViewerPaypalPaymentMethod" to remove("PaymentMethodPaypal"),
        "removeViewerPaypalPaymentMethodForRecurringPayments" to remove("PaymentMethodPaypalRecurringPayment"),
        "removeViewerIdealPaymentMethod" to remove("PaymentMethodIdeal"),
        "removeViewerBancontactPaymentMethod" to remove("PaymentMethodBancontact"),
        "processPreAuthorizationOnActivePaymentMethod" to DataFetcher { it.me(); mapOf("paymentIntentClientSecret" to "pi_${store.newId("PaymentIntent").substringAfter('|')}_secret") },
        // A show streamed over WebRTC has a stage: a signed-in user gets a token for it.
        "generateIVSWebRTCTokenV2" to DataFetcher {
            val show = store.need(it.input()["showId"] as String)
            if ((show["streamInfo"] as Map<*, *>?)?.get("__typename") != "StreamInfoIVSWebRTC") mapOf("__typename" to "TokenNotGenerated", "reason" to "STAGE_NOT_YET_CREATED")
            else mapOf("__typename" to "TokenGenerated", "token" to "stage-${show["id"]}-${it.me()["id"]}")
        },
    )

    private fun ssoLogin(key: String, token: String): Rec =
        store.issueTokens(store.userBy(key, token)?.get("id") as String? ?: throw StubError("ACCOUNT_DOES_NOT_EXIST"))

    private fun ssoRegister(key: String, token: Any?, input: Map<String, Any?>): Map<String, Any?> {
        if (store.userBy(key, token) != null) throw StubError("USER_REGISTER_SSO_ACCOUNT_ALREADY_EXISTS")
        return mapOf("registrationToken" to store.register(input.filterKeys { it != "idToken" && it != "accessToken" } + (key to token)), "email" to null)
    }

    private fun complete(env: DataFetchingEnvironment): Rec {
        val input = env.input()
        return store.completeRegistration(env.getArgument("registrationToken"), input.filterKeys { it in setOf("username", "email", "password", "birthdate") }
            .filterValues { it != null } + ("referrerCode" to input["referralCode"]))
    }

    private fun follow(arg: String, on: Boolean) = DataFetcher {
        store.follow(it.me()["id"] as String, it.getArgument(arg), on)
        if (arg == "productId") productChanged(store.need(it.getArgument(arg)), "PRODUCT_FOLLOW_CHANGED")
        ok
    }

    private fun report(env: DataFetchingEnvironment, what: String): Map<String, Any?> {
        store.put((env.input() + mapOf("id" to store.newId("Report"), "about" to what, "reporterId" to env.me()["id"])).toMutableMap())
        return ok
    }

    private fun feedItem(show: Rec, item: Rec): Rec {
        item["id"] = store.newId("ShowFeedItem")
        item["showId"] = show["id"]
        store.put(item)
        store.ids(show, "feedItemsByTimestampDescIds").add(0, item["id"] as String)
        store.publish("showFeedItemAdded:${show["id"]}", mapOf("feedItem" to item))
        return item
    }

    private fun ownGroup(env: DataFetchingEnvironment): Rec {
        val group = store.need(env.input()["showOrdersGroupId"] as String)
        if (group["customerId"] != env.me()["id"]) throw StubError("FORBIDDEN")
        return group
    }

    /** With no payment provider here, a payment stays unpaid: the order's payment fails. */
    private fun unpaid(order: Rec): Map<String, Any?> {
        order["paymentStatus"] = "FAILED"
        store.publish("orderPaymentStatusChanged:${order["id"]}", mapOf("order" to order))
        return mapOf("order" to order)
    }

    private fun paymentMethod(env: DataFetchingEnvironment, type: String, fields: Map<String, Any?>): Rec {
        val me = env.me()
        val method = store.put((fields + mapOf("id" to store.newId(type), "__typename" to type)).toMutableMap())
        // one that its provider must confirm stays pending: no provider here confirms it, so it becomes neither the viewer's nor announced
        if (method["isRegistered"] == false) return method
        me[key(type)] = method["id"]
        store.publish("paymentMethodChanged:${me["id"]}", mapOf("__typename" to "PaymentMethodAdded", "paymentMethod" to method))
        return method
    }

    /** A card's network, from its number's prefix (the networks' common ranges), as a card server works it out. */
    private fun brand(number: String) = listOf("4" to "visa", "5[1-5]|2(22[1-9]|2[3-9]|[3-6]|7[01]|720)" to "mastercard", "3[47]" to "amex",
        "6011|64[4-9]|65" to "discover", "3(0[0-5]|[689])" to "diners", "35(2[89]|[3-8])" to "jcb", "62" to "unionpay")
        .firstOrNull { (prefix, _) -> Regex("($prefix)\\d*").matches(number) }?.second ?: "unknown"

    /** A method that a provider must confirm (PayPal, Stripe, Google Pay) is recorded but stays pending. */
    private fun needsProvider(env: DataFetchingEnvironment, type: String, fields: Map<String, Any?>): Map<String, Any?> {
        paymentMethod(env, type, fields + ("isRegistered" to false))
        val secret = "seti_${store.newId("SetupIntent").substringAfter('|')}_secret"
        return mapOf("setupIntentClientSecret" to secret, "paymentIntentClientSecret" to secret.replace("seti", "pi"))
    }

    private fun key(type: String) = "paymentMethod" + type.removePrefix("PaymentMethod") + "Id"
    private fun remove(type: String) = DataFetcher { it.me().remove(key(type)) ?: throw StubError("No payment method"); ok }

    // ---- subscriptions: each publishes its topic's events

    private fun topic(field: String, key: (DataFetchingEnvironment) -> Any?) = DataFetcher { env -> Topic(store, "$field:${key(env)}") }

    private fun subscription(): Map<String, DataFetcher<*>> {
        val byShow = listOf("showCurrentAuctionBidPlaced", "showCurrentAuctionStatusChanged", "showCurrentAuctionOrderAdded",
            "showCurrentGiveawayStatusChanged", "showCurrentGiveawayUserParticipation", "showFeedItemAdded", "showProductsChanged",
            "showPresentUsersChanged", "orderPaymentStatusChangedInShowForCustomer", "orderPaymentClientConfirmationRequiredInShowForCustomer")
        return byShow.associateWith { topic(it) { e -> e.getArgument<String>("showId") } } + mapOf(
            "orderPaymentStatusChanged" to topic("orderPaymentStatusChanged") { it.getArgument<String>("orderId") },
            "showBroadcastStarted" to topic("showBroadcastStarted") { "" },
            "showBroadcastEnded" to topic("showBroadcastEnded") { "" },
            "paymentMethodChanged" to topic("paymentMethodChanged") { it.viewer },
            "preAuthorizationChanged" to topic("preAuthorizationChanged") { it.viewer },
            "preAuthorizationChangedForPreBid" to topic("preAuthorizationChangedForPreBid") { it.viewer },
            "viewerBannedChanged" to topic("viewerBannedChanged") { it.viewer },
            "viewerBlockedFromCommentingInShowChanged" to topic("viewerBlockedFromCommentingInShowChanged") { "${it.getArgument<String>("showId")}:${it.viewer}" },
            "markViewerPresenceInShow" to DataFetcher { env -> Presence(store, env.getArgument("showId"), env.me()["id"] as String) },
        )
    }
}

/** Events of one topic, from the Store to one subscriber. */
open class Topic(private val store: Store, private val name: String) : Publisher<Any> {
    override fun subscribe(subscriber: Subscriber<in Any>) {
        var stop: () -> Unit = {}
        subscriber.onSubscribe(object : Subscription {
            override fun request(n: Long) {}
            override fun cancel() { stop(); onCancel() }
        })
        stop = store.listen(name) { subscriber.onNext(it) }
        onStart(subscriber)
    }

    open fun onStart(subscriber: Subscriber<in Any>) {}
    open fun onCancel() {}
}

/** The viewer is present in the show while this subscription runs; the show's count is published. */
class Presence(private val store: Store, private val showId: String, private val viewer: String) : Topic(store, "markViewerPresenceInShow:$showId:$viewer") {
    private fun present(on: Boolean) {
        val show = store.need(showId)
        val users = store.ids(show, "presentUsersIds")
        synchronized(users) { if (on) users.add(viewer) else users.remove(viewer) }
        store.publish("showPresentUsersChanged:$showId", mapOf("showPresentUsersTotalCount" to users.size))
    }

    override fun onStart(subscriber: Subscriber<in Any>) { present(true); subscriber.onNext(mapOf("ok" to true)) }
    override fun onCancel() = present(false)
}

/*
 * Converts the results of several product queries (a show's full product list, a lite product
 * list, one instant-buyable product and one extended product page) into domain models. The public
 * functions are independent entry points. They share helpers: CurrencyMapper for currencies,
 * getPreBidError for turning a disable reason into PreBidState.DISABLE, a product type mapping
 * that falls back to AUCTION, and Color.parseColor for category and frame colours. The object
 * keeps no state. Several !! operators and every parseColor call can throw on missing or malformed
 * server data, so callers get an exception rather than a partial model.
 */
package video.joinbits.data.mapper.product

import android.graphics.Color

import video.joinbits.GetExtendedProductQuery
import video.joinbits.GetInstantBuyableProductQuery
import video.joinbits.GetLiteProductsQuery
import video.joinbits.GetProductsQuery
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.product.ProductPriceInfo
import video.joinbits.domain.model.show.LiteProductModel
import video.joinbits.domain.model.show.PreBid
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.show.PreBidState
import video.joinbits.domain.model.show.PrebidInformation
import video.joinbits.domain.model.show.ProductModel
import video.joinbits.domain.model.show.ProductType
import video.joinbits.domain.model.show.product.instantbuy.InstantBuyableProductModel
import video.joinbits.domain.model.show.product.instantbuy.SellerRestriction
import video.joinbits.domain.model.user.AvatarFrameCosmetics
import video.joinbits.domain.model.user.UserModel
import video.joinbits.fragment.ShowBuyer
import video.joinbits.fragment.ShowProductGraphQL
import video.joinbits.type.PreBidDisabledReasonCode

object ProductMapper {
    fun map(data: GetProductsQuery.Data): List<ProductModel> {
        // allProducts!! throws a NullPointerException when the node is not a Show or has no
        // product list. mapLiteProducts handles the same case by returning an empty list.
        return data.node.onShow?.allProducts!!.map {
            mapProduct(it.showProductGraphQL)
        }
    }

    /**
     * Declared as an extension inside the object, so it is called on the query data with
     * ProductMapper in scope. A missing show or product list yields an empty list. Lite models
     * carry no name, description, buyer or prebid data.
     */
    fun GetLiteProductsQuery.Data.mapLiteProducts(): List<LiteProductModel> {
        return this.node.onShow?.allProducts?.map { product ->
            LiteProductModel(
                id = product.liteProduct.id,
                startingAmount = product.liteProduct.startingAmount,
                currency = CurrencyMapper.map(product.liteProduct.currency),
                type = mapProductType(product.liteProduct.type),
                imageLinks = product.liteProduct.images.map { image -> image.webPUrl },
                isFollowing = product.liteProduct.isFollowing,
                soldPrice = product.liteProduct.soldPrice
            )
        } ?: emptyList()
    }

    /**
     * Each onProduct!! throws if the node is not a Product. isGermanAustrian is true for
     * iso2Code "DE" or "AT". A missing seller config or country gives false.
     */
    fun mapInstantBuyableProduct(product: GetInstantBuyableProductQuery.Data): InstantBuyableProductModel {
        // The id is read from the node itself, and every other field from its Product view. The
        // viewer's shipping estimate is passed through as estimatedShippingFees without
        // conversion.
        return InstantBuyableProductModel(
            id = product.node.id,
            name = product.node.onProduct!!.name,
            startingAmount = product.node.onProduct!!.startingAmount,
            status = product.node.onProduct!!.status,
            currency = CurrencyMapper.map(product.node.onProduct!!.currency),
            estimatedShippingFees = product.node.onProduct!!.estimatedShippingAmountEuroCentsForViewer,
            sellerRestriction = SellerRestriction(
                isGermanAustrian = listOf("DE", "AT").contains(product.node.onProduct!!.seller.sellerConfig?.country?.iso2Code),
                isProfessional = product.node.onProduct!!.seller.isProfessionalSeller
            )
        )
    }

    /**
     * This is the full show-product conversion used by map. Unlike the change-event mapper, it
     * also fills prebidInformation from preBidsInfo, and it reads the buyer through its ShowBuyer
     * fragment.
     */
    fun mapProduct(product: ShowProductGraphQL): ProductModel {
        return ProductModel(
            id = product.id,
            name = product.name,
            description = product.description ?: "",
            quantity = product.availableQuantity,
            startingAmount = product.startingAmount,
            currency = CurrencyMapper.map(product.currency),
            priceInfo = ProductPriceInfo(product.startingAmount, CurrencyMapper.map(product.currency), product.estimatedShippingAmountEuroCentsForViewer),
            status = product.status,
            buyer = mapBuyerFromProduct(product.buyer?.showBuyer),
            soldPrice = product.soldPrice,
            imageLinks = mapLinks(product),
            type = mapProductType(product.type),
            isFollowing = product.isFollowing,
            prebidState = mapPrebidState(product.isPreBidEnabled),
            prebidInformation = mapPrebidInformation(product.preBidsInfo)
        )
    }

    /**
     * Public so the change-event mapper can reuse it. When result is true, reasonCode is ignored
     * entirely.
     */
    fun mapPrebidState(preBidEnabled: ShowProductGraphQL.IsPreBidEnabled): PreBidState =
        if (preBidEnabled.result) {
            PreBidState.ENABLE
        } else {
            // The reasonCode!! throws if the server reports a disabled prebid without a reason.
            // Example: result false with ADDRESS_REQUIRED gives
            // DISABLE(SHIPPING_ADDRESS_REQUIRED).
            getPreBidError(preBidEnabled.reasonCode!!)
        }

    private fun getPreBidError(reasonCode: PreBidDisabledReasonCode): PreBidState.DISABLE {
        // Five codes get their own error, and some are renamed: PAYMENT_METHOD_NOT_COMPATIBLE
        // becomes PAYMENT_METHOD_INVALID and ORDERS_MUST_BE_REGULARIZED becomes FAILED_ORDER.
        // Every other code becomes UNAVAILABLE. Both prebid state mappers go through here, so a
        // change affects show products and extended products alike.
        return when (reasonCode) {
            PreBidDisabledReasonCode.ADDRESS_REQUIRED -> PreBidState.DISABLE(PreBidError.SHIPPING_ADDRESS_REQUIRED)
            PreBidDisabledReasonCode.PAYMENT_METHOD_REQUIRED -> PreBidState.DISABLE(PreBidError.PAYMENT_METHOD_REQUIRED)
            PreBidDisabledReasonCode.PAYMENT_METHOD_NOT_COMPATIBLE -> PreBidState.DISABLE(PreBidError.PAYMENT_METHOD_INVALID)
            PreBidDisabledReasonCode.ALREADY_PLACED_PRE_BID_ON_PRODUCT -> PreBidState.DISABLE(PreBidError.ALREADY_PREBID)
            PreBidDisabledReasonCode.ORDERS_MUST_BE_REGULARIZED -> PreBidState.DISABLE(PreBidError.FAILED_ORDER)
            else -> PreBidState.DISABLE(PreBidError.UNAVAILABLE)
        }
    }

    /**
     * preBidsCount becomes biddersNumber. The viewer's own prebid stays null when the viewer has
     * none.
     */
    private fun mapPrebidInformation(preBidsInfo: ShowProductGraphQL.PreBidsInfo): PrebidInformation {
        return PrebidInformation(
            biddersNumber = preBidsInfo.preBidsCount,
            preBid = mapPrebid(preBidsInfo.viewerPreBidAmount)
        )
    }

    /**
     * Returns null when the viewer has no prebid amount. A second overload exists because the
     * extended product query has its own generated type for the same data.
     */
    private fun mapPrebid(viewerPreBid: ShowProductGraphQL.ViewerPreBidAmount?): PreBid? = viewerPreBid?.let {
        PreBid(
            amount = it.amount,
            currency = CurrencyMapper.map(it.currency)
        )
    }

    fun mapExtendedProduct(product: GetExtendedProductQuery.OnProduct): ExtendedProduct {
        // The seller is mapped once and reused, so the show's seller below is built from the
        // product's seller and not from show data.
        val user = mapSeller(product.seller)
        return ExtendedProduct(
            id = product.id,
            name = product.name,
            description = product.description ?: "",
            price = product.startingAmount,
            quantity = product.availableQuantity,
            seller = user,
            isFollowing = product.isFollowing,
            shop = mapShop(product.shop),
            show = product.show?.let { mapShow(it, user) },
            product.let {
                // This argument is passed by position between named ones, which Kotlin accepts
                // only while it sits at its own parameter position in ExtendedProduct's
                // constructor. Reordering that constructor would break this call. Inside let, it
                // and product are the same object.
                ProductPriceInfo(
                    it.startingAmount,
                    CurrencyMapper.map(product.currency),
                    product.estimatedShippingAmountEuroCentsForViewer
                )
            },
            images = product.images.map { it.webPUrl },
            productType = mapSearchProductType(product.type),
            preBidState = mapState(product.isPreBidEnabled),
            preBid = mapPrebid(product.preBidsInfo.viewerPreBidAmount)
        )
    }

    private fun mapPrebid(viewerPreBid: GetExtendedProductQuery.ViewerPreBidAmount?): PreBid? = viewerPreBid?.let {
        PreBid(
            amount = it.amount,
            currency = CurrencyMapper.map(it.currency)
        )
    }

    /**
     * This does the same as mapPrebidState but for the extended query's generated type.
     * reasonCode!! again throws when a disabled state has no reason.
     */
    private fun mapState(preBidEnabled: GetExtendedProductQuery.IsPreBidEnabled): PreBidState =
        if (preBidEnabled.result) {
            PreBidState.ENABLE
        } else {
            getPreBidError(preBidEnabled.reasonCode!!)
        }

    /**
     * A null shop gives null. The shop's name is taken from its category, and the two parent
     * category colours go through Color.parseColor, which throws IllegalArgumentException for a
     * string it cannot parse.
     */
    private fun mapShop(shop: GetExtendedProductQuery.Shop?): ExtendedProduct.Shop? {
        return if (shop != null) {
            ExtendedProduct.Shop(
                id = shop.id,
                categoryId = shop.category.id,
                name = shop.category.name,
                primaryColor = Color.parseColor(shop.category.parentCategory.primaryColor),
                secondaryColor = Color.parseColor(shop.category.parentCategory.secondaryColor),
                shapeUrl = shop.category.parentCategory.shapeUrl
            )
        } else {
            null
        }
    }

    /**
     * This uses the same mapping as mapProductType: every unlisted type becomes AUCTION.
     */
    private fun mapSearchProductType(type: video.joinbits.type.ProductType): ProductType {
        return when (type) {
            video.joinbits.type.ProductType.GIVEAWAY -> ProductType.GIVEAWAY
            video.joinbits.type.ProductType.AUCTION -> ProductType.AUCTION
            video.joinbits.type.ProductType.INSTANT_BUY -> ProductType.INSTANT_BUY
            else -> ProductType.AUCTION
        }
    }

    /**
     * isSeller is always true here because this user is the product's seller. The follower count
     * is the total of the seller's followers connection.
     */
    private fun mapSeller(seller: GetExtendedProductQuery.Seller): ExtendedProduct.User {
        return ExtendedProduct.User(
            id = seller.id,
            username = seller.username,
            avatarUrl = seller.avatarWebPUrl,
            description = seller.biography,
            isInfluencer = seller.isInfluencer,
            isSeller = true,
            followerCount = seller.followers.totalCount,
            sellerRating = seller.sellerRating,
            sellerRatingCount = seller.sellerRatingsCount,
            isFollowing = seller.isFollowing,
            avatarFrameCosmetics = mapCosmetics(seller.cosmetics)
        )

    }

    /**
     * Returns null when the seller has no avatar frame. Otherwise both frame colours are parsed
     * and a malformed colour string throws.
     */
    private fun mapCosmetics(cosmetics: GetExtendedProductQuery.Cosmetics): AvatarFrameCosmetics? {
        return cosmetics.avatarFrame?.let {
            AvatarFrameCosmetics(
                frameUrl = it.webPUrl,
                primaryColor = Color.parseColor(it.primaryColor),
                secondaryColor = Color.parseColor(it.secondaryColor)
            )
        }
    }

    /**
     * The show's seller uses only the username, avatar and frame of the user passed in.
     * viewerCount is the total of presentUsers, and the parent category colours are parsed here
     * too, with the same throwing behaviour as mapShop.
     */
    private fun mapShow(show: GetExtendedProductQuery.Show, seller: ExtendedProduct.User): Show {
        return Show(
            id = show.id,
            name = show.name,
            thumbnailUrl = show.thumbnailWebPUrl,
            isBroadcasting = show.isBroadcasting,
            isPremier = show.isPremier,
            isFeatured = show.isFeatured,
            startAt = show.startAt,
            seller = Show.Seller(seller.username, seller.avatarUrl, seller.avatarFrameCosmetics),
            category = Show.Category(
                show.category.id,
                name = show.category.name,
                parent = ShowParentCategory(
                    id = show.category.parentCategory.id,
                    primaryColor = Color.parseColor(show.category.parentCategory.primaryColor),
                    secondaryColor = Color.parseColor(show.category.parentCategory.secondaryColor),
                    shapeUrl = show.category.parentCategory.shapeUrl
                )
            ),
            viewerCount = show.presentUsers.totalCount
        )
    }

    private fun mapLinks(showProductGraphQL: ShowProductGraphQL): List<String> {
        // Image order is kept, matching the change-event mapper's image handling.
        return showProductGraphQL.images.map { it.webPUrl }
    }

    private fun mapProductType(productType: video.joinbits.type.ProductType): ProductType {
        return when (productType) {
            video.joinbits.type.ProductType.GIVEAWAY -> ProductType.GIVEAWAY
            video.joinbits.type.ProductType.AUCTION -> ProductType.AUCTION
            video.joinbits.type.ProductType.INSTANT_BUY -> ProductType.INSTANT_BUY
            else -> ProductType.AUCTION
        }
    }

    /**
     * Same shape as the buyer mapping for change events. hasInvalidPayment is always null because the
     * fragment has no payment state.
     */
    private fun mapBuyerFromProduct(showBuyer: ShowBuyer?): UserModel? {
        return if (showBuyer != null) {
            UserModel(
                id = showBuyer.id,
                username = showBuyer.username,
                avatarUrl = showBuyer.avatarWebPUrl,
                hasInvalidPayment = null,
                isViewer = showBuyer.isViewer
            )
        } else{
            null
        }
    }
}

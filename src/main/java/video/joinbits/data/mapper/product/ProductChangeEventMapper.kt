/*
 * Turns one products-changed subscription payload into a ProductChangedEvent. map unwraps the
 * event fragment and builds the event from three separate conversions: the optional product, the
 * removed product id copied unchanged, and the movement enum. The product conversion fills the
 * same fields as ProductMapper.mapProduct from the wrapped ShowProductGraphQL fragment, and uses
 * ProductMapper only for the prebid state. The object holds no state, so calls need no particular
 * order.
 */
package video.joinbits.data.mapper.product

import video.joinbits.ShowProductsChangedSubscription
import video.joinbits.data.mapper.common.CurrencyMapper
import video.joinbits.domain.model.product.ProductPriceInfo
import video.joinbits.domain.model.show.PRODUCT_ACTION
import video.joinbits.domain.model.show.ProductChangedEvent
import video.joinbits.domain.model.show.ProductModel
import video.joinbits.domain.model.show.ProductType
import video.joinbits.domain.model.user.UserModel
import video.joinbits.fragment.ProductsChangedEventGraphQL
import video.joinbits.fragment.ShowProductGraphQL
import video.joinbits.type.ShowProductsMovement

object ProductChangeEventMapper {
    /**
     * removedProductId is passed through whatever the movement is, and product may be null for any
     * action, so readers of the event must check both fields themselves.
     */
    fun map(productChangeEvent: ShowProductsChangedSubscription.ShowProductsChanged): ProductChangedEvent {
        return ProductChangedEvent(
            product = mapProduct(productChangeEvent.productsChangedEventGraphQL.product),
            removedProductId = productChangeEvent.productsChangedEventGraphQL.removedProductId,
            action = mapProductAction(productChangeEvent.productsChangedEventGraphQL.movement)
        )
    }

    /**
     * A null product maps to null, so an event can carry only removedProductId and movement.
     * prebidInformation is not passed here, so the ProductModel constructor's default applies.
     */
    private fun mapProduct(product: ProductsChangedEventGraphQL.Product?): ProductModel? {
        // The starting amount and currency appear twice: once as plain fields and again inside
        // ProductPriceInfo with the viewer's estimated shipping amount, so the two must stay in
        // step if either source changes.
        if (product != null) {
            // prebidState goes through ProductMapper.mapPrebidState, which throws if pre-bidding
            // is disabled but no reasonCode is present.
            return ProductModel(
                id = product.showProductGraphQL.id,
                name = product.showProductGraphQL.name,
                description = product.showProductGraphQL.description ?: "",
                quantity = product.showProductGraphQL.availableQuantity,
                startingAmount = product.showProductGraphQL.startingAmount,
                currency = CurrencyMapper.map(product.showProductGraphQL.currency),
                priceInfo = ProductPriceInfo(product.showProductGraphQL.startingAmount, CurrencyMapper.map(product.showProductGraphQL.currency), product.showProductGraphQL.estimatedShippingAmountEuroCentsForViewer),
                status = product.showProductGraphQL.status,
                buyer = mapBuyer(product.showProductGraphQL.buyer),
                soldPrice = product.showProductGraphQL.soldPrice,
                imageLinks = mapLinks(product.showProductGraphQL),
                type = mapProductType(product.showProductGraphQL),
                isFollowing = product.showProductGraphQL.isFollowing,
                prebidState = ProductMapper.mapPrebidState(product.showProductGraphQL.isPreBidEnabled)
            )
        }
        return null
    }

    private fun mapLinks(showProductGraphQL: ShowProductGraphQL): List<String> {
        // Image order is kept, and an empty image list gives an empty list.
        return showProductGraphQL.images.map { it.webPUrl }
    }

    private fun mapProductType(product: ShowProductGraphQL): ProductType {
        // Any product type not listed here falls back to AUCTION, so an unexpected value still
        // yields a usable model.
        return when (product.type) {
            video.joinbits.type.ProductType.GIVEAWAY -> ProductType.GIVEAWAY
            video.joinbits.type.ProductType.AUCTION -> ProductType.AUCTION
            video.joinbits.type.ProductType.INSTANT_BUY -> ProductType.INSTANT_BUY
            else -> ProductType.AUCTION
        }
    }

    /**
     * The buyer fragment has no payment state, so hasInvalidPayment is always null.
     */
    private fun mapBuyer(buyer: ShowProductGraphQL.Buyer?): UserModel? {
        return if (buyer != null) {
            UserModel(
                id = buyer.showBuyer.id,
                username = buyer.showBuyer.username,
                avatarUrl = buyer.showBuyer.avatarWebPUrl,
                hasInvalidPayment = null,
                isViewer = buyer.showBuyer.isViewer
            )
        } else {
            null
        }
    }

    private fun mapProductAction(movement: ShowProductsMovement): PRODUCT_ACTION {
        // The when has no else, so adding a ShowProductsMovement constant stops compilation until
        // it is mapped here. PRE_BID_PLACED and PRODUCT_FOLLOW_CHANGED both become UNKNOWN, as
        // UNKNOWN__ does, so consumers cannot tell those three apart.
        return when (movement) {
            ShowProductsMovement.ADDED -> PRODUCT_ACTION.ADDED
            ShowProductsMovement.REMOVED -> PRODUCT_ACTION.REMOVED
            ShowProductsMovement.CHANGED -> PRODUCT_ACTION.CHANGED
            ShowProductsMovement.UNKNOWN__ -> PRODUCT_ACTION.UNKNOWN
            ShowProductsMovement.PRE_BID_PLACED -> PRODUCT_ACTION.UNKNOWN
            ShowProductsMovement.PRODUCT_FOLLOW_CHANGED -> PRODUCT_ACTION.UNKNOWN
        }
    }
}

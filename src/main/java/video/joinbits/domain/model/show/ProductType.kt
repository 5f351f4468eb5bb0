/*
 * Lists the three kinds of product a ProductModel can have.
 */
package video.joinbits.domain.model.show

enum class ProductType {
    AUCTION,
    GIVEAWAY,
    INSTANT_BUY,
}

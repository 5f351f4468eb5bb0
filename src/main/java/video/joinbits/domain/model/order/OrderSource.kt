/*
 * Tells which of two places an order came from.
 */
package video.joinbits.domain.model.order

enum class OrderSource {
  SHOP,
  SHOW
}

/*
 * Supplies a composable lambda that draws ProductDetailScreen with one fixed product priced 250 in
 * euros, so the screen renders without loading any data.
 */
package video.joinbits.ui.shop

import androidx.compose.runtime.Composable
import java.util.Currency
import video.joinbits.domain.model.shop.ShopProduct

/**
 * Both callbacks are empty, so pressing back or buy does nothing here.
 */
val productDetailScreenLambda: @Composable () -> Unit = {
    ProductDetailScreen(
        product = ShopProduct(
            id = "2",
            name = "Sneakeers taille 44",
            description = "Un bel objet",
            quantity = 1,
            price = 250,
            currency = Currency.getInstance("EUR"),
            images = listOf("https://img01.ztat.net/article/spp-media-p1/7b50bbcfe877416cba272491757b9caf/db63f9223ffb44b3aff623a5d920e5a0.jpg?imwidth=1800&filter=packshot"),
        ),
        onBack = { },
        onBuyClick = {},
    )
}

package video.joinbits.ui.show.preshow

import kotlinx.coroutines.CoroutineScope
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.show.product.ProductViewModel

internal class PreShowScreenShowIdLoader(
    private val productViewModel: ProductViewModel,
    private val show: ShowData
) {
    // Runs as the screen's launched effect: binds the show and loads its preview products.
    suspend operator fun invoke(scope: CoroutineScope) {
        // The id is set first, so anything the next call reads from showId already refers to this
        // show.
        productViewModel.showId = show.id
        productViewModel.getPreviewProducts()
    }
}

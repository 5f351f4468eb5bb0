package video.joinbits.ui.show.product

import kotlinx.coroutines.CoroutineScope

import video.joinbits.ui.common.compose.ToastMessage

/**
 * Used in placePrebid when placing the pre-bid fails: shows the error message.
 */
@Suppress("UnusedParameter")
internal class PlacePrebidErrorEmitter(
    private val viewModel: ProductViewModel,
    private val exception: Exception,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null exception message falls back to the fixed text; the scope is never used.
        viewModel._errorMessage.emit(
            ToastMessage.StringMessage(exception.message ?: "An issue happen, please try again")
        )
    }
}

package video.joinbits.domain.model

/**
 * A generic UIState that wraps a value with success, error and loading types
 */
sealed class UIState<out R> {
    data class Success<out T>(val data: T) : UIState<T>() {
        override fun equals(other: Any?): Boolean {
            return other is Success<*> && this.data == other.data
        }
    }

    data class Error(val message: String? = null) : UIState<Nothing>()
    /**
     * A single shared instance with no payload, unlike Success and Error.
     */
    object Loading: UIState<Nothing>()
}

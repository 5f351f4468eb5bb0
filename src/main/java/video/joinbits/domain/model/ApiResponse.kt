package video.joinbits.domain.model

/**
 * A generic ApiResponse that wraps a value with success or error types
 */
sealed class ApiResponse<out R> {
    data class Success<out T>(val data: T) : ApiResponse<T>() {
        override fun equals(other: Any?): Boolean {
            return other is Success<*> && this.data == other.data
        }
    }

    /**
     * The message defaults to null, so an error may carry no text.
     */
    data class Error(val message: String? = null) : ApiResponse<Nothing>()
}

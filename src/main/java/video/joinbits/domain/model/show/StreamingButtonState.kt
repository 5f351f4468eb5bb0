/*
 * Lists the three states a streaming button can take, including HIDDEN.
 */
package video.joinbits.domain.model.show

enum class StreamingButtonState {
    HIDDEN, START_STREAMING, STOP_STREAMING
}

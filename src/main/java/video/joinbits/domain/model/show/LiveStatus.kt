/*
 * Lists the stream states of a live show, including a connection problem.
 */
package video.joinbits.domain.model.show

enum class LiveStatus {
    WaitingForStream,
    Live,
    ConnectionIssue
}

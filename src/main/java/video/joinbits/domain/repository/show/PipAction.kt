package video.joinbits.domain.repository.show

/**
 * A picture-in-picture action: display or hide the UI.
 */
sealed class PipAction {
    /**
     * Neither action carries data, so a `when` over PipAction can match both cases exhaustively.
     */
    object Display : PipAction()
    object Hide : PipAction()
}

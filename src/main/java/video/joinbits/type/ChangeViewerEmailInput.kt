package video.joinbits.type

data class ChangeViewerEmailInput(
  /**
   * The viewer's new email address
   */
  val email: String,
)

package video.joinbits.ui.show

// Product details are not opened from an ended show
object EndedIdIgnored: (String) -> Unit {
    /**
     * Any id is accepted and dropped, so the screen stays as is.
     */
    override fun invoke(p1: String) {}
}

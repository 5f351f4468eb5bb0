package video.joinbits.ui.home.settings.profile.update

/**
 * No-op for a () -> Unit slot.
 */
private object UpdateProfilePreviewAction2 : () -> Unit {
    override fun invoke() {}
}

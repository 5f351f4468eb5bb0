package video.joinbits.ui.profile.signup

// No-op callbacks for the sign-up preview.
internal object PreviewNoOpClick : () -> Unit {
    /**
     * Stateless singleton, so every click in the preview does nothing.
     */
    override fun invoke() {}
}

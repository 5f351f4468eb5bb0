package video.joinbits.ui.profile.signup

// No-op callbacks for the SSO sign-up preview.
internal object SsoPreviewNoOpClick : () -> Unit {
    /**
     * Stateless singleton, so every click in the preview does nothing.
     */
    override fun invoke() {}
}
